/*
 * Attaches the footer view model to a deal card binding and, once bound to a lifecycle owner,
 * listens for item-selection signals from it.
 */
package com.belnoro.market.feature.deal.detail

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.market.binding.DealCardBinding
import com.belnoro.market.feature.deal.injection.DealComponent

class WhatYouGetBinder(
    activity: AppCompatActivity,
    binding: DealCardBinding,
    component: DealComponent
) : LifecycleBinder {

    /**
     * ViewModelProvider calls this factory only when no DealFooterViewModel is stored for the
     * activity yet, so the component's footerViewModel becomes the single instance that later
     * lookups reuse.
     */
    private val viewModel = ViewModelProvider(
        activity,
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return component.footerViewModel as T
            }
        })[DealFooterViewModel::class.java]

    init {
        binding.setDealCardViewModel(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
        // The observer detaches automatically when owner is destroyed, and each emitted Unit is
        // routed through onUnitChanged to onRefresh.
        viewModel.itemSelected.observe(owner, ::onUnitChanged)
    }

    private fun onUnitChanged(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        onRefresh()
    }

    private fun onRefresh() {
    }
}
