/*
 * Normalizes promo code text as it is typed, rewriting the field in place and passing each result
 * to the validation callback.
 */
package com.belnoro.feature.promocode

import android.text.Editable
import android.text.TextWatcher

class PromoCodeInputWatcher(private val validation: (String) -> Unit) : TextWatcher {

    private var lastText = ""
    private val invalidCharPattern = Regex("[^A-Z0-9]")

    // Upper-cases the input and strips everything but letters and digits
    override fun afterTextChanged(s: Editable) {
        // Rewriting the field below fires afterTextChanged again, and this guard ends that second
        // pass: typed ab-1 becomes AB1, which then matches lastText.
        if (s.toString() == lastText) {
            return
        }
        val newValue = s.toString().uppercase().replace(invalidCharPattern, "")
        lastText = newValue
        s.replace(0, s.length, newValue)
        validation(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

}
