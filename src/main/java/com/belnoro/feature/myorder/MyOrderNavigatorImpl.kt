package com.belnoro.feature.myorder

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.R
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.analytics2.BookingEventLogger
import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.navigation.deeplinks.DeeplinkTarget
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.injection.page.CallSheetFragment
import com.belnoro.feature.reservation.confirmation.ShareBottomSheetFragment
import com.belnoro.feature.reservation.confirmation.ShareDialogData
import com.belnoro.feature.restaurant.map.RestaurantMapActivity
import com.belnoro.feature.restaurant.map.RestaurantMapData
import com.belnoro.feature.statics.text.StaticHtmlTextActivity
import com.belnoro.map.delegate.MapNavigator

/**
 * Maps each MyOrder screen action to a navigation step. Every step starts from the one activity
 * passed in, and every sheet goes on that activity's support fragment manager.
 */
class MyOrderNavigatorImpl constructor(
        private val activity: AppCompatActivity,
        private val deeplinkManager: DeeplinkNavigator,
        private val linkGenerator: DeepLinkUrls,
        private val restaurantProfileClickTracker: BookingEventLogger
) : MyOrderNavigator {

    /**
     * Built on the first showDirections call, so other actions never create the map helper.
     */
    private val mapDelegate by lazy { MapNavigator() }

    override fun showRestaurantMap(data: RestaurantMapData) {
        RestaurantMapActivity.newIntent(this@MyOrderNavigatorImpl.activity, data)
    }

    /**
     * The policy text becomes the body of the static HTML screen, under the restaurant policy
     * title.
     */
    override fun openUrl(policy: String) {
        val policyTitle = activity.getString(R.string.myReservations_restaurantpolicy)

        StaticHtmlTextActivity.start(activity, policyTitle, policy)
    }

    override fun showShareDialog(data: ShareDialogData) {
        val shareSheet = ShareBottomSheetFragment.newInstance(data)
        // The sheet is added under the fixed tag "share_dialog", so the fragment manager can find
        // it by that name.
        shareSheet.showSafely(activity.supportFragmentManager,
                "share_dialog")
    }

    override fun showStatusMessage(statusMessage: Int?) {
        val referralsTerms = activity.getString(R.string.appReferrals_terms)
        val orderTerms = activity.getString(R.string.order_terms_and_conditions)

        StaticHtmlTextActivity.start(activity, referralsTerms, orderTerms)
    }

    override fun showMessage(phone: String) {
        val callSheet = CallSheetFragment.newInstance(phone)
        callSheet.showSafely(activity.supportFragmentManager, "CallDriverBottomSheetDialogFragment")
    }

    override fun close() {
        deeplinkManager.navigateFromTarget(DeeplinkTarget.forContext(activity), linkGenerator.buildChatUrl())
    }

    /**
     * Opens the take-away category of the restaurant by deep link first. It then logs the product
     * event with the same restaurant id.
     */
    override fun openOrder(restaurantId: Long) {
        deeplinkManager.navigateFromTarget(DeeplinkTarget.forContext(activity),
                linkGenerator.buildRestaurantUrl(restaurantId = restaurantId,
                        service = ServiceType.TAKE_AWAY))
        restaurantProfileClickTracker.logProductEvent(
                restaurantId, HomeLayoutProductTypes.Reservations.Reservation.type)

    }

    override fun showDirections(data: RestaurantMapData) {
        // Only the latitude and longitude of the map data are used. They are wrapped as an
        // BelnoroLatLng.
        mapDelegate.navigate(BelnoroLatLng(data.latitude, data.longitude), activity)
    }

}
