/*
 * Exposes two click listeners for data binding; each runs its own callback, then the shared
 * doneCallback.
 */
package com.belnoro.app.mapping

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class ButtonBarViewModel : ViewModel() {

  companion object

  val primaryClicks = ObservableField<View.OnClickListener>()
  val secondaryClicks = ObservableField<View.OnClickListener>()

  /**
   * Callbacks are read at click time, so reassigning them after init still takes effect.
   */
  var primaryCallback: () -> Unit = {}
  var secondaryCallback: () -> Unit = {}
  var doneCallback: () -> Unit = {}

  init {
    primaryClicks.set(
      View.OnClickListener {
        primaryCallback()
        doneCallback()
      }
    )
    secondaryClicks.set(
      View.OnClickListener {
        secondaryCallback()
        doneCallback()
      }
    )
  }
}
