/*
 * Tests the launcher's global search screen and the live, movie and series screens that its result
 * cards open. launch() fills the database with tab-separated rows through AppStart and starts the
 * activity the manifest names for the launcher. type() then sets the search box and waits for the
 * debounce and the results, so it must always follow launch(). cards() reads the names of the
 * cards laid out in one result list, and visibility() reads a view's state. Glide is torn down
 * after each test so that image loading does not carry over between tests.
 */
package app.magic.com.ui.search;

import static app.magic.com.TestSupport.savePreference;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.magic.com.AppStart;
import app.magic.com.R;
import app.magic.com.TestSupport;
import app.magic.com.ui.live.LiveZalPlayer;
import app.magic.com.ui.vod.VodZalPlayer;
import app.magic.com.ui.vod.movies.MoviesInfoActivity;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GlobalSearchActivityTest {

    /**
     * Each row is kind, id, name, icon and category, separated by tabs. Empty fields are kept, so
     * an empty icon or id stays empty. The radio row matches "news" by name but never shows in the
     * live list. The last series row has no id, which is stored as NULL.
     */
    private static final String[] CATALOGUE = {
            "live\t101\tWorld News HD\tnews.png\t1",
            "live\t102\tSports One\t\t1",
            "radio\t301\tNews Radio FM\t\t5",
            "movie\t201\tThe News Desk\tdesk.png\t2",
            "series\t401\tNewsroom Stories\tstories.png\t3",
            "series\t\tNews Without Id\t\t3",
    };

    /**
     * Set by launch() and read by every helper below.
     */
    private Activity activity;

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private void launch(String... rows) throws Exception {
        // The database is filled before the activity starts, so the screen opens with the
        // catalogue already stored.
        AppStart.fillDatabase(Arrays.asList(rows));
        activity = AppStart.launch();
    }

    private void type(String text) throws Exception {
        ((EditText) activity.findViewById(R.id.searchBox)).setText(text);
        AppStart.awaitSearch(activity);
    }

    private List<String> cards(int listId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> names = new ArrayList<>();
        // The adapter is null after the box is emptied, so this gives an empty list. Only cards
        // that are laid out are counted, which covers every match in these short lists.
        for (int i = 0; list.getAdapter() != null && i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.cardName)).getText().toString());
        }
        return names;
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void searchShowsARowForEachKindThatMatches() throws Exception {
        launch(CATALOGUE);
        // Checks that the activity the manifest names for the launcher is the search screen
        // itself.
        assertTrue(activity instanceof GlobalSearchActivity);

        // Uppercase "NEWS" still matches "World News HD", so matching ignores case. "News Radio
        // FM" is absent from the live row. Both matching series are listed in insertion order,
        // including the one without an id.
        type("NEWS");

        assertEquals(Arrays.asList("World News HD"), cards(R.id.rvLive));
        assertEquals(Arrays.asList("The News Desk"), cards(R.id.rvMovies));
        assertEquals(Arrays.asList("Newsroom Stories", "News Without Id"), cards(R.id.rvSeries));
        // Once results are shown, the empty message and the progress bar are both hidden.
        assertEquals(View.GONE, visibility(R.id.tvEmpty));
        assertEquals(View.GONE, visibility(R.id.progressBar));
    }

    @Test
    public void aKindWithoutMatchHidesItsRowAndNoMatchShowsTheMessage() throws Exception {
        launch(CATALOGUE);

        // "sports" matches only the "Sports One" live channel. The live section stays visible
        // while the movie and series sections are hidden.
        type("sports");
        assertEquals(View.VISIBLE, visibility(R.id.sectionLive));
        assertEquals(View.GONE, visibility(R.id.sectionMovies));
        assertEquals(View.GONE, visibility(R.id.sectionSeries));

        // With no match in any kind, the no-data message is shown and every section is hidden.
        type("nothing like this");
        assertEquals(View.VISIBLE, visibility(R.id.tvEmpty));
        assertEquals(activity.getString(R.string.search_no_data), ((TextView) activity.findViewById(R.id.tvEmpty)).getText().toString());
        assertEquals(View.GONE, visibility(R.id.sectionLive));
    }

    @Test
    public void emptyingTheBoxHidesEverything() throws Exception {
        launch(CATALOGUE);
        type("news");

        // An empty box does not search the whole catalogue. It hides every section, the message
        // and the spinner, and it removes the live list's adapter.
        type("");

        for (int id : new int[]{R.id.sectionLive, R.id.sectionMovies, R.id.sectionSeries, R.id.tvEmpty, R.id.progressBar}) {
            assertEquals(View.GONE, visibility(id));
        }
        assertNull(((RecyclerView) activity.findViewById(R.id.rvLive)).getAdapter());
    }

    @Test
    public void quickTypingShowsTheResultsOfTheLastTextOnly() throws Exception {
        launch(CATALOGUE);
        ((EditText) activity.findViewById(R.id.searchBox)).setText("news");
        // 200 ms is shorter than the 300 ms that awaitSearch lets pass, so the "news" search has
        // not yet run. Typing "sports" restarts the wait, and only its results appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        type("sports");

        assertEquals(Arrays.asList("Sports One"), cards(R.id.rvLive));
        assertEquals(View.GONE, visibility(R.id.sectionMovies));
    }

    @Test
    public void aCardOfEachKindOpensItsScreenWithItsExtras() throws Exception {
        // The server URL and credentials saved here are what the movie card uses to build its
        // stream URL.
        savePreference("url", "http://provider.test:8080");
        savePreference("username", "user");
        savePreference("password", "secret");
        launch(CATALOGUE);
        type("news");

        ((RecyclerView) activity.findViewById(R.id.rvLive)).getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns. Each later call therefore gives
        // the intent started by the next card, in order.
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveZalPlayer.class.getName(), live.getComponent().getClassName());
        assertEquals("101", live.getStringExtra("id"));
        // categoryP carries the row's category field as a string.
        assertEquals("1", live.getStringExtra("categoryP"));
        assertTrue(live.getBooleanExtra("fromSearch", false));

        // The D-pad centre on a focused card opens it as a tap does.
        View movieCard = ((RecyclerView) activity.findViewById(R.id.rvMovies)).getChildAt(0);
        movieCard.requestFocus();
        movieCard.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        movieCard.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        Intent movie = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoviesInfoActivity.class.getName(), movie.getComponent().getClassName());
        assertEquals("The News Desk", movie.getStringExtra("name"));
        assertEquals("desk.png", movie.getStringExtra("icon"));
        assertEquals("http://provider.test:8080/movie/user/secret/201.mkv", movie.getStringExtra("url"));
        // Both num and id carry the movie's stream id.
        assertEquals("201", movie.getStringExtra("num"));
        assertEquals("201", movie.getStringExtra("id"));

        RecyclerView series = activity.findViewById(R.id.rvSeries);
        series.getChildAt(0).performClick();
        Intent stories = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodZalPlayer.class.getName(), stories.getComponent().getClassName());
        assertEquals("series", stories.getStringExtra("type"));
        // seriesId is an int extra, so "401" from the catalogue arrives as 401. The default of -1
        // would show that the extra was missing.
        assertEquals(401, stories.getIntExtra("seriesId", -1));
        assertEquals("3", stories.getStringExtra("categoryId"));
        assertEquals("stories.png", stories.getStringExtra("seriesImg"));
        assertEquals("Newsroom Stories", stories.getStringExtra("seriesName"));

        // A series without an id is opened as id 0.
        series.getChildAt(1).performClick();
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getIntExtra("seriesId", -1));
    }

    @Test
    public void theLivePlayerPlaysTheChannelFullScreen() {
        savePreference("url", "http://provider.test:8080");
        savePreference("username", "user");
        savePreference("password", "secret");
        // These extras match what a live card sends, so the player is built directly without going
        // through the search screen.
        Intent intent = new Intent().putExtra("id", "101").putExtra("categoryP", "1").putExtra("fromSearch", true);

        LiveZalPlayer player = Robolectric.buildActivity(LiveZalPlayer.class, intent).setup().get();

        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.liveVideoView));
        assertEquals("http://provider.test:8080/live/user/secret/101.ts", video.getVideoURIString());
        // START means the video view was told to start during setup, without any tap from the
        // user.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void theMovieScreenShowsTheMovieAndItsPlayButtonPlaysIt() throws Exception {
        Intent intent = new Intent().putExtra("name", "The News Desk").putExtra("icon", TestSupport.imageFile())
                .putExtra("url", "http://provider.test/movie/u/p/201.mkv").putExtra("num", "201").putExtra("id", "201");
        MoviesInfoActivity screen = Robolectric.buildActivity(MoviesInfoActivity.class, intent).setup().get();

        assertEquals("The News Desk", ((TextView) screen.findViewById(R.id.movieInfoName)).getText().toString());
        ImageView poster = screen.findViewById(R.id.movieInfoPoster);
        // Glide loads the poster asynchronously, so the test waits until a drawable is set rather
        // than checking at once. imageFile() supplies an image that can actually be loaded.
        TestSupport.waitFor(() -> poster.getDrawable() != null);

        TextView play = screen.findViewById(R.id.moviePlay);
        assertEquals(screen.getString(R.string.play), play.getText().toString());
        // After the tap, the video view is visible and plays the url extra exactly as it was
        // passed.
        play.performClick();
        VideoView videoView = screen.findViewById(R.id.movieVideoView);
        assertEquals(View.VISIBLE, videoView.getVisibility());
        assertEquals("http://provider.test/movie/u/p/201.mkv", shadowOf(videoView).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());
    }

    @Test
    public void theSeriesScreenShowsTheSeries() throws Exception {
        Intent intent = new Intent().putExtra("type", "series").putExtra("seriesId", 401).putExtra("categoryId", "3")
                .putExtra("seriesImg", TestSupport.imageFile()).putExtra("seriesName", "Newsroom Stories");
        // Built from the same extras a series card sends. seriesId must be an int extra, matching
        // how the card sends it.
        VodZalPlayer screen = Robolectric.buildActivity(VodZalPlayer.class, intent).setup().get();

        assertEquals("Newsroom Stories", ((TextView) screen.findViewById(R.id.seriesName)).getText().toString());
        ImageView cover = screen.findViewById(R.id.seriesCover);
        TestSupport.waitFor(() -> cover.getDrawable() != null);
    }

    @Test
    public void arabicLaysTheScreenOutRightToLeftInArabic() throws Exception {
        // The language is saved before launch(), so the activity opens in Arabic. The layout
        // direction, the hint and the no-results message all follow that preference.
        savePreference("language", "ar");
        launch(CATALOGUE);

        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.getWindow().getDecorView().getLayoutDirection());
        assertEquals("ابحث عن القنوات والأفلام والمسلسلات", ((EditText) activity.findViewById(R.id.searchBox)).getHint().toString());
        type("لا شيء");
        assertEquals("لا توجد نتائج", ((TextView) activity.findViewById(R.id.tvEmpty)).getText().toString());
    }

    @Test
    @Config(qualifiers = "television")
    public void aTelevisionGetsTheTvLayout() throws Exception {
        // The "television" qualifier selects the TV resources, in which the search box text is 20
        // sp.
        launch(CATALOGUE);

        // The expected size is 20 sp times scaledDensity, which is 20 px at a scaledDensity of 1.
        // The 0.01 tolerance absorbs float rounding.
        float tvTextSize = 20 * activity.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(tvTextSize, ((EditText) activity.findViewById(R.id.searchBox)).getTextSize(), 0.01);
        type("news");
        // Search works the same in the TV layout.
        assertEquals(Arrays.asList("World News HD"), cards(R.id.rvLive));
    }
}
