/*
 * Hands a picked address back to the screen that started this activity: it sets an OK result whose
 * extra carries the parcelable result, then finishes the activity.
 */
package com.belnoro.delivery.suggestion.presentation

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class ActivityRouter(private val activity: AppCompatActivity) : AddressSuggestionsRouter {
    override fun returnResult(result: AddressSuggestionsResult) {
        activity.run {
            setResult(
                Activity.RESULT_OK,
                Intent().apply { this.putExtra(AddressSuggestionsActivity.getResultKey(), result) }
            )
            finish()
        }
    }
}
