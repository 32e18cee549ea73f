/*
 * Sets the toolbar binding's toolbar as the activity's action bar with the up arrow shown. It also
 * hands link taps in the title text to the given helper.
 */
package com.belnoro.feature.statics.text

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.binding.TextToolbarBinding
import com.belnoro.coreui.common.helper.ActivityHelper

class HtmlTextViewSetup(activity: AppCompatActivity, deeplinkLinkMovement: ActivityHelper, binding: TextToolbarBinding) {
    init {
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(true)
        // The helper is assigned as the movement method, so it must be a MovementMethod; taps on
        // links in this text are routed to it.
        binding.titleText.movementMethod = deeplinkLinkMovement
    }
}
