/*
 * Connects an outlet details view model to the toolbar binding and its menu, then mirrors the view
 * model's LiveData into the toolbar menus and the navigator while a LifecycleOwner is active. The
 * view model comes from a ViewModelProvider scoped to the activity, so the binding, the toolbar
 * and bindTo all share one instance.
 */
package com.belnoro.market.feature.outletdetails

import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.market.binding.OutletDetailsToolbarBinding
import com.belnoro.market.feature.outletdetails.di.OutletDetailsComponent

class OutletDetailsBinder(
    activity: AppCompatActivity,
    binding: OutletDetailsToolbarBinding,
    component: OutletDetailsComponent,
    dealId: Long
) : LifecycleBinder {

    /**
     * The factory runs only when the activity's ViewModelStore holds no OutletDetailsViewModel
     * yet, so later binders reuse the existing instance.
     */
    private val viewModel = ViewModelProvider(activity, ViewModelFactory(component)).get(OutletDetailsViewModel::class.java)
    private val headerView: OutletDetailsToolbar = OutletDetailsToolbar(activity, binding)
    private val detailsView: OutletDetailsNavigator = OutletDetailsNavigator(activity, binding, dealId, "")

    init {
        binding.outlet = viewModel
    }

    fun bindMenu(menu: Menu?) {
        headerView.bindMenu(menu)
        viewModel.reset()
    }

    override fun bindTo(owner: LifecycleOwner) = viewModel.let {

        // A menu click changes the view mode, which shows the fragment once.
        it.viewModeLive.observe(owner) { mode -> detailsView.show(mode) }

        // The two observers are crossed: map visibility drives the list menu item, and list
        // visibility drives the map menu item. Null values leave the menu unchanged.
        it.mapVisible.observe(owner) { visible -> visible?.let { show -> headerView.setListMenuVisible(show) } }
        it.listVisible.observe(owner) { visible -> visible?.let { show -> headerView.setMapMenuVisible(show) } }
    }

    private class ViewModelFactory constructor(private val component: OutletDetailsComponent) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and returns the component's map presenter for every request.
            return component.getMapPresenter() as T
        }
    }
}
