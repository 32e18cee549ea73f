/*
 * Installs the layout's toolbar as the activity's action bar and turns on its up button.
 */
package com.belnoro.feature.searchold

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.binding.ActivitySearchOldBinding

class ActionBarSetup(activity: AppCompatActivity, binding: ActivitySearchOldBinding) {
    init {
        activity.setSupportActionBar(binding.toolbar)

        activity.supportActionBar!!.apply {
            // Up presses are then routed to the activity's onSupportNavigateUp.
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }
}
