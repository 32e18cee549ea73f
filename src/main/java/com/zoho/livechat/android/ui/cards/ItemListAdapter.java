package com.zoho.livechat.android.ui.cards;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.LayoutIds;
import com.zoho.livechat.android.models.ActionCardItem;
import com.zoho.livechat.android.ui.cards.actioncards.CardItemViewHolder;
import com.zoho.livechat.android.ui.listeners.CardItemListener;

import java.util.ArrayList;

/**
 * Binds action card items. Only the first row can be highlighted or dimmed.
 */
public class ItemListAdapter extends RecyclerView.Adapter<CardItemViewHolder> {

    private CardItemListener listener;
    private ArrayList<ActionCardItem> items;
    private boolean firstHighlighted = false;
    private boolean firstDimmed = false;

    public ItemListAdapter(ArrayList<ActionCardItem> items, CardItemListener listener) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(CardItemViewHolder holder, int position) {
        // Both flags apply to position 0 alone; every other row binds plain.
        holder.bind(items.get(position), firstHighlighted && position == 0, firstDimmed && position == 0);
    }

    @Override
    public CardItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.card_item, parent, false), listener);
    }

    public void setItems(ArrayList<ActionCardItem> items) {
        // Replaces the list and drops the highlight, so the new first row is not highlighted.
        this.items = items;
        firstHighlighted = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    public void setHighlightedItems(ArrayList<ActionCardItem> items) {
        // Swaps the list like setItems, but draws the new first row highlighted.
        this.items = items;
        firstHighlighted = true;
        notifyDataSetChanged();
    }

    public void setDimmedItems(ArrayList<ActionCardItem> items) {
        this.items = items;
        firstDimmed = true;
        notifyDataSetChanged();
    }
}
