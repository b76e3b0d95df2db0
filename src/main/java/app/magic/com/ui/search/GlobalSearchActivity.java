/*
 * Searches the local database for live channels, movies and series as the user types, and shows
 * each kind in its own horizontal row of cards. Every text change cancels the pending delayed
 * search and increments searchVersion. After 300 ms of no typing, the query runs on a single
 * background thread and the rows are converted to SearchResultItem. The main thread then shows
 * them only if no newer text arrived in the meantime. Tapping a card starts the live player, the
 * movie info screen or the series player, depending on the item type.
 */
package app.magic.com.ui.search;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.magic.com.R;
import app.magic.com.ZalApp;
import app.magic.com.data.model.liveChannels.ChannelModel;
import app.magic.com.data.model.movies.MoviesModel;
import app.magic.com.data.model.series.SeriesModel;
import app.magic.com.data.sharedPreference.PreferencesHelper;
import app.magic.com.ui.live.LiveZalPlayer;
import app.magic.com.ui.vod.VodZalPlayer;
import app.magic.com.ui.vod.movies.MoviesInfoActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GlobalSearchActivity extends AppCompatActivity {

    // Views
    private EditText searchBox;
    /**
     * Each section wraps one row and is hidden whenever that row has no matches.
     */
    private LinearLayout sectionLive, sectionMovies, sectionSeries;
    private RecyclerView rvLive, rvMovies, rvSeries;
    private TextView tvEmpty;
    private ProgressBar progressBar;

    // Async + debounce
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Main-thread handler used both for the debounce delay and for delivering results back to the
     * UI.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Pending delayed search, kept so the next text change can cancel it before it runs.
     */
    private Runnable searchRunnable;
    /**
     * Only touched on the main thread; each text change increments it, and a finished search whose
     * captured version differs from it is discarded.
     */
    private int searchVersion = 0;

    /**
     * Saved settings, read here for the language and later for the server url and credentials when
     * a movie is opened.
     */
    private PreferencesHelper helper;

    // Card layout
    private int cardLayoutResId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZalApp.setLocale(this, ZalApp.getPreferencesHelper().getLanguage());
        super.onCreate(savedInstanceState);

        helper = ZalApp.getPreferencesHelper();

        // Arabic gets a right-to-left layout; any other saved language is forced to left-to-right.
        if (helper.getLanguage().equals("ar")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // Device type 0 picks the phone layout and every other value picks the TV layout; both
        // layouts must define every id bound below.
        if (ZalApp.getDeviceType(this) == 0)
            setContentView(R.layout.activity_global_search_phone);
        else
            setContentView(R.layout.activity_global_search_tv);

        // Keeps the screen awake while this screen is shown and hides the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Bind views
        searchBox = findViewById(R.id.searchBox);
        sectionLive = findViewById(R.id.sectionLive);
        sectionMovies = findViewById(R.id.sectionMovies);
        sectionSeries = findViewById(R.id.sectionSeries);
        rvLive = findViewById(R.id.rvLive);
        rvMovies = findViewById(R.id.rvMovies);
        rvSeries = findViewById(R.id.rvSeries);
        tvEmpty = findViewById(R.id.tvEmpty);
        progressBar = findViewById(R.id.progressBar);

        // All three rows use the same card layout.
        cardLayoutResId = R.layout.item_search_result_card;

        // Layout managers (horizontal)
        rvLive.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvMovies.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvSeries.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // Debounced search listener
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Cancels a search still waiting out its delay, so only the latest text is
                // queried; a search already handed to the executor is instead filtered out by the
                // version check.
                if (searchRunnable != null) handler.removeCallbacks(searchRunnable);
                final String q = s.toString().trim();
                // Incremented even for empty text, so results of an in-flight search that arrive
                // after the box is cleared are dropped. Example: "a" gets version 1, and typing
                // "ab" within 300 ms removes that runnable and schedules version 2. If the search
                // for "a" had already started, its results see version 2 and are ignored.
                searchVersion++;

                // Whitespace-only input counts as empty and hides everything at once, without
                // running a query.
                if (q.isEmpty()) {
                    clearResults();
                    return;
                }

                progressBar.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);

                // Captures the version now, because the lambda must compare the value from
                // scheduling time rather than the live field.
                final int myVersion = searchVersion;
                searchRunnable = () -> performSearch(q, myVersion);
                // Waits 300 ms of quiet typing before querying.
                handler.postDelayed(searchRunnable, 300);
            }
        });

        // Focuses the box so text can be entered right away.
        searchBox.requestFocus();
    }

    /**
     * Runs off the main thread; the lists it builds are new on each call and reach the UI only
     * through the handler.
     */
    private void performSearch(String query, int version) {
        executor.execute(() -> {
            try {
                // Fetch from DB
                List<ChannelModel> liveItems = ZalApp.getDb().getDao().searchChannelsByName("live", query);
                List<MoviesModel> movieItems = ZalApp.getDb().getDao().searchMoviesByName(query);
                List<SeriesModel> seriesItems = ZalApp.getDb().getDao().searchSeriesByName(query);

                // Convert to SearchResultItem (type 0 = live, 1 = movie, 2 = series)
                List<SearchResultItem> liveResults = new ArrayList<>();
                if (liveItems != null) {
                    for (ChannelModel c : liveItems) {
                        // A missing stream id falls back to 0, which is then the id passed on when
                        // the card is clicked.
                        SearchResultItem item = new SearchResultItem(
                                c.getName(),
                                c.getStreamIcon(),
                                0,
                                c.getStreamId() != null ? c.getStreamId() : 0,
                                c.getCategoryId()
                        );
                        liveResults.add(item);
                    }
                }

                List<SearchResultItem> movieResults = new ArrayList<>();
                if (movieItems != null) {
                    for (MoviesModel m : movieItems) {
                        movieResults.add(new SearchResultItem(
                                m.getName(),
                                m.getStreamIcon(),
                                1,
                                m.getStreamId() != null ? m.getStreamId() : 0,
                                m.getCategoryId()
                        ));
                    }
                }

                List<SearchResultItem> seriesResults = new ArrayList<>();
                if (seriesItems != null) {
                    for (SeriesModel s : seriesItems) {
                        // Series cards use the cover image and series id instead of a stream icon
                        // and stream id.
                        SearchResultItem item = new SearchResultItem(
                                s.getName(),
                                s.getCover(),
                                2,
                                s.getSeriesId() != null ? s.getSeriesId() : 0,
                                s.getCategoryId()
                        );
                        seriesResults.add(item);
                    }
                }

                // Results go back to the main thread, where searchVersion can be compared without
                // a race.
                handler.post(() -> {
                    // The activity may be gone when the query ends, because a post made after
                    // onDestroy cleared the handler still runs.
                    if (isDestroyed() || isFinishing()) return;
                    if (version != searchVersion) return; // Ignore old results
                    showResults(liveResults, movieResults, seriesResults);
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Resets the screen to blank: no sections, no empty message and no spinner, with adapters
     * detached so old cards are not kept.
     */
    private void clearResults() {
        sectionLive.setVisibility(View.GONE);
        sectionMovies.setVisibility(View.GONE);
        sectionSeries.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        rvLive.setAdapter(null);
        rvMovies.setAdapter(null);
        rvSeries.setAdapter(null);
    }

    private void showResults(List<SearchResultItem> live,
                             List<SearchResultItem> movies,
                             List<SearchResultItem> series) {
        progressBar.setVisibility(View.GONE);
        // True if at least one list has an entry; the no-data message shows only when all three
        // are empty.
        boolean hasAny = !(live.isEmpty() && movies.isEmpty() && series.isEmpty());

        tvEmpty.setText(R.string.search_no_data);
        tvEmpty.setVisibility(hasAny ? View.GONE : View.VISIBLE);

        updateSection(sectionLive, rvLive, live);
        updateSection(sectionMovies, rvMovies, movies);
        updateSection(sectionSeries, rvSeries, series);
    }

    /**
     * Builds a new adapter on every search rather than updating the old one; an empty list hides
     * the section and detaches its adapter.
     */
    private void updateSection(LinearLayout section, RecyclerView rv, List<SearchResultItem> items) {
        if (items.isEmpty()) {
            section.setVisibility(View.GONE);
            rv.setAdapter(null);
        } else {
            section.setVisibility(View.VISIBLE);
            GlobalSearchAdapter adapter = new GlobalSearchAdapter(
                    this,
                    items,
                    this::onItemClicked,
                    cardLayoutResId,
                    false
            );
            rv.setAdapter(adapter);
        }
    }

    /**
     * Routes by item type; any type other than 0, 1 or 2 does nothing.
     */
    private void onItemClicked(SearchResultItem item) {
        switch (item.type) {
            case 0: {
                Intent intent = new Intent(this, LiveZalPlayer.class);
                // The live id is sent as a String, while the series id below is sent as an int, so
                // each receiver must read the extra with the matching type.
                intent.putExtra("id", String.valueOf(item.id));
                intent.putExtra("categoryP", item.categoryId);
                intent.putExtra("fromSearch", true);
                startActivity(intent);
                break;
            }
            case 1: {
                // Builds the stream address from the saved server url, user name and password; for
                // id 42 it ends in /movie/<user>/<password>/42.mkv.
                String movieUrl = helper.getUrl() + "/movie/" + helper.getUserName() + "/" + helper.getPassword() + "/" + item.id + ".mkv";
                Intent movieIntent = new Intent(this, MoviesInfoActivity.class);
                movieIntent.putExtra("name", item.name);
                movieIntent.putExtra("icon", item.imageUrl);
                movieIntent.putExtra("url", movieUrl);
                // "num" and "id" both carry the same id as text.
                movieIntent.putExtra("num", String.valueOf(item.id));
                movieIntent.putExtra("id", String.valueOf(item.id));
                startActivity(movieIntent);
                break;
            }
            case 2: {
                Intent intent = new Intent(this, VodZalPlayer.class);
                intent.putExtra("type", "series");
                // Sent as an int extra, unlike the String ids in the other two cases.
                intent.putExtra("seriesId", item.id);
                intent.putExtra("categoryId", item.categoryId);
                intent.putExtra("seriesImg", item.imageUrl);
                intent.putExtra("seriesName", item.name);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        String lang = ZalApp.getPreferencesHelper().getLanguage();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = base.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= 24) {
            config.setLocale(locale);
            base = base.createConfigurationContext(config);
            super.attachBaseContext(base);
        } else {
            config.locale = locale;
            base.getResources().updateConfiguration(config, base.getResources().getDisplayMetrics());
            super.attachBaseContext(base);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending debounce and any queued result posts, then tries to interrupt the
        // running query and refuses new ones.
        handler.removeCallbacksAndMessages(null);
        executor.shutdownNow();
        super.onDestroy();
    }
}
