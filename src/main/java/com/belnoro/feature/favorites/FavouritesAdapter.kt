/*
 * Adapts a list of favourite restaurants to RecyclerView rows, each inflated from one layout and
 * bound through data binding. Rows send events back into the shared view model. A tap emits the
 * item with its position on restaurantClicks, and the ItemBinder bind hook emits the bound item on
 * restaurantSelected.
 */
package com.belnoro.feature.favorites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.binding.LinkItemBinding
import com.belnoro.coreui.animation.ItemBinder
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem

class FavouritesAdapter(private val viewModel: FavoritesViewModel?) : RecyclerView.Adapter<FavouritesAdapter.ViewHolder>() {

    private var items: List<RestaurantMediumListItem> = listOf()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_favourite, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Stable ids are the restaurant ids, so two items with the same restaurantId in one list would
     * share an id.
     */
    override fun getItemId(position: Int): Long {
        return items[position].restaurantId
    }

    init {
        setHasStableIds(true)
    }

    fun setItems(value: List<RestaurantMediumListItem>) {
        this.items = value
        // The whole list is redrawn on every update, because no diff is computed between the old
        // and new items.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ItemBinder {

        private val binding: LinkItemBinding = DataBindingUtil.bind<LinkItemBinding>(itemView)!!

        override fun bind(viewHolder: RecyclerView.ViewHolder, position: Int) {
            viewModel?.restaurantSelected?.emitValue(binding.viewModel)
        }

        fun bindItem(item: RestaurantMediumListItem) {
            binding.viewModel = item
            binding.setClickListener(View.OnClickListener {
                viewModel?.restaurantClicks?.emitValue(item to adapterPosition)
            })
        }
    }
}
