/*
 * Implements CategoryView over a RecyclerListBinding. At construction it attaches an adapter whose
 * item clicks go to the view model, and showMenuItems replaces that adapter's list.
 */
package com.belnoro.feature.menucart.adapters

import com.belnoro.binding.RecyclerListBinding
import com.belnoro.feature.menucart.MenuCartViewModel
import com.belnoro.feature.menucart.TakeAwayMenuItemUi

class TakeAwayMenuCategoryPresenter(private val viewModel: MenuCartViewModel, binding: RecyclerListBinding): CategoryView {

    val adapter by lazy { TakeAwayMenuAdapter { takeAwayMenuItem-> viewModel.onItemClicked(takeAwayMenuItem) } }

    override fun showMenuItems(menuItems: List<TakeAwayMenuItemUi>) {
        adapter.setItems(menuItems)
    }

    init {
        with(binding){
            recyclerView.adapter=adapter
        }
    }
}
