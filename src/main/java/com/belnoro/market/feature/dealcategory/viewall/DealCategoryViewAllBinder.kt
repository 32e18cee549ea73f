/*
 * Wires the view-all screen by getting the view model through a factory that hands out the
 * component's instance. It builds the list view with the component's section as router. On bindTo,
 * it forwards each emitted category list to that view.
 */
package com.belnoro.market.feature.dealcategory.viewall

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.market.binding.ToolbarListBinding
import com.belnoro.market.feature.dealcategory.DealCategoryNavigator
import com.belnoro.market.feature.dealcategory.viewall.di.ViewAllComponent

internal class DealCategoryViewAllBinder(
    activity: AppCompatActivity,
    binding: ToolbarListBinding,
    val component: ViewAllComponent
) : LifecycleBinder {
    // The view model instance comes from the component
    private val viewModel = ViewModelProvider(activity, object : ViewModelProvider.Factory {
        // The factory runs only when the activity's store has no view model yet, so
        // component.viewModel is read once per activity lifetime; the cast ignores modelClass.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            component.viewModel as T
    }).get(DealCategoryViewAllViewModel::class.java)

    private val view: DealCategoryView = DealCategoryViewImpl(activity, binding, component.section)
    private val navigator = DealCategoryNavigator(activity)

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.categories.observe(owner, Observer { categories ->
            view.showCategories(categories)
        })
    }
}
