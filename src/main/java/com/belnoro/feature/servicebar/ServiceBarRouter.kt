/*
 * Lets the view model's picker requests be shown without it knowing how the picker is presented.
 */
package com.belnoro.feature.servicebar

import com.belnoro.feature.simplepicker.PickerType

interface ServiceBarRouter {
  fun openPicker(pickerType: PickerType)
}
