/*
 * Shows a section's time slots as cells, adding one trailing "more" cell only when the list holds
 * exactly three slots. Data arrives through setTimeSlots, which redraws everything. A click on a
 * slot passes its id to onTimeSlotClick, and the trailing cell calls onMoreClick; both are
 * supplied by the creator, such as TimeSlotRecyclerHelper.
 */
package com.belnoro.homelayout.section.timeslot

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem
import com.belnoro.homelayout.LayoutIds
import com.belnoro.homelayout.databinding.HomeButtonBinding
import com.belnoro.homelayout.databinding.TimeSlotItemBinding

class TimeSlotAdapter(
    private val onTimeSlotClick: ((Long) -> Unit)?,
    private val onMoreClick: (() -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TIME_SLOT = 10
        const val MORE = 20
    }

    /**
     * Changed only through setTimeSlots, so every change is followed by a full redraw.
     */
    private var timeSlots: List<TimeSlotItem> = emptyList()

    init {
        // Slot ids from getItemId serve as stable ids, and the more cell uses -1.
        setHasStableIds(true)
    }

    fun setTimeSlots(value: List<TimeSlotItem>) {
        timeSlots = value
        notifyDataSetChanged()
    }

    // A "more" cell follows exactly three time slots
    override fun getItemCount() = when (timeSlots.size) {
        // For example, 3 slots give 4 cells, while 2 or 4 slots give just 2 or 4 cells.
        3 -> timeSlots.size + 1
        else -> timeSlots.size
    }

    override fun getItemId(position: Int): Long {
        return when (getItemViewType(position)) {
            TIME_SLOT -> timeSlots[position].id
            else -> -1L
        }
    }

    /**
     * Any position past the slots is the more cell, such as position 3 when there are 3 slots.
     */
    override fun getItemViewType(position: Int) = when (position < timeSlots.size) {
        true -> TIME_SLOT
        false -> MORE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The cast holds because onCreateViewHolder creates a TimeSlotViewHolder for
            // TIME_SLOT.
            TIME_SLOT -> (holder as TimeSlotViewHolder).bind(timeSlots[position])
            MORE -> {
                // Nothing to do
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TIME_SLOT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.itemTimeSlot, parent, false)
                return TimeSlotViewHolder(view)
            }
            MORE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.itemTimeSlotMore, parent, false)
                return ShowMoreViewHolder(view)
            }
            else -> throw Exception("router type $viewType isn't supported")
        }
    }

    inner class TimeSlotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = DataBindingUtil.bind<TimeSlotItemBinding>(itemView)!!

        fun bind(item: TimeSlotItem) {
            binding.setItem(item)
            // Every slot gets the same label string, and only the bound item differs from cell to
            // cell.
            binding.setText(itemView.context.getString(CoreUiResources.timeSlotLabel))
            // The listener is rebuilt on each bind so it captures the id of the slot this recycled
            // cell now shows.
            binding.setClickListener(View.OnClickListener { onTimeSlotClick?.invoke(item.id) })
        }
    }

    inner class ShowMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = DataBindingUtil.bind<HomeButtonBinding>(itemView)!!

        init {
            // Set once in init because the more cell shows no slot data.
            binding.setOnClickListener(View.OnClickListener { onMoreClick?.invoke() })
        }
    }
}
