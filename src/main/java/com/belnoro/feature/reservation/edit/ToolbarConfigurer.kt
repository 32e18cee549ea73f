/*
 * Installs the binding's toolbar as the activity's action bar and turns on its Up button, all
 * within the constructor.
 */
package com.belnoro.feature.reservation.edit

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.binding.ReservationEditBinding

class ToolbarConfigurer(activity: AppCompatActivity, binding: ReservationEditBinding) {

    init {
        activity.setSupportActionBar(binding.toolbar)
        val supportActionBar = activity.supportActionBar!!
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setDisplayShowHomeEnabled(true)
    }
}
