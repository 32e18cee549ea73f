/*
 * Lets through only non-null states whose isSuccess is true, so failures and nulls produce no
 * submit event.
 */
package com.belnoro.coreui.feature.contactus

internal object ContactUsViewModelFilter : Function1<ContactUsSendingState?, Boolean> {
    override fun invoke(state: ContactUsSendingState?): Boolean = state != null && state.isSuccess
}
