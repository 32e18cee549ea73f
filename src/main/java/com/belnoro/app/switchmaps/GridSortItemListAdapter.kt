package com.belnoro.app.switchmaps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R

/**
 * onItemClick may be null, and then clicks do nothing.
 */
class GridSortItemListAdapter(
    private val onItemClick: ((GridSortItem) -> Unit)?
) : RecyclerView.Adapter<GridSortItemViewHolder>() {
    private var items: List<GridSortItem> = listOf()

    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: GridSortItemViewHolder, position: Int) =
        holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridSortItemViewHolder =
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_gridsort, parent, false)
            .let { GridSortItemViewHolder(it, onItemClick) }

    // MARK: - Accessors

    fun setItems(value: List<GridSortItem>) {
        items = value
        // This replaces the whole list and rebinds every tile, even when the new items are equal
        // to the old ones.
        notifyDataSetChanged()
    }
}
