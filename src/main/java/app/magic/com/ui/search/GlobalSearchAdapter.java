/*
 * RecyclerView adapter that shows SearchResultItem cards from the list it is given, without
 * copying it. It uses a layout the caller picks, so the same code serves phone and TV rows.
 * Binding sets the name, loads the picture with Glide and attaches a click listener that captures
 * the bound item. The optional first-card focus lets a D-pad user start on the first result.
 */
package app.magic.com.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.magic.com.R;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Cards of one search row, inflated from the layout the screen passes. A tap, or the D-pad centre
 * on a focused card, hands the card's item to the listener.
 */
public class GlobalSearchAdapter extends RecyclerView.Adapter<GlobalSearchAdapter.CardViewHolder> {

    private final Context mContext;
    private final List<SearchResultItem> items;
    private final OnItemClickListener listener;
    /**
     * Any layout works if it holds views with the ids cardImage and cardName; without them binding
     * fails on a null view.
     */
    private final int cardLayoutResId;
    /**
     * When true, position 0 asks for focus every time it is bound, including rebinds after
     * scrolling back to it.
     */
    private final boolean focusFirstCard;

    public GlobalSearchAdapter(Context context, List<SearchResultItem> items, OnItemClickListener listener,
                               int cardLayoutResId, boolean focusFirstCard) {
        this.mContext = context;
        this.items = items;
        this.listener = listener;
        this.cardLayoutResId = cardLayoutResId;
        this.focusFirstCard = focusFirstCard;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is passed
        // only so the layout's size parameters apply.
        return new CardViewHolder(LayoutInflater.from(mContext).inflate(cardLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        SearchResultItem item = items.get(position);
        holder.cardName.setText(item.name);
        // Glide ties the load to mContext's lifecycle and cancels an earlier load on a recycled
        // ImageView, so a fast scroll does not show a stale picture.
        Glide.with(mContext).load(item.imageUrl).into(holder.cardImage);
        // The lambda captures the item, not the position, so a tap reports the item that was bound
        // even if the list shifts before the next bind.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
        if (focusFirstCard && position == 0) {
            // Succeeds only if the card view is focusable, which its layout decides.
            holder.itemView.requestFocus();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {
        final ImageView cardImage;
        final TextView cardName;

        CardViewHolder(View itemView) {
            super(itemView);
            cardImage = itemView.findViewById(R.id.cardImage);
            cardName = itemView.findViewById(R.id.cardName);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SearchResultItem item);
    }
}
