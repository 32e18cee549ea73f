/*
 * Feeds a RecyclerView of restaurant sections with an optional trailing "more" row, shown only
 * when showMore is set and there is at least one item. Each section row owns a
 * TimeSlotRecyclerHelper that runs its nested time slot list. Setting items or showMore redraws
 * the whole list. Clicks flow outward: the nested helper's callbacks and the row's own listener
 * reach onTimeSlotClick or onItemClick with the section item and its position, while the trailing
 * row calls onMoreClick.
 */
package com.belnoro.homelayout.section.timeslot

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.homelayout.LayoutIds
import com.belnoro.homelayout.databinding.IconTextBinding
import com.belnoro.homelayout.databinding.SectionBinding
import com.belnoro.homelayout.restaurants.RestaurantsSectionItem

class HomeSectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        const val SECTION = 10
        const val MORE = 20
    }

    /**
     * Any new list, even an equal one, triggers a full rebind with no diffing.
     */
    var items: List<RestaurantsSectionItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var showMore: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * These callbacks are read only when a click happens, so they can be set or replaced after
     * rows are bound.
     */
    var onItemClick: ((RestaurantsSectionItem, Int) -> Unit)? = null
    var onTimeSlotClick: ((RestaurantsSectionItem, Long, Int) -> Unit)? = null
    var onMoreClick: (() -> Unit)? = null

    init {
        // Stable ids come from getItemId, so each section item's id needs to be unique within
        // items.
        setHasStableIds(true)
    }

    /**
     * With 5 items and showMore true the count is 6; with no items it is 0 even if showMore is
     * true, so the more row never appears alone.
     */
    override fun getItemCount() = when (showMore && items.isNotEmpty()) {
        true -> items.count() + 1
        false -> items.count()
    }

    override fun getItemId(position: Int): Long {
        // The more row has no item behind it, so it gets the fixed id -1.
        return when (getItemViewType(position)) {
            SECTION -> items[position].id
            else -> -1L
        }
    }

    override fun getItemViewType(position: Int) = when {
        // A position past the end of items exists only when the count includes the extra row, so
        // with 5 items position 5 maps to MORE.
        position < items.size -> SECTION
        else -> when (showMore) {
            true -> MORE
            else -> SECTION
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The cast holds because onCreateViewHolder builds a SectionViewHolder for the SECTION
            // type.
            SECTION -> (holder as SectionViewHolder).bind(items[position])
            MORE -> {
                // Nothing to do
            }
            else -> throw Exception("router type isn't supported")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SECTION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.itemHomeSection, parent, false)
                return SectionViewHolder(view)
            }
            MORE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.itemHomeMore, parent, false)
                return MoreViewHolder(view)
            }
            else -> throw Exception("router type $viewType isn't supported")
        }
    }

    inner class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * If the inflated layout yields no data binding, this fails with a NullPointerException
         * when the holder is created.
         */
        private val binding = DataBindingUtil.bind<SectionBinding>(itemView)!!
        /**
         * One helper is created per holder and kept across rebinds, so the nested list is set up
         * once and only its data changes on bind.
         */
        private val timeSlotHelper = TimeSlotRecyclerHelper(binding.timeslots)

        fun bind(item: RestaurantsSectionItem) {
            binding.setItem(item)

            timeSlotHelper.setTimeSlots(item.timeslots)
            // Reassigned on every bind so the callbacks capture the section now shown in this
            // recycled holder, while adapterPosition is read at click time.
            timeSlotHelper.timeSlotCallback = { timeSlotId ->
                onTimeSlotClick?.invoke(item, timeSlotId, adapterPosition)
            }
            timeSlotHelper.moreCallback = {
                onItemClick?.invoke(item, adapterPosition)
            }
            // Stops the nested list from taking part in nested scrolling with the outer list.
            binding.timeslots.isNestedScrollingEnabled = false

            binding.setClickListener(View.OnClickListener {
                onItemClick?.invoke(item, adapterPosition)
            })
        }
    }

    inner class MoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = DataBindingUtil.bind<IconTextBinding>(itemView)!!

        init {
            // Set once in init because this row carries no item data.
            binding.setOnClickListener(View.OnClickListener {
                onMoreClick?.invoke()
            })
        }
    }
}
