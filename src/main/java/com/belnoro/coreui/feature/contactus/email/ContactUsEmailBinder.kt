/*
 * Connects the contact-us email form to a screen: it builds an EmailPicker over the binding, gets
 * the activity-scoped ContactUsEmailViewModel, seeds it with the caller's address and makes it the
 * binding's item. After bindTo, each new options list rebuilds the picker dialog and each
 * selection event shows it.
 */
package com.belnoro.coreui.feature.contactus.email

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.coreui.binding2.ContactUsBinding2
import com.belnoro.coreui.feature.contactus.di.ContactUsComponent

class ContactUsEmailBinder(activity: AppCompatActivity, binding: ContactUsBinding2, currentEmail: String?, component: ContactUsComponent) : LifecycleBinder {

    private val emailPicker = EmailPicker(activity, binding, component.getHelper())
    /**
     * ViewModelProvider calls the factory only when the activity holds no instance yet, and the
     * factory then hands back the component's view model.
     */
    private val viewModel: ContactUsEmailViewModel =
        ViewModelProvider(activity, ContactUsEmailFactory(component))
            .get(ContactUsEmailViewModel::class.java)

    init {
        viewModel.setCurrentEmail(currentEmail)
        binding.item = viewModel
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.loggedInState.observe(owner) { refreshState() }
        viewModel.emailOptions.observe(owner) { list -> emailPicker.showEmailPicker(list) }
        viewModel.selectedEmailIdLive.observe(owner) { emailId -> emailPicker.showEmailDialog(emailId) }
    }

    private fun refreshState() {
    }

    class ContactUsEmailFactory(private val component: ContactUsComponent) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            component.getContactsViewModel() as T
    }
}
