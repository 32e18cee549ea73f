/*
 * Handles "my-reservations" links with exactly three path segments by opening the reservation
 * confirmation screen. Each of buildIntent, buildBackStack and resolveIntent first stores the
 * link's "token" query parameter in TokensService under the "bookings" key. The one exception is
 * buildBackStack with keepBackStack=true, which returns null before saving anything. The
 * reservation id comes from the last path segment and the list type from the "type" query
 * parameter.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.analytics2.BookingListType
import com.belnoro.core.service.authentication.TokensService
import com.belnoro.core.service.experiments.ExperimentsUpdater
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationActivity

class MyReservationsDeepLink(
    private val tokensService: TokensService,
    tracker: AnalyticsTracker2,
    private val experimentsRepository: ExperimentsUpdater
) : DeepLinkHandler("my-reservations", tracker) {

    /**
     * On top of the base check, only paths with exactly three segments match; the last of them is
     * read as the reservation id.
     */
    override fun matches(uri: Uri): Boolean {
        return super.matches(uri) &&
            uri.pathSegments.size == 3
    }

    /**
     * A missing or unknown type falls back to BookingListType.NEW, while buildBackStack passes the
     * nullable type through unchanged.
     */
    override fun buildIntent(context: Context): Intent? {
        saveBookingsToken()
        return ReservationConfirmationActivity.createIntent(
            context,
            reservationType ?: BookingListType.NEW,
            getReservationId(uri),
            null
        )
    }

    /**
     * The keepBackStack check runs before the token save, so a link with keepBackStack=true stores
     * no token here.
     */
    override fun buildBackStack(context: Context): TaskStackBuilder? {
        if (isKeepBackStack(uri)) return null

        saveBookingsToken()

        return ReservationConfirmationActivity.buildTaskStack(
            context, reservationType,
            getReservationId(uri)
        )
    }

    override fun resolveIntent(activity: FragmentActivity, intent: Intent): Intent? {
        saveBookingsToken()
        return super.resolveIntent(activity, intent)
    }

    private fun saveBookingsToken() {
        tokensService.setToken(
            getToken(uri),
            "bookings"
        )
    }

    /**
     * The match ignores case, so type=new gives NEW; a missing, empty or unmatched value gives
     * null.
     */
    private val reservationType: BookingListType?
        get() {
            val type = getType(uri)
            if (type.isNullOrEmpty()) return null
            return BookingListType.values().firstOrNull { it.name == type.uppercase() }
        }

    companion object {
        fun getToken(uri: Uri?): String? {
            return uri?.getQueryParameter("token")
        }

        fun getType(uri: Uri?): String? {
            return uri?.getQueryParameter("type")
        }

        /**
         * A last segment that is not a number, such as "abc", yields 0 instead of failing.
         */
        fun getReservationId(uri: Uri?): Long {
            return uri?.pathSegments?.last()?.toLongOrNull() ?: 0
        }

        fun isKeepBackStack(uri: Uri?): Boolean {
            // Only a value equal to "true", in any case, gives true; any other value or a missing
            // one gives false.
            return uri?.getQueryParameter("keepBackStack")?.toBoolean() ?: false
        }
    }
}
