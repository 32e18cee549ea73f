/*
 * Makes the layout's toolbar the activity's action bar and shows the up arrow, whose press reaches
 * the activity's onSupportNavigateUp.
 */
package com.belnoro.feature.restaurant.map

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.binding.RestaurantMapBinding

internal class ToolbarBinder(activity: AppCompatActivity, binding: RestaurantMapBinding) {

    init {
        activity.setSupportActionBar(binding.toolbar)

        val actionBar = activity.supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
    }
}
