/*
 * A RecyclerView adapter that lists take-away menu items through data binding. Each row is
 * inflated from item_take_away_menu, gets a binding, and is filled by position from the current
 * list. setItems swaps the whole list and redraws every row. Each row hands its own item to the
 * click callback passed in at construction.
 */
package com.belnoro.feature.menucart.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.binding.TakeAwayMenuItemBinding
import com.belnoro.feature.menucart.TakeAwayMenuItemUi

class TakeAwayMenuAdapter(private val onItemClick: (TakeAwayMenuItemUi) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<TakeAwayMenuItemUi> = emptyList()

    fun setItems(value: List<TakeAwayMenuItemUi>) {
        items = value
        // This is a full refresh, because no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TakeAwayMenuItemViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_take_away_menu, parent, false)
        return TakeAwayMenuItemViewHolder(view)
    }

    inner class TakeAwayMenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: TakeAwayMenuItemBinding? = DataBindingUtil.bind<TakeAwayMenuItemBinding>(itemView)

        fun bind(item: TakeAwayMenuItemUi) {
            binding?.setItem(item)
            // The listener captures this item, so a recycled holder that is bound again reports
            // its new row's item.
            binding?.setClickListener { onItemClick(item) }
        }
    }
}
