/*
 * Binds a text suggestion to its layout. On click, it writes the item into
 * viewModel.suggestionClicks.
 */
package com.belnoro.feature.searchold.suggestion

import android.view.View
import androidx.databinding.DataBindingUtil
import com.belnoro.binding.SearchOldBinding

class SuggestionViewHolder2(itemView: View) : SuggestionViewHolder(itemView) {

    private val binding: SearchOldBinding = DataBindingUtil.bind(itemView)!!

    override fun bind(item: SuggestionItem) {
        binding.run {
            // The cast throws for header or restaurant items, so only text rows may use this
            // holder.
            setViewModel(item as SuggestionTextItem)
            setClickHandler(View.OnClickListener {
                // the holder's view model, not the binding variable of the same name
                this@SuggestionViewHolder2.viewModel.suggestionClicks.value = item
            })
        }
    }
}
