/*
 * Connects the deals view model to the tab view. Init gets the view model from the fragment's
 * ViewModelProvider, builds the tabs and hands the view model to the binding. bindTo then sends
 * count, current page and requested tab index to the tabs, and setType passes a requested type
 * through.
 */
package com.belnoro.market.mydeals

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.market.binding.TabsPagerBinding
import com.belnoro.market.model.MyDealsType
import com.belnoro.market.deals.di.DealsComponent

class MyDealsPresenter(
    fragment: Fragment,
    binding: TabsPagerBinding,
    val component: DealsComponent
) : LifecycleBinder {
    private val viewModel: MyDealsViewModel
    private val tabs: MyDealsTabsView

    init {
        viewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and returns component.presenter cast to the requested
            // type. ViewModelProvider keeps that instance for the fragment.
            override fun <T : ViewModel> create(modelClass: Class<T>) = component.presenter as T
        }).get(MyDealsViewModel::class.java)
        tabs = MyDealsTabs(fragment, binding, component.resourceService)
        binding.viewModel = viewModel
    }

    private fun updateCount(count: Int?) = tabs.updateCount(count)

    private fun highlightTab(position: Int) = tabs.highlightTab(position)

    private fun selectPage(position: Int) = tabs.selectPage(position)

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.tabLiveData.observe(owner, Observer(::updateCount))
        viewModel.currentPage.observe(owner, Observer(::highlightTab))
        viewModel.tabIndex.observe(owner, Observer(::selectPage))
    }

    fun setType(type: MyDealsType?) {
        viewModel.setType(type)
    }
}
