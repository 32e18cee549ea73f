/*
 * Holds the observable state of the contact form's message section. Setting reference fills
 * referenceText and decides enabled. setTopic picks the helper text and label colour. Each
 * non-null notification from input runs the optional callback, and isInputValid checks that some
 * text was typed.
 */
package com.belnoro.coreui.feature.contactus.message

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.R
import com.belnoro.coreui.feature.contactus.ContactSubject

class MessageViewModel constructor(private val resourceService: ResourceProvider) : ViewModel() {

    var reference: String? = null
        set(value) {
            field = value
            if (value != null) {
                referenceText.set(value)
                enabled.set(value.isNotEmpty())
            }
        }
    private var topic: ContactSubject? = null
    var source: String? = null
    var outlet: String? = null
    val helperText = ObservableField<String>()
    val input = ObservableField<String>()
    val referenceText = ObservableField<String>()
    /**
     * Holds the value returned by getColor. It starts as the default label colour and is replaced
     * with the topic's colour by setTopic.
     */
    val labelRes = ObservableInt(resourceService.getColor(R.color.contact_us_default_label))
    val enabled = ObservableBoolean(false)
    var callback: (() -> Unit)? = null

    init {
        // All properties above are initialised by now, with reference and topic both null, so this
        // call takes the branch that sets enabled to false.
        refreshReference()
        // The callback is read each time the lambda runs, so a callback assigned after
        // construction is still invoked.
        input.observeNotNull {
            callback?.invoke()
        }
    }

    private fun updateHelperText(topic: ContactSubject) {
        // Topics not listed leave helperText unchanged, so an earlier topic's text stays visible.
        when (topic) {
            ContactSubject.RESERVATION_STATUS_UPCOMING,
            ContactSubject.RESERVATION_STATUS_CANCELLED,
            ContactSubject.RESERVATION_STATUS_ATTENDED,
            ContactSubject.RESERVATION_STATUS_NO_SHOW -> {
                helperText.set(resourceService.getString(R.string.contact_us_reservation_helper_text))
            }
            ContactSubject.MARKET_TRANSACTION,
            ContactSubject.MARKET_PAYMENT_FAILED -> {
                helperText.set(resourceService.getString(R.string.contact_us_market_helper_text))
            }
            else -> Unit
        }
    }

    private fun refreshReference() {
        if (reference == null || topic == null) {
            enabled.set(false)
        } else {
            referenceText.set(reference)
            labelRes.set(resourceService.getColor(topic!!.colorRes))
        }
    }

    /**
     * Null and "" are invalid. Whitespace such as "  " counts as valid input.
     */
    fun isInputValid(): Boolean {
        val input = input.get()
        return !input.isNullOrEmpty()
    }

    fun setTopic(value: ContactSubject?) {
        topic = value
        // A null topic is stored but keeps the previous helper text and label colour.
        if (value != null) {
            updateHelperText(value)
            labelRes.set(resourceService.getColor(value.colorRes))
        }
    }
}
