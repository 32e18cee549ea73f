package com.belnoro.coreui.contactus.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.coreui.binding2.BaseBinding
import com.belnoro.coreui.contactus.dialog.component.ContactUsComponent

class ContactUsBinder(
    activity: AppCompatActivity?,
    binding: BaseBinding?,
    component: ContactUsComponent
) : LifecycleBinder {

    /**
     * The factory ignores modelClass and returns the component's instance. The provider keeps it
     * in the activity's store, so a later binder on the same activity gets the first view model
     * back.
     */
    private val viewModel: ContactUsViewModel? = activity?.let {
        ViewModelProvider(it, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return component.viewModel as T
            }
        }).get(ContactUsViewModel::class.java)
    }

    private val navigator = ContactUsNavigator(activity)

    init {
        binding?.viewModel = this.viewModel
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel?.apply {
            // Observing keeps userLiveData active so fillFromUser runs. The callback itself does
            // nothing.
            userLiveData.observe(owner, Observer { refresh() })
            // Every emitted item opens contact-us and finishes the activity.
            itemEvent.observe(owner, Observer { navigator.openContactUsAndFinish(it) })
        }
    }

    private fun refresh() {
    }
}
