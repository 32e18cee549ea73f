/*
 * Shows one A-to-Z section header by writing the item's section name into the alphabet label of
 * the row's bound layout.
 */
package com.belnoro.feature.homeold.viewallaz

import android.view.View
import androidx.databinding.DataBindingUtil
import com.belnoro.binding.LabelBinding

class AlphabetViewHolder(itemView: View) : AzBaseViewHolder(itemView) {
    private val binding: LabelBinding = DataBindingUtil.bind<LabelBinding>(itemView)!!
    override fun bind(item: ViewAllAzItem) {
        binding.alphabet.text = item.sectionName
    }

}
