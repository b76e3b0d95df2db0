/*
 * Shows a channel's programme listings, one row per EpgListing, inflating the phone layout for
 * device type 0 and the TV layout otherwise. Each bind fills the title and time span. When isToday
 * is set, row 0 is treated as the programme now airing and gets a yellow background, black text
 * and no side margins. The focus listener attached during binding applies the focused style and,
 * on focus loss, restores the style that bind picked for that row.
 */
package app.magic.com.ui.newLive;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.magic.com.R;
import app.magic.com.ZalApp;
import app.magic.com.data.model.guide.EpgListing;
import app.magic.com.ui.LocalHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class AdapterEPG extends RecyclerView.Adapter<AdapterEPG.ChannelViewHolder> {

    private List<EpgListing> listings;
    private Context mContext;

    private boolean isToday ;

    public AdapterEPG(Context context, List<EpgListing> list, boolean isToday) {
        mContext = context;
        this.listings = list;
        this.isToday = isToday;
    }

    /**
     * Returns the default, so every row shares one view type and onCreateViewHolder ignores
     * viewType.
     */
    @Override
    public int getItemViewType(int position) {
      return super.getItemViewType(position);
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        int deviceType = ZalApp.getDeviceType(mContext);
        switch (deviceType) {

            case 0:
                return new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_epg_phone, parent, false));
            case 1:
            case 2:
            default:
                return new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_epg_tv, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {

        EpgListing epgListing = listings.get(position);

        // A listing without a title shows the localized "not found" text in the app's chosen
        // language and a placeholder time.
        if (epgListing.getTitle() == null) {
            String message = LocalHelper.getStringLocal(mContext, R.string.programme_not_found, ZalApp.getPreferencesHelper().getLanguage());
            holder.programmeNameTv.setText(message);
            holder.programmeTimeTv.setText("--:-- - --:--");
        } else {

            holder.programmeNameTv.setText(epgListing.getTitle());

            String time = "";

            try {
                if (epgListing.getStart() != null && epgListing.getEnd() != null) {

                    // Takes the first five characters of the part after the first space. A start
                    // whose second part is 20:30:00 and an end whose second part is 21:00:00 give
                    // "20:30 - 21:00".
                    time = epgListing.getStart().split(" ")[1].substring(0, 5) + " - " + epgListing.getEnd().split(" ")[1].substring(0, 5);
                }
            } catch (Exception e) {
            }

            holder.programmeTimeTv.setText(time);
        }

        // Only row 0 of today's list counts as current; on other days no row is highlighted.
        boolean isCurrentTime = isToday && position == 0;
        int bgResource = isCurrentTime ? R.drawable.item_live_yellow_bg : R.drawable.epg_item_bg;
        int textColor = isCurrentTime
                ? ContextCompat.getColor(mContext, R.color.colorBlack)
                : Color.WHITE;

        holder.epgItem.setBackgroundResource(bgResource);
        holder.programmeNameTv.setTextColor(textColor);
        holder.programmeTimeTv.setTextColor(textColor);

        // Manual margin control (2dp on each side if not highlighted, 0 if highlighted)
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        if (isCurrentTime) {
            lp.setMarginStart(0);
            lp.setMarginEnd(0);
        } else {
            // For example, a density of 2.75 gives 5.5, truncated to 5 pixels.
            int margin = (int) (mContext.getResources().getDisplayMetrics().density * 2); // 2dp
            lp.setMarginStart(margin);
            lp.setMarginEnd(margin);
        }
        // Margins are set on every bind because a recycled holder keeps the previous row's layout
        // params.
        holder.itemView.setLayoutParams(lp);

        // Each bind replaces the listener, so it captures this row's bgResource and isCurrentTime.
        holder.epgItem.setOnFocusChangeListener((v, hasFocus) -> {


            if (hasFocus) {

                 holder.epgItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_focused));

                holder.programmeNameTv.setTextColor(Color.WHITE);
                holder.programmeTimeTv.setTextColor(Color.WHITE);

            } else {
                holder.epgItem.setBackgroundResource(bgResource);
                holder.programmeNameTv.setTextColor((isCurrentTime)?ContextCompat.getColor(mContext,R.color.colorBlack): Color.WHITE);
                holder.programmeTimeTv.setTextColor((isCurrentTime)?ContextCompat.getColor(mContext,R.color.colorBlack): Color.WHITE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listings.size();
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.epgItem)
        View epgItem;
        @BindView(R.id.programmeTimeTv)
        TextView programmeTimeTv;
        @BindView(R.id.programmeNameTv)
        TextView programmeNameTv;
        @BindView(R.id.epgImg)
        ImageView epgImg;

        ChannelViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }
}
