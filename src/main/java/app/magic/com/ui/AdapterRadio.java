/*
 * Shows a list of radio channels in a RecyclerView and reports user actions to an IRadioCallback.
 * The adapter keeps the list it was given and changes it in place through setItems and removeItem.
 * It also tracks three ints: currentPosition picks the row that takes focus when bound while
 * requestFocus is set, selectedPosition picks the row drawn as playing, and currentFocusedItem
 * records the last row whose focus changed. Clicks, long clicks and focus changes on a row go to
 * playRadioChannel, addRadioChannelToFav and focusRadioChannel. The position setters only store
 * values; rows redraw when they are next bound.
 */
package app.magic.com.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.magic.com.R;
import app.magic.com.ZalApp;
import app.magic.com.data.model.liveChannels.ChannelModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class AdapterRadio extends RecyclerView.Adapter<AdapterRadio.ChannelViewHolder> {

    private Context mContext;
    /**
     * The constructor keeps the caller's list reference and getData returns it, so edits made
     * through either side are seen here and need a notify call to reach the screen.
     */
    private ArrayList<ChannelModel> channels;
    private int currentPosition = 0;
    private int selectedPosition = 0;
    private int currentFocusedItem = 0;
    private boolean requestFocus = true;
    private IRadioCallback iRadioCallback;

    /**
     * Applied after the per-load settings in onBindViewHolder, so the ALL disk strategy here takes
     * the place of the NONE set there.
     */
    RequestOptions options = new RequestOptions()
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH);

    public AdapterRadio(Context mContext, ArrayList<ChannelModel> channels, IRadioCallback iRadioCallback) {
        this.mContext = mContext;
        this.channels = channels;
        this.iRadioCallback = iRadioCallback;
    }

    public void removeItem(int position) {
        // Out-of-range positions are ignored, so an index that is no longer valid does nothing.
        if (position >= 0 && position < channels.size()) {
            channels.remove(position);
            notifyItemRemoved(position);
            // Rebinds the rows after the removed one so their '#' label and captured position move
            // down. Removing index 2 of 5 makes the former rows at indexes 3 and 4 show #3 and #4.
            notifyItemRangeChanged(position, channels.size());
        }
    }

    public void setItems(List<ChannelModel> newList) {
        // The same list object is cleared and refilled rather than replaced, so a reference from
        // getData stays the adapter's list. If newList is that same list, clear empties it first
        // and nothing is added back.
        channels.clear();
        channels.addAll(newList);
        notifyDataSetChanged();
    }

    public void updateRadioChannels(int pos, int fav) {
        // Changes only the model; the heart icon reflects it when the row is next bound. pos is
        // not range-checked, unlike in removeItem.
        channels.get(pos).setFavorite(fav);
    }

    public List<ChannelModel> getData() {
        return channels;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, 0, for every row, so all holders share one view pool.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Device type 0 inflates item_radio_phone, and every other value, including 1 and 2,
        // inflates item_radio_tv. Both layouts must contain every ID that ChannelViewHolder binds.
        switch (ZalApp.getDeviceType(mContext)) {
            case 0:
                return new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_radio_phone, viewGroup, false));


            case 1:
            case 2:
                return new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_radio_tv, viewGroup, false));

            default:
                return new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_radio_tv, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, final int position) {
        final ChannelModel model = channels.get(position);

        // Numbering is 1-based from the adapter position, so row 0 shows '#1'. The number is not
        // stored in the model, so it shifts when earlier rows are removed.
        holder.radioChannelNum.setText("#" + (position + 1));
        holder.radioChannelName.setText(model.getName());

        Glide.with(mContext)
                .load(model.getStreamIcon())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .dontAnimate()
                .apply(options)
                .into(holder.radioChannelIcon);

        // Focus moves only while the row at currentPosition is being bound; a row that is already
        // on screen does not take focus until it is rebound.
        if (position == currentPosition && requestFocus) {
            holder.radioChannelItem.requestFocus();
        }

        // The listener captures position and model as of this bind, and the next bind replaces it.
        // The callback runs on both focus gain and focus loss.
        holder.radioChannelItem.setOnFocusChangeListener((v, hasFocus) -> {
            currentFocusedItem = position;

            iRadioCallback.focusRadioChannel(model, position);

            if (hasFocus) {
                // The selected row keeps the white text set below, so the focus color is never
                // applied to the playing channel.
                if (selectedPosition == position) return;

                holder.radioChannelName.setTextColor(ContextCompat.getColor(mContext, R.color.colorSettingBackground));
                holder.radioChannelNum.setTextColor(ContextCompat.getColor(mContext, R.color.colorSettingBackground));
            }
            else {
                holder.radioChannelName.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                holder.radioChannelNum.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            }
        });

        // The selected row gets the normal background and a visible stream icon. Other rows get
        // categories_focus and a hidden icon. Both branches set white text, which also resets a
        // recycled holder that was left in the focus color.
        if (position == selectedPosition) {
            holder.radioChannelItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_radio_style_normal));

            holder.radioChannelStreamIcon.setVisibility(View.VISIBLE);
            holder.radioChannelStreamIcon.setImageTintList(ContextCompat.getColorStateList(mContext, R.color.colorWhite));

            holder.radioChannelName.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            holder.radioChannelNum.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        }
        else {
            holder.radioChannelItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.categories_focus));

            holder.radioChannelStreamIcon.setVisibility(View.GONE);

            holder.radioChannelName.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            holder.radioChannelNum.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        }


        // Only a favorite value of 1 shows the solid heart; any other value shows the outline.
        if (model.getFavorite() == 1) {
            holder.radioChannelFav.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_love_solid));
        }
        else {
            holder.radioChannelFav.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_love_outline));
        }
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    /**
     * Stores the values only. The row at position takes focus the next time it is bound, and only
     * if requestFocus is true.
     */
    public void setCurrentPosition(int position, boolean requestFocus) {
        this.requestFocus = requestFocus;
        currentPosition = position;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getCurrentFocusedPosition() {
        return currentFocusedItem;
    }

    public void setCurrentFocusedItem(int currentFocusedItem) {
        this.currentFocusedItem = currentFocusedItem;
    }

    /**
     * Does not redraw anything; the old and new selected rows change their look only after they
     * are rebound.
     */
    public void setCurrentSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setRequestFocus(boolean requestFocus) {
        this.requestFocus = requestFocus;
    }

    public ChannelModel getItem(int position) {
        // Returns null instead of throwing when the list is null or the index is out of range.
        if (channels != null && (position >= 0 && position < channels.size())) {
            return channels.get(position);
        }
        return null;
    }

    /**
     * Holds one row's views. ButterKnife fills the fields in the constructor and routes the row's
     * click and long click to play and openSmallDialog. The class is not static because it reads
     * the adapter's channels list, currentPosition and callback.
     */
    class ChannelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radioChannelItem)
        ConstraintLayout radioChannelItem;

        @BindView(R.id.radioChannelNum)
        TextView radioChannelNum;

        @BindView(R.id.radioChannelStreamIcon)
        ImageView radioChannelStreamIcon;

        @BindView(R.id.radioChannelIcon)
        ImageView radioChannelIcon;

        @BindView(R.id.radioChannelName)
        TextView radioChannelName;

        @BindView(R.id.radioChannelFav)
        ImageView radioChannelFav;

        ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.radioChannelItem)
        void play() {
            // Stores the tapped row so that its next bind requests focus if requestFocus is set.
            // selectedPosition is left to the caller. A row being removed or rebound has no
            // position, and the tap is ignored.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            currentPosition = pos;

            iRadioCallback.playRadioChannel(channels.get(pos), pos);
        }

        @OnLongClick(R.id.radioChannelItem)
        boolean openSmallDialog() {
            // Returning true consumes the long press, so play() does not also run for the same
            // touch. A row with no position, as in play(), is not added.
            int pos = getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                iRadioCallback.addRadioChannelToFav(channels.get(pos), pos);
            }

            return true;
        }
    }

    /**
     * Supplied to the constructor. Each method receives the channel model and its adapter position
     * at the moment of the event.
     */
    public interface IRadioCallback {
        void addRadioChannelToFav(ChannelModel model, int position);
        void playRadioChannel(ChannelModel model, int position);
        void focusRadioChannel(ChannelModel model, int position);
    }


}
