/*
 * Defines the state the order-contact row binds to: the phone to submit, its visibility, whether
 * the row is enabled, and a click listener paired with a dismissal event.
 */
package com.belnoro.feature.cartreview.orderby

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.model.api.Phone

abstract class CartContactViewModel : ViewModel() {
    abstract val phone: Phone
    abstract val clickListener: View.OnClickListener
    abstract val dismissEvent: LiveData<Unit>
    abstract val phoneVisible: ObservableBoolean
    abstract val isEnabled: Boolean
}
