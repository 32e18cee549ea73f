package com.belnoro.feature.homeold.viewallaz

import android.view.View
import androidx.databinding.f_2
import com.belnoro.binding.LabelBinding

class AlphabetViewHolder(itemView: View) : AzBaseViewHolder(itemView) {
    /**
     * Throws at construction if itemView has no LabelBinding attached.
     */
    private val binding: LabelBinding = f_2.a<LabelBinding>(itemView)!!
    override fun bind(item: ViewAllAzItem) {
        binding.alphabet.text = item.sectionName
    }

}
