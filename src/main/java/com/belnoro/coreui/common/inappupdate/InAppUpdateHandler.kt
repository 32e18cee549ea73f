/*
 * Declares a hook for getting an activity result's request code, result code and intent.
 */
package com.belnoro.coreui.common.inappupdate

import android.content.Intent

interface InAppUpdateHandler {
  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
