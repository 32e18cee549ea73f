package com.belnoro.coreui.onlypick

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.coreui.LayoutIds
import com.belnoro.coreui.binding2.ItemBindingBase

internal class OnlyPickAdapter(
    private val onItemSelectedListener: (OnlyPickItem) -> Unit
) : RecyclerView.Adapter<OnlyPickAdapter.OnlyPickViewHolder>() {

    private var items = listOf<OnlyPickItem>()

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: OnlyPickViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlyPickViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(LayoutIds.itemOnlypickList, parent, false)
        return OnlyPickViewHolder(view, onItemSelectedListener)
    }

    fun setItems(value: List<OnlyPickItem>) {
        items = value
        // Replaces the whole list and rebinds every row, since no diffing is done.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    inner class OnlyPickViewHolder(
        itemView: View,
        onItemSelectedListener: (OnlyPickItem) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Throws if no data binding is attached to the inflated view.
         */
        private val binding = DataBindingUtil.bind<ItemBindingBase>(itemView)!!

        init {
            // Set once per holder; the clicked item is read from the binding at click time, so
            // recycled holders report the item they currently show.
            binding.clickListener = View.OnClickListener { onItemClick(onItemSelectedListener, this, it) }
        }

        private fun onItemClick(
            onItemSelectedListener: (OnlyPickItem) -> Unit,
            holder: OnlyPickViewHolder,
            view: View
        ) {
            // Throws if the row is clicked before bind has set an item.
            val item = holder.binding.item!!
            onItemSelectedListener(item)
        }

        fun bind(item: OnlyPickItem) {
            binding.item = item
        }
    }
}
