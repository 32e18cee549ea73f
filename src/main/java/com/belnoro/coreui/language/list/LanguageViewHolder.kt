/*
 * Binds one language to a card layout and forwards clicks on that card to the selection listener.
 */
package com.belnoro.coreui.language.list

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.core.common.language.LanguageItem
import com.belnoro.coreui.binding2.ItemCardBinding

class LanguageViewHolder(
    itemView: View,
    onItemSelectListener: (LanguageItem) -> Unit
): RecyclerView.ViewHolder(itemView) {

    private val binding = DataBindingUtil.bind<ItemCardBinding>(itemView)!!

    init {
        binding.onClickListener = View.OnClickListener {
            // The item is read at click time, so a recycled holder reports whatever it currently
            // shows; bind must have run before any click.
            val item = binding.item!!
            onItemSelectListener.invoke(item)
        }
    }

    fun bind(item: LanguageItem) {
        binding.item = item
    }
}
