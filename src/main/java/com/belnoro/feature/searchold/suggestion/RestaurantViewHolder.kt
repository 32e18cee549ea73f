/*
 * Shows one restaurant suggestion row. Tapping the row posts the item and its adapter position to
 * the shared view model, and SearchSuggestionBinder observes that to open the restaurant screen.
 */
package com.belnoro.feature.searchold.suggestion

import android.view.View
import androidx.databinding.DataBindingUtil
import com.belnoro.binding.SearchItemBinding

class RestaurantViewHolder(itemView: View)
    : SuggestionViewHolder(itemView) {

    private val binding = DataBindingUtil.bind<SearchItemBinding>(itemView)!!

    override fun bind(item: SuggestionItem) {
        binding.apply {
            (item as SuggestionRestaurantItem).also {
                setData(it)
            }
            setClickListener(View.OnClickListener {
                viewModel.restaurantSelections.setValue(item to adapterPosition)
            })
        }
    }
}
