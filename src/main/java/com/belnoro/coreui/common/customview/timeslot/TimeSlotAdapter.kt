/*
 * Shows a list of TimeSlotItem values as RecyclerView rows through data binding. Assigning items
 * redraws every row. A tap on a row builds a TimeSlotClickEvent from the adapter's current
 * selectedId and the tapped item, and passes it to onItemClickListener if one is set.
 */
package com.belnoro.coreui.common.customview.timeslot

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.LayoutIds
import com.belnoro.coreui.binding2.TimeSlotBinding

internal class TimeSlotAdapter: RecyclerView.Adapter<TimeSlotAdapter.TimeSlotViewHolder>() {


    var onItemClickListener: ((TimeSlotClickEvent) -> Unit)? = null
    /**
     * Starts at -1 until a caller sets it; it is read when a row is clicked, not when the row is
     * bound.
     */
    var selectedId = -1L

    var items: List<TimeSlotItem> = emptyList()
        set(value) {
            field = value
            // Refreshes all rows on every assignment, even when the new list equals the old one.
            notifyDataSetChanged()
        }


    init {
        // Stable ids come from getItemId, so each item's id must be unique within the list.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: TimeSlotViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        return items[position].id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(LayoutIds.itemTimeslot, parent, false)
        return TimeSlotViewHolder(view)
    }

    inner class TimeSlotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        private val binding: TimeSlotBinding = DataBindingUtil.bind(itemView)!!

        fun bind(item: TimeSlotItem) {
            binding.timeSlot = item
            binding.setTimeLabel(itemView.context.getString(CoreUiResources.timeSlotLabel))
            binding.clickListener = View.OnClickListener { view -> handleItemClick(this@TimeSlotAdapter, item, view) }
        }
        private fun handleItemClick(adapter: TimeSlotAdapter, item: TimeSlotItem, view: View) {
            // The adapter's selectedId becomes the event's restaurantId.
            adapter.onItemClickListener?.invoke(TimeSlotClickEvent(adapter.selectedId, item.id, item.dateAndTime))
        }


    }
}
