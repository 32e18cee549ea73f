/*
 * Shows RestaurantMenuItem rows in a RecyclerView, inflating item_menu_list for each row and
 * pushing the item into its data binding. Assigning items replaces the whole list and refreshes
 * every row, and each row's stable id is the item's id.
 */
package com.belnoro.feature.restaurant.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.binding.RestaurantInfoBinding

class RecommendedMenuAdapter : RecyclerView.Adapter<RecommendedMenuAdapter.RecommendedMenuViewHolder>() {
    var items: List<RestaurantMenuItem> = emptyList()
        set(value) {
            field = value
            // The whole list is redrawn, since no difference between the old and new lists is
            // computed.
            notifyDataSetChanged()
        }

    init {
        // Stable ids mean getItemId must give each distinct item its own id, so items should not
        // share an id.
        setHasStableIds(true)
    }

    class RecommendedMenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertion throws if the inflated view carries no data binding layout.
         */
        private val binding = DataBindingUtil.bind<RestaurantInfoBinding>(itemView)!!

        fun bind(restaurantMenuItem: RestaurantMenuItem) {
            binding.setViewModel(restaurantMenuItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedMenuViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_list, parent, false)
        return RecommendedMenuViewHolder(view)
    }

    override fun getItemId(position: Int): Long {
        return items[position].id
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecommendedMenuViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
