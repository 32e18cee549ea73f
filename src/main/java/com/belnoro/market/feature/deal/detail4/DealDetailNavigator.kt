/*
 * Closes the deal detail screen by finishing the hosting activity.
 */
package com.belnoro.market.feature.deal.detail4

import androidx.appcompat.app.AppCompatActivity

class DealDetailNavigator(private val activity: AppCompatActivity) {

  fun close() = activity.finish()
}
