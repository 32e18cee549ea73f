/*
 * At construction, sets the binding's toolbar as the activity's action bar and turns on its up and
 * home display, so an up press reaches onSupportNavigateUp.
 */
package com.belnoro.feature.search

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.binding.SearchBinding

internal class SearchToolbarConfigurator(
    activity: AppCompatActivity,
    binding: SearchBinding
) {
    init {
        with(activity) {
            setSupportActionBar(binding.toolbar)
            with(supportActionBar!!) {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
    }
}
