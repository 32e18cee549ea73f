package com.belnoro.feature.reservation.details

import android.net.Uri
import com.belnoro.core.common.datetime.ReservationAnalytics
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.core.navigation.deeplinks.UtmDataHolderFirebase
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import com.belnoro.core.service.user.UserTracker
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsTracker
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.analytics.AnalyticsUserProfile
import com.belnoro.core.analytics.AnalyticsUtils
import com.belnoro.core.tracking.analytics.toScreenViewMap

/**
 * Sends each reservation event to four analytics sinks and the user tracker. Source becomes the
 * previous page name in the Firebase bundles.
 */
class ReservationAnalyticsTracker(
    private val clevertap: AnalyticsUserProfile,
    private val ga: AnalyticsTracker2,
    private val appsFlyer: AnalyticsTracker,
    private val firebase: AnalyticsEventSink,
    private val source: String?,
    private val userTracker: UserTracker
) {

    fun trackReservationMade(reservation: ReservationInfoItem) {
        clevertap.trackEvent("Make Reservation", ReservationAnalytics.reservationEventParams(reservation))
        clevertap.incrementCounter("reservation_count")
        // The confirmation code is part of the event name, so each reservation gets its own event
        // name here.
        ga.trackEvent("Reservation Confirmation: " + reservation.confirmationCode, toScreenViewMap(reservation))
        appsFlyer.track("af_purchase", ReservationAnalytics.appsFlyerReservationParams(reservation))
        userTracker.trackDevice(reservation.userId, reservation.token)

        // Either value may be null and is then skipped. When present, each is reported as a deep
        // link along with the reservation.
        val utmLink = UtmDataHolderFirebase.get()
        val appLinkStr = UtmDataHolderFirebase.getDebutLaunch()
        utmLink?.run { firebase.trackDeepLink(this) }
        appLinkStr?.run {
            // The launch link is stored as a string and is parsed to a Uri before it is reported.
            val uri = Uri.parse(this)
            firebase.trackDeepLink(uri)
        }

        // The Firebase reservation event is sent last, after any deep links.
        logFirebaseEvent(ReservationEventFactory.buildReservationEvent(reservation, source))
    }

    fun trackReservationStarted(info: ReservationInfoItem) {
        clevertap.trackEvent("Start Reservation", ReservationAnalytics.startedEventParams(info))
        ga.trackScreen("Reservation Details")
        appsFlyer.track("af_add_to_cart", ReservationAnalytics.appsFlyerProductParams(info))
        logFirebaseStartEvent(ReservationEventFactory.buildReservationEvent(info, source))
    }

    fun logFirebaseEvent(bundle: AnalyticsEvent.ResdetailsBundle) {
        val event = AnalyticsEvent.reservationMade(bundle)
        AnalyticsUtils.sendEvents(event.toEvents(), firebase)
    }

    fun logFirebaseStartEvent(bundle: AnalyticsEvent.ResdetailsBundle) {
        val event = AnalyticsEvent.reservationStarted(bundle)
        AnalyticsUtils.sendEvents(event.toEvents(), firebase)
    }
}
