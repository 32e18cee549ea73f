package com.belnoro.feature.reservation.confirmation

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.R
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.model.api.City
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.screen.contextScreenName
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.BaseDialogFragment
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.reservation.cancellation.ReservationCancellationActivity
import com.belnoro.feature.reservation.edit.EditReservationActivity
import com.belnoro.feature.restaurant.RestaurantDetailActivity
import com.belnoro.feature.restaurant.map.RestaurantMapActivity
import com.belnoro.feature.restaurant.map.RestaurantMapData
import com.belnoro.feature.statics.text.StaticHtmlTextActivity
import com.belnoro.map.delegate.MapNavigator
import com.belnoro.model.api.RestaurantSource

class ConfirmationNavigatorImpl(
    private val activity: AppCompatActivity,
    private val source: String?,
    private val booker: ReservationInfoItem.Booker?,
    private val linkGenerator: DeepLinkUrls
) : ConfirmationNavigator {

    /**
     * Holds the most recently built cancel dialog. Only showCancelDialog assigns it.
     */
    private var currentDialog: BaseDialogFragment? = null

    /**
     * Built on the first showRestaurantOnMap call, so screens that never open the map don't create
     * it.
     */
    private val mapDelegate: MapNavigator by lazy { MapNavigator() }

    override fun showRestaurantMap(data: RestaurantMapData) {
        RestaurantMapActivity.newIntent(activity, data)
    }

    override fun showRestaurantPolicy(policy: String) {
        StaticHtmlTextActivity.start(activity, activity.getString(R.string.myReservations_restaurantpolicy), policy)
    }

    override fun showShareDialog(data: ShareDialogData) {
        ShareBottomSheetFragment
                .newInstance(data)
                .showSafely(activity.supportFragmentManager, "share_dialog")
    }

    override fun showTermsDialog(cancellationTimeMinutes: Int?) {
        // Reads the city selected at the time of the call, so support contacts follow the current
        // city rather than the one at construction.
        val city = BelnoroApplication.coreComponent.appConfig.cityLiveData.getValue() as City?

        val appReferralTerms = activity.getString(R.string.appReferrals_terms)
        val contact = city!!.supportContact
        // The customer email fills both arguments of email_link.
        val emailString = activity.getString(R.string.email_link, contact.customerEmail, contact.customerEmail)
        // The live chat link uses the URL from linkGenerator, with the live-chat label as its
        // text.
        val liveChatString = activity.getString(R.string.http_link, linkGenerator.buildChatUrl(), activity.getString(R.string.live_chat_live))

        // The rows are fixed resource strings except the first, where cancellationTimeMinutes is
        // formatted into both the text and its highlight, and the last, which takes the email and
        // chat links.
        val text = HighlightedHtmlBuilder(activity, R.color.belnoro_red)
                .appendRow(activity.getString(R.string.reservationDetails_terms_firstline, cancellationTimeMinutes), activity.getString(R.string.reservationDetails_terms_firstlinehighlight, cancellationTimeMinutes))
                .appendRow(activity.getString(R.string.reservationDetails_terms_secondline))
                .appendRow(activity.getString(R.string.reservationDetails_terms_thirdline), activity.getString(R.string.reservationDetails_terms_thirdlinehighlight), activity.getString(R.string.reservationDetails_terms_thirdlinehighlight2))
                .appendRow(activity.getString(R.string.reservationDetails_terms_fourthline))
                .appendRow(activity.getString(R.string.reservationDetails_terms_fifthline), activity.getString(R.string.reservationDetails_terms_fifthlinehighlight))
                .appendRow(activity.getString(R.string.reservationDetails_terms_sixthline))
                .appendRow(activity.getString(R.string.reservationDetails_terms_seventhline))
                .appendRow(activity.getString(R.string.reservationDetails_terms_eighthlineapps, emailString, liveChatString))
                .toString()

        // The terms are shown under the referral terms title as a static HTML page, not as a
        // dialog.
        StaticHtmlTextActivity.start(activity, appReferralTerms, text)
    }

    override fun showCancelDialog(onCancel: () -> Unit) {
        currentDialog = BaseDialogBuilder()
                .setTitleResId(R.string.cancelReservation_prompt_header_New)
                .setContentText(activity.getString(R.string.cancelReservation_prompt_body))
                .setTitleIconResId(R.drawable.ic_logout_red)
                .setNegativeButtonTextResId(R.string.cancelReservation_prompt_rightbutton)
                .setPositiveButtonTextResId(R.string.cancelReservation_prompt_leftbutton_New)
                .setNegativeButtonClickListener { }
                .setPositiveButtonClickListener { onCancel() }
                .setShowPositiveButton(true)
                .build()
        // The tag "confirm_action" identifies this dialog in the fragment manager.
        currentDialog?.showSafely(activity.supportFragmentManager, "confirm_action")
    }

    override fun showGuestAccountDialog() {
        // With no booker there is no account to show, so no dialog appears.
        val bookerToDisplay = booker ?: return
        BaseDialogBuilder()
                .setTitleResId(R.string.guestaccount_modal_header_New)
                .setContentText(activity.getString(R.string.guestaccount_modal_body_New))
                .setPositiveButtonTextResId(R.string.common_prompt_got_it)
                .setShowPositiveButton(true)
                .addIncludedListItem(
                        BaseDialogFragment.IncludedListItem(
                                bookerToDisplay.email ?: "",
                                R.drawable.ic_mail_grey, BaseDialogFragment.ItemColor.YELLOW))
                .build()
                .showSafely(activity.supportFragmentManager, "TAG_GUEST_ACCOUNT")
    }

    override fun showQrCodeDialog(redeemQrCode: String) {
        QrCodeDialogFragment.newInstance(redeemQrCode)
                .showSafely(activity.supportFragmentManager, "qr_code_full_screen")
    }

    override fun showRestaurantOnMap(latitude: Double?, longitude: Double?) {
        // A missing coordinate is sent as 0.0 rather than skipping navigation.
        mapDelegate.navigate(BelnoroLatLng(latitude ?: 0.0, longitude ?: 0.0), activity)
    }

    override fun openCancellation(reservation: ReservationInfoItem, restaurantSource: String?) {
        ReservationCancellationActivity.start(activity, reservation, restaurantSource)
    }

    override fun openRestaurantDetail(restaurantId: Long) {
        // The restaurant is opened with the HISTORY source and the current screen name, for
        // tracking.
        RestaurantDetailActivity.start(activity, restaurantId, referral = contextScreenName(activity), source = RestaurantSource.HISTORY.code)
    }

    override fun openEditReservation(restaurantId: Long, reservationId: Long?) {
        EditReservationActivity.launch(activity, 142, restaurantId, reservationId!!, source)
    }
}
