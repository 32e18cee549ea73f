/*
 * Closes the hosting activity when cancellation ends, reporting RESULT_OK only on success.
 */
package com.belnoro.feature.reservation.cancellation

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

class ActivityCancellationFinisher(
    private val activity: AppCompatActivity
) : CancellationFinisher {

    override fun close(resultOk: Boolean) {
        // On failure no result is set before finishing.
        if (resultOk) activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
