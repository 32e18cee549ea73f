/*
 * Adapts a PhoneLoginViewModel to the contact-row contract. Visibility is the inverse of the phone
 * view model's enabled state, clicks emit a one-shot dismiss event, and phone data and validity
 * are read on demand.
 */
package com.belnoro.feature.cartreview.orderby

import android.view.View
import androidx.databinding.ObservableBoolean
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.model.api.Phone
import com.belnoro.coreui.phone.PhoneLoginViewModel

/**
 * Contact section state backed by a [PhoneLoginViewModel].
 */
class DefaultCartContactViewModel(private val phoneViewModel: PhoneLoginViewModel) :
    CartContactViewModel() {

    override val phoneVisible = ObservableBoolean(false)
    override val dismissEvent = SingleEventLiveData<Unit>()
    override val clickListener = View.OnClickListener { dismissEvent.emitUnit() }

    init {
        // The phone row is visible whenever enabledLive reports false
        phoneViewModel.enabledLive.observeNotNull {
            phoneVisible.set(!it)
        }
    }

    /**
     * Built anew on every read from the current number and input, with null fields becoming empty
     * strings.
     */
    override val phone: Phone
        get() = Phone(
            phoneViewModel.phoneNumberLive.get() ?: "",
            phoneViewModel.phoneNumberInput.get() ?: "",
            false
        )
    /**
     * Recomputed by validatePhone on each read, never cached.
     */
    override val isEnabled: Boolean
        get() = phoneViewModel.validatePhone()
}
