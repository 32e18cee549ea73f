package com.belnoro.coreui.feature.contactus

/**
 * Rejects null and keeps only states whose isSuccess is true.
 */
internal object ContactUsViewModelFilter : Function1<SendingState?, Boolean> {
    override fun invoke(state: SendingState?): Boolean = state != null && state.isSuccess
}
