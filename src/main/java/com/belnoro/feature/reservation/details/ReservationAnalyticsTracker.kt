/*
 * Sends a reservation's lifecycle events to every analytics sink passed to the constructor.
 * trackReservationMade reports a finished reservation to clevertap, ga and appsFlyer, registers
 * the device with userTracker, forwards any stored deep-link data to firebase, and ends with a
 * confirm-click event. trackReservationStarted sends the start events and a details view event.
 * Both build their firebase bundle through ReservationEventFactory, using the constructor's source
 * as the previous page name.
 */
package com.belnoro.feature.reservation.details

import android.net.Uri
import com.belnoro.core.common.datetime.appsFlyerProductParams
import com.belnoro.core.common.datetime.appsFlyerReservationParams
import com.belnoro.core.common.datetime.reservationEventParams
import com.belnoro.core.common.datetime.startedEventParams
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.core.navigation.deeplinks.UtmDataHolderFirebase
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import com.belnoro.core.service.user.UserTracker
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsTracker
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.analytics.AnalyticsUserProfile
import com.belnoro.core.analytics.AnalyticsUtils
import com.belnoro.core.analytics.toScreenViewMap

class ReservationAnalyticsTracker(
    private val clevertap: AnalyticsUserProfile,
    private val ga: AnalyticsTracker2,
    private val appsFlyer: AnalyticsTracker,
    private val firebase: AnalyticsEventSink,
    private val source: String?,
    private val userTracker: UserTracker
) {

    /**
     * The casts to Map<String, Any> are not checked at runtime for key or value types, so whatever
     * the param builders return is passed on as it is.
     */
    @Suppress("UNCHECKED_CAST")
    fun trackReservationMade(reservation: ReservationInfoItem) {
        clevertap.trackEvent("Make Reservation", reservation.reservationEventParams() as Map<String, Any>)
        // The counter is bumped on each call, so calling this twice for one reservation counts it
        // twice.
        clevertap.incrementCounter("reservation_count")
        ga.trackEvent("Reservation Confirmation: " + reservation.confirmationCode, reservation.toScreenViewMap())
        appsFlyer.track("af_purchase", reservation.appsFlyerReservationParams() as Map<String, Any>)
        userTracker.trackDevice(reservation.userId, reservation.token)

        // The stored UTM link and the launch string are handled separately. Neither, one or both
        // may be forwarded to firebase.
        val utmLink = UtmDataHolderFirebase.get()
        val appLinkStr = UtmDataHolderFirebase.debutLaunch
        utmLink?.run { firebase.trackDeepLink(this) }
        appLinkStr?.run {
            // The launch string is held as text, so it is parsed into a Uri before it is tracked.
            val uri = Uri.parse(this)
            firebase.trackDeepLink(uri)
        }

        // The confirm-click event is logged last, after any deep-link data.
        logFirebaseEvent(ReservationEventFactory.buildReservationEvent(reservation, source))
    }

    @Suppress("UNCHECKED_CAST")
    fun trackReservationStarted(info: ReservationInfoItem) {
        clevertap.trackEvent("Start Reservation", info.startedEventParams() as Map<String, Any>)
        ga.trackScreen("Reservation Details")
        appsFlyer.track("af_add_to_cart", info.appsFlyerProductParams() as Map<String, Any>)
        logFirebaseStartEvent(ReservationEventFactory.buildReservationEvent(info, source))
    }

    /**
     * Wraps the bundle as a confirm-click event, builds it, and hands it to the firebase sink
     * through AnalyticsUtils. Callers can pass their own bundle.
     */
    fun logFirebaseEvent(bundle: AnalyticsEvent.ResdetailsBundle) {
        val event = AnalyticsEvent.resdetailsConfirmClick(bundle)
        AnalyticsUtils.sendEvents(event.build(), firebase)
    }

    /**
     * Same path as logFirebaseEvent, but sends a details view event.
     */
    fun logFirebaseStartEvent(bundle: AnalyticsEvent.ResdetailsBundle) {
        val event = AnalyticsEvent.resdetailsView(bundle)
        AnalyticsUtils.sendEvents(event.build(), firebase)
    }
}
