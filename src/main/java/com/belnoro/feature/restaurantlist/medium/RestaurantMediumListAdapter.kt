/*
 * Shows restaurant rows in a RecyclerView, binding each RestaurantMediumListItem into an inflated
 * item_restaurant_medium layout through data binding. Row taps are not handled here: each click
 * publishes the item and its position to the view model's itemClicks, so an observer of that live
 * data decides what happens.
 */
package com.belnoro.feature.restaurantlist.medium

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.binding.ActionRowsBinding

class RestaurantMediumListAdapter(private val viewModel: RestaurantMediumListViewModel) :
    RecyclerView.Adapter<RestaurantMediumListAdapter.ViewHolder>() {

    private var items: List<RestaurantMediumListItem> = emptyList()

    /**
     * Stable ids come from restaurantId, so the list relies on restaurant ids being unique within
     * one update.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * Replaces the whole list and redraws every row without any diffing.
     */
    fun updateItems(value: List<RestaurantMediumListItem>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = items[position].restaurantId

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_restaurant_medium, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {


        private val binding = DataBindingUtil.bind<ActionRowsBinding>(itemView)!!

        fun bind(item: RestaurantMediumListItem) {

            binding.setViewModel(item)
            // The position is read when the click happens rather than at bind time, so it reflects
            // moves made since binding.
            binding.setClickListener(View.OnClickListener {
                viewModel.itemClicks.value = item to adapterPosition
            })
        }
    }
}
