/*
 * Obtains the fine-print view model from the DealComponent through an activity-scoped
 * ViewModelProvider and sets it on the card binding as soon as it exists. bindTo then observes
 * item selection for the owner's lifecycle.
 */
package com.belnoro.market.feature.deal.fineprint

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.market.binding.DealCardBinding
import com.belnoro.market.feature.deal.injection.DealComponent

class FinePrintBinder(
    activity: AppCompatActivity,
    binding: DealCardBinding,
    component: DealComponent
) : LifecycleBinder {

    /**
     * Binding assignment happens inside also, during construction, so the card layout has its view
     * model before bindTo is called.
     */
    private val viewModel: DealDetailViewModel = ViewModelProvider(activity, ViewModelFactory(component)).get(DealDetailViewModel::class.java)
            .also {
                binding.dealCardViewModel = it
            }

    class ViewModelFactory(val component: DealComponent) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = component.detailViewModel as T
    }

    override fun bindTo(owner: LifecycleOwner) {

        viewModel.itemSelected.observe(owner, Observer {
            refresh()
        })
    }

    private fun refresh() {

    }
}
