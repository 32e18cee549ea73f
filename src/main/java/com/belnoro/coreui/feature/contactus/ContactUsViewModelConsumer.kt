package com.belnoro.coreui.feature.contactus

/**
 * Emits Unit for each successful state, so submitEvent observers get no payload.
 */
internal object ContactUsViewModelConsumer : Function1<ContactUsSendingState?, Unit> {
    // Only the event matters; the state itself is dropped.
    override fun invoke(state: ContactUsSendingState?) {
    }
}
