/*
 * Opens the chosen home bottom section by starting HomeActivity with the Reservation product type.
 * The current screen's name is passed as the referral.
 */
package com.belnoro.feature.ernoshow

import androidx.fragment.app.FragmentActivity
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.screen.contextScreenName
import com.belnoro.feature.home.HomeActivity
import com.belnoro.feature.home.HomeBottomSection

internal class HomeRouter(private val activity: FragmentActivity) : ErNoShowRouter {

  override fun openHomeSection(bottomSection: HomeBottomSection) {
    val screenName = contextScreenName(activity)
    HomeActivity.start(activity, HomeLayoutProductTypes.Reservations.Reservation, referral = screenName, bottomSection = bottomSection)
  }
}
