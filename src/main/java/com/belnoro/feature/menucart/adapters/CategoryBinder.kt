/*
 * Connects one category page to the view model by pushing the menu items at a fixed position into
 * a CategoryView each time categoriesState emits.
 */
package com.belnoro.feature.menucart.adapters

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.feature.menucart.MenuCartViewModel

class CategoryBinder(private val viewModel: MenuCartViewModel, private val view: CategoryView) {
    /**
     * The position must index into every emitted list; -1 or any out-of-range position throws when
     * the observer runs.
     */
    fun observeCategory(owner: LifecycleOwner, position: Int) {
        viewModel.categoriesState.observe(owner, Observer { categories ->
            view.showMenuItems(categories[position].menuItems)
        })
    }
}
