/*
 * Shows a searchable list of live channels as cards, using a phone or TV layout, and reports taps
 * and long presses to an IChannelsCallback with the row's channel and position. originalChannels
 * holds the full set that searches run over, and filteredChannels holds the rows on screen.
 * ChannelFilter matches names on a background thread and passes the result to updateListAsync,
 * which diffs on a single worker thread and swaps the rows on the main thread. scrollToPosition
 * marks a chosen row for scrolling, focus and a highlighted background. clear() stops the worker
 * and drops queued main-thread posts.
 */
package app.magic.com.ui.newLive;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.magic.com.R;
import app.magic.com.ZalApp;
import app.magic.com.data.model.liveChannels.ChannelModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdapterChannelsNewView extends RecyclerView.Adapter<AdapterChannelsNewView.ChannelViewHolder> implements Filterable {

    /**
     * Set only in the constructor; updateData and searches never alter it, so every search starts
     * from the constructor's list.
     */
    private final ArrayList<ChannelModel> originalChannels;
    /**
     * Read by getItemCount, binding and the click handlers; replaced by updateData and by the
     * main-thread post in updateListAsync, each followed by a notify call.
     */
    private final ArrayList<ChannelModel> filteredChannels;

    /**
     * Null until the adapter is attached, in which case setScrollToPosition only records the
     * position.
     */
    private RecyclerView.LayoutManager layoutManager ;
    /**
     * One thread runs diffs in submission order, and their posts reach the main handler in that
     * same order.
     */
    private final ExecutorService filterExecutor = Executors.newSingleThreadExecutor();


    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Context mContext;
    private final IChannelsCallback iChannelsCallback;

    /**
     * -1 matches no row, since adapter positions start at 0.
     */
    private int scrollToPosition = -1;
    /**
     * Turned on by getFilter and not turned off here; while true, binding skips the focus request
     * for the scrolled-to row.
     */
    private boolean searchMode = false;
    /**
     * When true, every row shows the favourite icon whatever its own flag says; it takes effect as
     * rows are next bound.
     */
    private boolean markAllAsFavorite = false;

    public AdapterChannelsNewView(Context context, ArrayList<ChannelModel> list, IChannelsCallback iChannelsCallback) {
        this.mContext = context;

        // Defensive copies of the caller's list
        this.originalChannels = new ArrayList<>(list);
        this.filteredChannels = new ArrayList<>(list);

        this.iChannelsCallback = iChannelsCallback;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.layoutManager = recyclerView.getLayoutManager();
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Device type 0 picks the phone card; any other value picks the TV card.
        int layout = (ZalApp.getDeviceType(mContext) == 0)
                ? R.layout.item_channel_card_phone
                : R.layout.item_channel_card_tv;

        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new ChannelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        holder.bind(filteredChannels.get(position));

        // Focus the scrolled-to item, but not while searching
        if (scrollToPosition == position && !searchMode) {
            holder.itemChannelCard.requestFocus();
        }
    }

    @Override
    public int getItemCount() {
        return filteredChannels.size();
    }

    @Override
    public Filter getFilter() {
        // Merely obtaining the filter enters search mode, before any query has run.
        searchMode = true;
        return new ChannelFilter(this);
    }

    /**
     * Diffs a copy of the shown rows against newList on the worker thread. It then swaps the
     * contents and dispatches the changes on the main thread, so the updates describe the data the
     * view reads. If the shown rows changed after the copy, every row is rebound instead.
     */
    private void updateListAsync(List<ChannelModel> newList) {
        // Snapshot taken on the calling thread, so the worker diffs a list that nothing else
        // changes.
        final List<ChannelModel> oldList = new ArrayList<>(filteredChannels);
        filterExecutor.execute(() -> {
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override public int getOldListSize() { return oldList.size(); }
                @Override public int getNewListSize() { return newList != null ? newList.size() : 0; }
                @Override
                public boolean areItemsTheSame(int oldPos, int newPos) {
                    if (newList == null) return false;
                    if (oldPos >= oldList.size() || newPos >= newList.size()) return false; // bounds
                    // Rows are the same item when their stream ids are equal (two null ids also
                    // match); areContentsTheSame then uses ChannelModel.equals to decide whether a
                    // rebind is needed.
                    return Objects.equals(oldList.get(oldPos).getStreamId(), newList.get(newPos).getStreamId());
                }
                @Override
                public boolean areContentsTheSame(int oldPos, int newPos) {
                    if (newList == null) return false;
                    if (oldPos >= oldList.size() || newPos >= newList.size()) return false; // bounds
                    return oldList.get(oldPos).equals(newList.get(newPos));
                }
            });

            mainHandler.post(() -> {
                // For example, if the snapshot held 10 rows but updateData has since shown 12, a
                // diff built from 10 would name positions in a list the view no longer has.
                boolean stale = !filteredChannels.equals(oldList);
                filteredChannels.clear();
                filteredChannels.addAll(newList);
                if (stale) notifyDataSetChanged();
                else diffResult.dispatchUpdatesTo(this);
            });
        });
    }

    /**
     * Rows already bound are not rebound, so the focus request in onBindViewHolder fires only when
     * that row is next bound.
     */
    public void setScrollToPosition(int pos) {
        this.scrollToPosition = pos;
        if (layoutManager != null) {
            layoutManager.scrollToPosition(pos);
        }
    }

    public void setMarkAllAsFavorite(boolean markAll) {
        this.markAllAsFavorite = markAll;
    }

    public void clear() {
        filterExecutor.shutdownNow();
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Tints the image white when focused and accent otherwise, replacing any tint it had.
     */
    private void focusView(ImageView view, boolean isFocus) {
        int color = isFocus
                ? ContextCompat.getColor(view.getContext(), R.color.colorWhite)
                : ContextCompat.getColor(view.getContext(), R.color.colorAccent);
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        view.setImageTintList(colorStateList);
    }

    /**
     * Swaps the shown rows synchronously and rebinds everything; originalChannels stays as it was.
     */
    public void updateData(List<ChannelModel> list) {
        filteredChannels.clear();
        filteredChannels.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list itself, so a caller's edits change the shown rows without any notify.
     */
    public List<ChannelModel> getData() {
        return filteredChannels;
    }

    public interface IChannelsCallback {
        void openChannel(ChannelModel channelModel, int position);
        void longClickChannel(ChannelModel channelModel, int position);
    }

    /**
     * Inner class that reads the adapter's filteredChannels, scrollToPosition and
     * markAllAsFavorite directly.
     */
    class ChannelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.movieImage)
        ImageView img_channel_image_item;
        @BindView(R.id.movieName)
        TextView tv_channel_name_item;
        @BindView(R.id.itemMovieCard)
        ConstraintLayout itemChannelCard;
        @BindView(R.id.imgMovieFav)
        ImageView imgMovieFav;

        ChannelViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);

            // Set once per holder; the position is read when focus changes, so it stays right
            // after recycling.
            itemChannelCard.setOnFocusChangeListener((v, hasFocus) -> {

                // A holder with no position, for example one being removed, is left unstyled.
                if(getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }

                if (hasFocus) {
                    itemChannelCard.setBackgroundResource(R.drawable.item_channel_style_focused);
                    tv_channel_name_item.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                }else {



                    // A row losing focus keeps the yellow background only if it is the scrolled-to
                    // row.
                    boolean isClicked = scrollToPosition == getAdapterPosition();
                    itemChannelCard.setBackgroundResource(isClicked?R.drawable.item_live_yellow_bg: R.drawable.vod_item_focus);
                    tv_channel_name_item.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                }

            });
        }

        void bind(ChannelModel channel) {
            tv_channel_name_item.setText(channel.getName());
            if (imgMovieFav != null) {
                // The icon shows when the channel's favorite flag equals 1 or markAllAsFavorite is
                // set, and is removed from layout otherwise.
                imgMovieFav.setVisibility(channel.getFavorite() == 1 || markAllAsFavorite ? View.VISIBLE : View.GONE);
            }
            // The image is always hidden, so a card shows only the name and possibly the icon.
            img_channel_image_item.setVisibility(View.GONE);
        }

        @OnClick(R.id.itemMovieCard)
        void play() {

            // The position is read at tap time rather than captured in bind, so a row moved by a
            // diff opens the channel now at that slot.
            int currentPos = getAdapterPosition();

            if (currentPos != RecyclerView.NO_POSITION) {
                iChannelsCallback.openChannel(filteredChannels.get(currentPos), currentPos);
            }
        }

        @OnLongClick(R.id.itemMovieCard)
        void longClick() {
            int currentPos = getAdapterPosition();
            if (currentPos != RecyclerView.NO_POSITION) {
                iChannelsCallback.longClickChannel(filteredChannels.get(currentPos), currentPos);
            }
        }
    }

    // Static filter holding only a weak reference to the adapter
    private static class ChannelFilter extends Filter {
        private final WeakReference<AdapterChannelsNewView> adapterRef;

        ChannelFilter(AdapterChannelsNewView adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            AdapterChannelsNewView adapter = adapterRef.get();
            // If the adapter has been collected, null results make publishResults do nothing.
            if (adapter == null) return null;

            // For example, "  News " becomes "news" and matches "World News HD", because names are
            // lower-cased before comparison.
            String queryString = constraint != null
                    ? constraint.toString().trim().toLowerCase()
                    : "";

            List<ChannelModel> filtered = new ArrayList<>();

            // A null or blank query restores the full list.
            if (queryString.isEmpty()) {
                filtered.addAll(adapter.originalChannels);
            } else {
                for (ChannelModel channel : adapter.originalChannels) {
                    if (channel.getName().toLowerCase().contains(queryString)) {
                        filtered.add(channel);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filtered;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            AdapterChannelsNewView adapter = adapterRef.get();
            if (adapter == null || results == null) return;
            List<ChannelModel> filtered = (List<ChannelModel>) results.values;
            // The swap is not immediate: it takes another hop through the worker thread and back
            // to the main thread.
            adapter.updateListAsync(filtered);
        }
    }
}
