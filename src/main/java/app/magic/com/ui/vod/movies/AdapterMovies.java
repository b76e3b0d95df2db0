/*
 * Shows a list of MoviesModel entries as focusable cards, loading each poster with Glide and
 * passing clicks, long presses and focus changes to a MoviesCallback. Stable item ids come from
 * stream ids, and MoviesDiffCallback lets callers compute list changes using the same id plus the
 * name and favorite flag. Remote up and down keys are handled here: moveFocus steps the focused
 * position by SPAN_COUNT and needs setRecyclerView to have been called first. currentFocus follows
 * the focused card through the focus listener, and release drops the callback, the list contents
 * and the context.
 */
package app.magic.com.ui.vod.movies;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.magic.com.R;
import app.magic.com.ZalApp;
import app.magic.com.data.model.movies.MoviesModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

public class AdapterMovies extends RecyclerView.Adapter<AdapterMovies.MoviesViewHolder> {

    /**
     * Held by reference, not copied, so the caller's changes and the clear in release act on the
     * same list.
     */
    private final List<MoviesModel> movies;
    /**
     * Holds only the application context, used for the device type check and for Glide.
     */
    private final WeakReference<Context> contextRef;
    private final LayoutInflater inflater;
    private final RequestOptions glideOptions;

    private MoviesCallback moviesCallback;
    /**
     * Position whose card requests focus when it is bound; -1 matches no position.
     */
    private int scrollToPosition = -1;
    private WeakReference<RecyclerView> recyclerViewRef;
    /**
     * Last focused position, which stays -1 until a card gains focus or moveFocus runs.
     */
    private int currentFocus = -1;
    /**
     * Number of positions one up or down step moves.
     */
    private final int SPAN_COUNT = 4;


    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerViewRef = new WeakReference<>(recyclerView);
    }

    public AdapterMovies(List<MoviesModel> movies, Context context, MoviesCallback movieCallback) {
        // Posters are center-cropped and decoded at 200 by 300 pixels in RGB_565, with the decoded
        // resource kept in the disk cache, low load priority and no fade-in.
        this.glideOptions = new RequestOptions()
                .centerCrop()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(200, 300)
                .priority(Priority.LOW)
                .dontAnimate();

        this.movies = movies;
        // The inflater below uses the given context, while the weak reference holds the
        // application context.
        this.contextRef = new WeakReference<>(context.getApplicationContext());
        this.moviesCallback = movieCallback;
        this.inflater = LayoutInflater.from(context);
        // Relies on getItemId returning a fixed value for each movie.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        Integer streamId = movies.get(position).getStreamId();
        // A movie without a stream id gets NO_ID.
        return streamId != null ? streamId : RecyclerView.NO_ID;
    }

    @Override
    public MoviesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Throws once release() has cleared the reference.
        Context context = contextRef.get();
        if (context == null) {
            throw new IllegalStateException("Context reference lost");
        }

        int layout = ZalApp.getDeviceType(context) == 0
                ? R.layout.item_movie_phone
                : R.layout.item_movie_tv;

        return new MoviesViewHolder(inflater.inflate(layout, parent, false));
    }

    /**
     * Moves focus by one step of SPAN_COUNT. With focus on 5 and 12 items, down targets 9 and up
     * targets 1; from 9, down targets 13, which is out of range, so nothing changes. With no card
     * focused yet, stepping starts from 0.
     */
    public void moveFocus(boolean down) {
        int itemCount = getItemCount();

        if (currentFocus == -1) {
            currentFocus = 0;
        }
        int nextPosition = down ? (currentFocus + SPAN_COUNT) : (currentFocus - SPAN_COUNT);

        if (nextPosition >= 0 && nextPosition < itemCount) {

            RecyclerView.LayoutManager layoutManager = recyclerViewRef.get().getLayoutManager();

            if (layoutManager == null) return;

            View nextView = layoutManager.findViewByPosition(nextPosition);

            // A card that is off screen has no view yet, so the list scrolls to it and asks for
            // focus in a post that runs after the next layout pass.
            if (nextView != null) {
                nextView.requestFocus();
            } else {
                recyclerViewRef.get().scrollToPosition(nextPosition);
                recyclerViewRef.get().post(() -> {
                    View v = layoutManager.findViewByPosition(nextPosition);
                    if (v != null) {
                        v.requestFocus();
                    }
                });
            }

            // Recorded even if the posted focus request later finds no view.
            currentFocus = nextPosition;
        }
    }

    @Override
    public void onBindViewHolder(MoviesViewHolder holder, int position) {
        MoviesModel model = movies.get(position);

        Log.e("onBindViewHolder", "" + position + " / " + model.getName());

        holder.movieVodName.setText(model.getName());
        holder.movieVodName.setSelected(true);

        Context context = contextRef.get();
        if (context != null) {
            Glide.with(context)
                    .load(model.getStreamIcon())
                    .apply(glideOptions)
                    .into(holder.movieVodImage);
        }

        // Lets a caller hand focus to a chosen card as soon as it is bound.
        if (position == scrollToPosition) {
            holder.itemMovieCard.requestFocus();
        }

        holder.itemMovieCard.setOnFocusChangeListener((v, hasFocus) -> {
            // Read at focus time: a card moved by a diff is not rebound, so the bind-time position
            // would be stale.
            int shownPosition = holder.getLayoutPosition();
            if (hasFocus) {
                currentFocus = shownPosition;
            }
            moviesCallback.MoviesFocused(model, hasFocus, shownPosition);

        });

        // INVISIBLE rather than GONE keeps the card layout the same with or without the favorite
        // icon.
        holder.imgVodMovieFav.setVisibility(model.getFavorite() == 1 ? View.VISIBLE : View.INVISIBLE);

        holder.itemMovieCard.setOnKeyListener((v, keyCode, event) -> {
            // Only key-down events move focus, so one press steps once; key-up passes through.
            if (event.getAction() == KeyEvent.ACTION_UP) return false;

            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                moveFocus(true);
                // Up and down are consumed so the default focus search does not also move focus;
                // other keys, such as left and right, keep their normal handling.
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                moveFocus(false);
                return true;
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return movies != null ? movies.size() : 0;
    }

    @Override
    public void onViewRecycled(MoviesViewHolder holder) {
        super.onViewRecycled(holder);
    }

    class MoviesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemMovieCard)
        ConstraintLayout itemMovieCard;
        @BindView(R.id.movieImage)
        ImageView movieVodImage;
        @BindView(R.id.movieName)
        TextView movieVodName;
        @BindView(R.id.imgMovieFav)
        ImageView imgVodMovieFav;
        @BindView(R.id.movieLinear)
        LinearLayout movieLinear;

        MoviesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.itemMovieCard)
        void openPlayerActivity() {
            // The position is read at click time so inserts or removals since binding are
            // reflected; a card being removed reports NO_POSITION and is ignored.
            int pos = getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                moviesCallback.MoviesCliced(movies.get(pos));
            }
        }

        @OnLongClick(R.id.itemMovieCard)
        boolean setFavorites() {
            int pos = getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                moviesCallback.MoviesLongCliced(movies.get(pos), pos);
                return true;
            }
            return false;
        }
    }

    public interface MoviesCallback {

        void MoviesCliced(MoviesModel movie);

        void MoviesLongCliced(MoviesModel movie, int position);

        void MoviesFocused(MoviesModel movie, boolean isFocused, int position);
    }

    public static class MoviesDiffCallback extends DiffUtil.Callback {

        private final List<MoviesModel> oldList;
        private final List<MoviesModel> newList;

        public MoviesDiffCallback(List<MoviesModel> oldList, List<MoviesModel> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldPos, int newPos) {
            // Items match by stream id; a null old id never matches, so such an entry is treated
            // as removed and reinserted.
            Integer oldStreamId = oldList.get(oldPos).getStreamId();
            Integer newStreamId = newList.get(newPos).getStreamId();
            return oldStreamId != null && oldStreamId.equals(newStreamId);
        }

        @Override
        public boolean areContentsTheSame(int oldPos, int newPos) {
            MoviesModel oldMovie = oldList.get(oldPos);
            MoviesModel newMovie = newList.get(newPos);
            // Only the name and the favorite flag count as content, so a changed icon alone does
            // not trigger a rebind.
            return Objects.equals(oldMovie.getName(), newMovie.getName()) &&
                    oldMovie.getFavorite() == newMovie.getFavorite();
        }
    }


    public void setScrollToPosition(int position) {
        this.scrollToPosition = position;
    }

    public int getScrollToPosition() {
        return scrollToPosition;
    }

    /**
     * Clears the list passed to the constructor, so the caller's list is emptied too. Afterwards
     * getItemCount returns 0 and onCreateViewHolder throws.
     */
    public void release() {
        this.moviesCallback = null;
        this.movies.clear();
        this.contextRef.clear();
    }

}
