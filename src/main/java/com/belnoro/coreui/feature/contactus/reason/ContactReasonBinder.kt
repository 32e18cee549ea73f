/*
 * Wires the reason text input to an activity-scoped view model and relays its live data to
 * ReasonDialogController. Construction seeds the view model with the given reason and sets it as
 * the binding's item; after bindTo, each reason list rebuilds the dialog and each selection event
 * shows it.
 */
package com.belnoro.coreui.feature.contactus.reason

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.coreui.binding2.TextInputBinding
import com.belnoro.coreui.feature.contactus.ContactSubject
import com.belnoro.coreui.feature.contactus.di.ContactUsComponent
import com.belnoro.coreui.onlypick.OnlyPickItem

class ContactReasonBinder(activity: AppCompatActivity, binding: TextInputBinding, reason: ContactSubject?, component: ContactUsComponent) : LifecycleBinder {

    /**
     * Scoped to the activity, so the same instance survives recreation; the factory is only
     * consulted when none exists yet.
     */
    private val viewModel = ViewModelProvider(activity, ViewModelFactory(component)).get(ContactUsReasonViewModel::class.java)
    private val presenter = ReasonDialogController(activity, binding)

    init {
        viewModel.reason = reason
        binding.item = viewModel
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.reasonItems.observe(owner) { updateReasons(it) }
        viewModel.selectedReasonEvent.observe(owner) { onResultChanged(it) }
    }

    private fun updateReasons(list: List<OnlyPickItem>) {
        presenter.showReasons(list)
    }

    private fun onResultChanged(id: Int?) {
        presenter.showDialog(id)
    }

    class ViewModelFactory(private val component: ContactUsComponent) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns the component's view model whatever class is requested.
            return component.getSubjectViewModel() as T
        }
    }
}
