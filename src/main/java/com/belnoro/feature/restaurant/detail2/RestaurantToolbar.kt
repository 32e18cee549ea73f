/*
 * Installs the detail binding's toolbar as the activity's action bar, with the up arrow enabled
 * and the app bar starting fully expanded.
 */
package com.belnoro.feature.restaurant.detail2

import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.binding.RestaurantDetailBinding

class RestaurantToolbar(activity: AppCompatActivity, binding: RestaurantDetailBinding) {

    init {

        activity.setSupportActionBar(binding.toolbar)

        // The non-null assertion relies on setSupportActionBar having just set the action bar on
        // the line above.
        activity.supportActionBar!!.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        binding.appBar.setExpanded(true)
    }

    fun setMenu(menu: Menu?) {

    }
}
