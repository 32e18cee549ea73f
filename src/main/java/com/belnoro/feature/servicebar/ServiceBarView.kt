/*
 * On construction, installs the binding's toolbar as the activity's support action bar and turns
 * on its up button.
 */
package com.belnoro.feature.servicebar

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.binding.FeatureToolbarBinding

class ServiceBarView(
  binding: FeatureToolbarBinding,
  activity: AppCompatActivity
) {

  init {
    activity.setSupportActionBar(binding.toolbar)
    activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
  }
}
