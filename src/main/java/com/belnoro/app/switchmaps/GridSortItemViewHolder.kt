/*
 * Holds one sort-grid cell and forwards its clicks as the bound GridSortItem.
 */
package com.belnoro.app.switchmaps

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.binding.ButtonBinding

class GridSortItemViewHolder(itemView: View, private var onItemClick: ((GridSortItem) -> Unit)?) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * The `!!` throws if itemView has no data-binding layout.
     */
    val binding = DataBindingUtil.bind<ButtonBinding>(itemView)!!

    init {
        // The listener is attached once. It reads binding.viewModel at click time, so it reports
        // whichever item was last passed to bind.
        binding.setClickListener(View.OnClickListener { onItemClick?.invoke(binding.viewModel!!) })
    }

    // MARK: - Accessors

    fun bind(gridSortItem: GridSortItem) {
        binding.setViewModel(gridSortItem)
    }
}
