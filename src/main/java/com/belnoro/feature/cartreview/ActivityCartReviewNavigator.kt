package com.belnoro.feature.cartreview

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.R
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.model.api.Phone
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.analytics2.BookingEventLogger
import com.belnoro.core.screen.contextScreenName
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.feature.otp.OTPActivity
import com.belnoro.coreui.feature.profile.ProfileActivity
import com.belnoro.feature.cartreview.checkout.PaymentOrderVerificationItem
import com.belnoro.feature.menuadd.CartItemDialogFragment
import com.belnoro.feature.menuadd.CartItemInteractionSource
import com.belnoro.feature.menucart.TakeAwayMenuActivity
import com.belnoro.feature.menucart.TakeAwayMenuItemUi
import com.belnoro.feature.pendingorder.PendingOrderActivity
import com.belnoro.feature.promocode.PromoCodeActivity
import com.belnoro.feature.promocode.PromoCodeTrackerData
import com.belnoro.feature.restaurant.RestaurantDetailActivity
import com.belnoro.feature.restaurant.map.RestaurantMapActivity
import com.belnoro.feature.restaurant.map.RestaurantMapData
import com.belnoro.feature.statics.text.StaticHtmlTextActivity
import com.belnoro.reservationdata.model.request.PromoCodeRequest

/**
 * Every screen and dialog is opened from this activity and its fragment manager. The tracker is
 * used only when going to restaurant detail.
 */
class ActivityCartReviewNavigator(
    private val activity: AppCompatActivity,
    private val cartReviewRepository: CartReviewRepository,
    private val restaurantProfileClickTracker: BookingEventLogger
) : CartReviewNavigator {

    /**
     * The message is shown as given, under the common error title, with a negative button and a
     * "got it" positive button.
     */
    override fun showError(msg: String) {
        BaseDialogBuilder()
            .setTitleResId(R.string.common_error)
            .setContentText(msg)
            .setShowNegativeButton(true)
            .setPositiveButtonTextResId(R.string.common_prompt_got_it)
            .build()
            .showSafely(activity.supportFragmentManager, "error dialog")
    }

    override fun gotoPromoCode(
        request: PromoCodeRequest?,
        isEditable: Boolean,
        isReferralLegal: String?
    ) {
        // Reads the repository's current value. Before any cart state exists, every tracker field
        // taken from it is null rather than failing.
        val currentState = cartReviewRepository.data.value as CartReviewUi?
        val data = PromoCodeTrackerData(
            currentState?.cartRestaurant?.restaurant?.id,
            currentState?.cartRestaurant?.dateAndTime,
            currentState?.cartRestaurant?.discount,
            null,
            AnalyticsEvent.Product.Takeaway,
            contextScreenName(activity)
        )

        PromoCodeActivity.start(
            activity,
            request,
            isEditable,
            "order",
            isReferralLegal,
            data
        )
    }

    override fun showCartItemInteraction(
        item: TakeAwayMenuItemUi,
        source: CartItemInteractionSource,
        takeawayRestaurantDetail: TakeawayRestaurantDetail
    ) {
        CartItemDialogFragment.newInstance(
            item = item,
            source = source,
            restaurantDetail = takeawayRestaurantDetail
        ).showSafely(activity.supportFragmentManager, "CartItemInteraction")
    }

    override fun gotoPendingOrder(currentOrderId: Long) {
        PendingOrderActivity.start(
            activity,
            contextScreenName(activity),
            currentOrderId
        )
        // Finishing after starting the pending order screen removes cart review from the back
        // stack, so back does not return to it.
        activity.finish()
    }

    override fun gotoRestaurantDetail(takeawayRestaurantDetail: TakeawayRestaurantDetail) {
        takeawayRestaurantDetail.restaurant.id
            .let { restaurantId ->
                RestaurantDetailActivity.start(
                    context = activity,
                    restaurantId = restaurantId,
                    referral = contextScreenName(activity),
                    reservationType = ServiceType.TAKE_AWAY
                )
                // The click is logged with the same restaurant id given to the detail screen,
                // after its start is requested.
                restaurantProfileClickTracker.logProductEvent(
                    productId = restaurantId,
                    product = HomeLayoutProductTypes.Reservations.TakeAway.type
                )
            }
        // Cart review is finished here as well, so back from restaurant detail does not reopen it.
        activity.finish()
    }

    override fun gotoRestaurantMap(restaurantMapData: RestaurantMapData) {
        RestaurantMapActivity.newIntent(activity, restaurantMapData, false)
    }

    override fun gotoTakeAwayMenu(takeawayRestaurantDetail: TakeawayRestaurantDetail) {
        TakeAwayMenuActivity.start(
            activity = activity,
            previousScreenName = contextScreenName(activity),
            takeAwayRestaurant = takeawayRestaurantDetail,
            searchKeyword = "",
            selectableCartItemId = -1
        )
    }

    override fun gotoProfile() {
        ProfileActivity.start(activity)
    }

    /**
     * The terms screen takes a title and a content type, both read from string resources here.
     */
    override fun showTerms() {
        val title = activity.getString(R.string.appReferrals_terms)
        val contentType = activity.getString(R.string.order_terms_and_conditions)
        StaticHtmlTextActivity.start(activity, title, contentType)
    }

    override fun gotoOtp(phone: Phone, requestCode: Int) {
        OTPActivity.start(activity, phone, requestCode)
    }

    override fun showPaymentError(verificationItem: PaymentOrderVerificationItem?) {
        BaseDialogBuilder()
            .setTitleResId(R.string.em_error_title1)
            .setContentText(activity.getString(R.string.adyen_payment_generic_error_message))
            .setShowNegativeButton(true)
            .setPositiveButtonTextResId(R.string.common_prompt_got_it)
            .build()
            .showSafely(activity.supportFragmentManager, "order payment error dialog")
    }
}
