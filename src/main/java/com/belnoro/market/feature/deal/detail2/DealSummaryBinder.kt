/*
 * Binds the deal summary ticket to a summary view model and a preference view model, each obtained
 * through an activity-scoped ViewModelProvider whose factory returns the instance held by the
 * DealComponent. bindTo subscribes to four streams for the owner's lifecycle. A detail-content
 * change makes the presenter re-check its view. A close event sets the preference view model's
 * exclude-date trigger back to false. dispose emits that close event, so it only has this effect
 * after bindTo has registered the observer.
 */
package com.belnoro.market.feature.deal.detail2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.event.emitUnit
import com.belnoro.market.binding.DealTicketBinding
import com.belnoro.market.feature.deal.DealPreferenceViewModel
import com.belnoro.market.feature.deal.injection.DealComponent

class DealSummaryBinder(
    private val activity: AppCompatActivity,
    binding: DealTicketBinding,
    component: DealComponent
) : LifecycleBinder {

    /**
     * The provider keeps its view model per activity, so the factory runs only on the first get
     * and later binders for the same activity reuse that instance.
     */
    val viewModel: DealSummaryViewModel = ViewModelProvider(activity, SummaryViewModelFactory(component)).get(DealSummaryViewModel::class.java)

    private val preferenceViewModel: DealPreferenceViewModel = ViewModelProvider(activity, PreferenceViewModelFactory(component)).get(DealPreferenceViewModel::class.java)

    /**
     * Lazy, so the presenter is built on the first detail-content change rather than during
     * construction.
     */
    val presenter: SummaryPresenter by lazy { EllipsisPresenter(binding, viewModel) }

    init {
        // Assigned in init so the layout's bindings can read the view model's fields from the
        // start.
        binding.viewModel = viewModel
    }

    class SummaryViewModelFactory(val component: DealComponent) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = component.summaryViewModel as T
    }

    class PreferenceViewModelFactory(val component: DealComponent) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = component.preferenceViewModel as T
    }

    override fun bindTo(owner: LifecycleOwner) {

        viewModel.dealDataChanges.observe(owner, Observer { refresh() })

        viewModel.dateChanges.observe(owner, Observer { refresh() })

        viewModel.showDetailContent.observe(owner, Observer { presenter.update() })

        viewModel.closeEvent.observe(owner,
            Observer {
                preferenceViewModel.excludeDateTrigger.value = false
            }
        )

    }

    /**
     * Fires the close observer registered in bindTo, which resets the exclude-date trigger.
     */
    fun dispose() = viewModel.closeEvent.emitUnit()

    private fun refresh() {

    }
}
