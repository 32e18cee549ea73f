/*
 * Binds a section row, passing the group item to the layout as its view model.
 */
package com.belnoro.feature.searchold.suggestion

import android.view.View
import androidx.databinding.DataBindingUtil
import com.belnoro.binding.SearchOldFilterBinding

class SectionViewHolder(itemView: View)
    : SuggestionViewHolder(itemView) {

    private val binding = DataBindingUtil.bind<SearchOldFilterBinding>(itemView)!!

    override fun bind(item: SuggestionItem) {
        // Only SECTION_TYPE rows reach this holder, so the cast holds for adapter-created rows.
        binding.setViewModel(item as SuggestionGroupItem)
    }
}
