/*
 * Connects a contact-us screen's view model to its UI. The constructor gets the view model from
 * the component, builds a ContactUsView presenter that also receives secure storage, and gives the
 * view model to the binding. bindTo then observes five LiveData streams for the given owner and
 * routes each one to a single dialog call on either the SectionItem helper or the presenter.
 */
package com.belnoro.coreui.feature.contactus

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.di.ComponentHolder
import com.belnoro.coreui.binding2.ContactUsBinding
import com.belnoro.coreui.feature.contactus.di.ContactUsComponent

class ContactUsBinder(activity: AppCompatActivity, binding: ContactUsBinding, component: ContactUsComponent) : LifecycleBinder {


  private val viewModel : ContactUsScreenViewModel = component.getContactUsScreen()
  private val presenter: ContactUsView = ContactUsView(activity, binding, ComponentHolder.appComponent.secureStorage, viewModel)
  private val dialogHelper = SectionItem(activity)

  init {
    binding.setContactUsItem(viewModel)
  }

  override fun bindTo(owner: LifecycleOwner) {
    // Null loading values are dropped, and every non-null value calls show; the value itself is
    // not read, and the same holds for the three presenter streams below.
    viewModel.loadingState.filterNotNull().observe(owner, Observer {
      dialogHelper.show()
    })
    viewModel.messageEvents.observe(owner, Observer {
      dialogHelper.showMessage(it.first, it.second, it.third)
    })
    viewModel.submitEvent.observe(owner, Observer {
      presenter.showSuccessDialog()
    })

    viewModel.contactResult.observe(owner, Observer {
      presenter.showRetryDialog()
    })

    viewModel.contactStatus.observe(owner, Observer {
      presenter.showEmailErrorDialog()
    })
  }


}
