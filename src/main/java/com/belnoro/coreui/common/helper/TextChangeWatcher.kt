/*
 * Passes an editor's text to a callback only when it differs from the last value passed.
 */
package com.belnoro.coreui.common.helper

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher(private val field: (String) -> Unit) : TextWatcher {
  private var isDispatching = false
  private var lastText = ""

  override fun afterTextChanged(s: Editable) = dispatchIfChanged(s.toString())

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

  fun dispatchIfChanged(s: String) {
    // lastText starts empty, so an empty first value is never passed on.
    if (lastText != s) {
      isDispatching = true
      field.invoke(s)
      lastText = s
      isDispatching = false
    }
  }
}
