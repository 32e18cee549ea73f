/*
 * Installs the binding's toolbar as the activity's action bar with an up arrow and no title, and
 * starts the app bar expanded.
 */
package com.belnoro.market.feature.deal.detail4

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.market.binding.DealDetailBinding

class ToolbarConfigurator(activity: AppCompatActivity, binding: DealDetailBinding) {

  init {
    activity.setSupportActionBar(binding.toolbar)
    activity.supportActionBar!!.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
      setDisplayShowTitleEnabled(false)
    }

    binding.appBarLayout.setExpanded(true)
  }
}
