/*
 * Gives the contact-us page binding its view model and forwards the view model's events to
 * ContactUsActions. Dial requests go to dialPhone, submitted items to openContactUsItem and chat
 * requests to openLiveChat. bindTo must be called with a lifecycle owner before any of these are
 * observed.
 */
package com.belnoro.coreui.injection.page

import androidx.lifecycle.LifecycleOwner
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.coreui.binding2.PageBinding2
import com.belnoro.coreui.feature.contactus.ContactUsItem
import com.belnoro.coreui.contactus.binding.ContactUsActions

class ContactUsBinder(
    callSheetBinding: PageBinding2,
    private val viewModel: ContactUsViewModel,
    private val router: ContactUsActions
) : LifecycleBinder {

    init {
        callSheetBinding.pageItem = viewModel
    }

    /**
     * The number may be null and is passed to the router unchanged.
     */
    private fun onMessageSelected(phoneNumber: String?) {
        router.dialPhone(phoneNumber)
    }

    private fun onItemSelected(contactUsItem: ContactUsItem) {
        router.openContactUsItem(contactUsItem)
    }

    private fun onCloseRequested(unit: Unit?) {
        router.openLiveChat()
    }

    private fun onStatusChanged(isConnected: Boolean?) {
        this.onStatusRefresh()
    }

    // No-op.
    private fun onStatusRefresh() {
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.dialNumber.observe(owner) { onMessageSelected(it) }
        viewModel.submitRequest.observe(owner)  { onItemSelected(it) }
        viewModel.chatRequest.observe(owner)  { onCloseRequested(it) }
        // Availability changes are observed here but end in the empty onStatusRefresh.
        viewModel.connected.observe(owner)  { onStatusChanged(it) }
    }

}
