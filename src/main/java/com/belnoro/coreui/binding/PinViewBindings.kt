/*
 * Two-way binding for a Pinview's entered value. The setter writes the bound string into the view,
 * and the inverse adapter reads it back. The event adapter wires the change event that tells data
 * binding to read again. That event forwards to any listener set in layout before it signals the
 * two-way binding.
 */
@file:JvmName("PinViewBindings")

package com.belnoro.coreui.binding

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.goodiebag.pinview.Pinview

@InverseBindingAdapter(attribute = "value", event = "pinViewEventAttrChanged")
fun getPinValue(pinView: Pinview): String? = pinView.value

@BindingAdapter("value")
fun setPinValue(pinView: Pinview, value: String?) {
    // Ignore a value that is already shown, unless it is empty
    val sameValue = getPinValue(pinView) == value
    // Skipping an unchanged value stops the setter and the change event from feeding each other in
    // a two-way loop. An empty value always goes through, so the view is reset and its first field
    // focused.
    if (sameValue && !value.isNullOrEmpty()) return
    when {
        value != null && value.isEmpty() -> {
            pinView.pinLength = pinView.pinLength
            if (pinView.childCount > 0) {
                // Focus the first field and show the soft input keyboard
                val firstEditText = pinView.getChildAt(0) as EditText
                val imm: InputMethodManager = firstEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                firstEditText.requestFocus()
                imm.showSoftInput(firstEditText, 0)
            }
        }
        else -> pinView.value = value
    }
}

/**
 * With requireAll false, either attribute may be absent and arrives as null. Without an inverse
 * listener, the given listener is set directly.
 */
@BindingAdapter("pinViewEvent", "pinViewEventAttrChanged", requireAll = false)
fun bindPinViewEventListener(
    pinView: Pinview,
    listener: Pinview.PinViewEventListener?,
    inverseBindingListener: InverseBindingListener?
) {
    pinView.setPinViewEventListener(
        if (inverseBindingListener != null) {
            // Notify the given listener and the two-way binding
            Pinview.PinViewEventListener { pinview, fromUser ->
                notifyPinViewEvent(listener, inverseBindingListener, pinview, fromUser)
            }
        } else {
            listener
        }
    )
}

private fun notifyPinViewEvent(
    specifiedListener: Pinview.PinViewEventListener?,
    inverseBindingListener: InverseBindingListener,
    pinView: Pinview,
    fromUser: Boolean
) {
    specifiedListener?.onDataEntered(pinView, fromUser)
    inverseBindingListener.onChange()
}
