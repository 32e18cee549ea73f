/*
 * Installs the binding's toolbar as the activity's action bar on construction, hiding both the up
 * arrow and the home icon.
 */
package com.belnoro.feature.promocode

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.binding.PromoCodeBinding2

class PromoCodeToolbarBinder(
        activity: AppCompatActivity,
    binding: PromoCodeBinding2
) : PromoCodeView {

    init {
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        activity.supportActionBar?.setDisplayShowHomeEnabled(false)
    }
}
