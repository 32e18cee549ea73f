/*
 * Turns no-show data from a repository into state for a data-bound screen. Each non-null ErNoShow
 * fills a Booking field and sets two click listeners. The listeners build https links on the
 * configured host that carry that booking's id, and they post those links as single web view
 * events. The view binder observes those events and opens the page.
 */
package com.belnoro.feature.ernoshow

import android.net.Uri
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.config.ServerConfig
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.onBeforeValue
import com.belnoro.core.service.pushnotification.handler.Booking
import com.belnoro.core.service.pushnotification.handler.ErNoShow
import com.belnoro.core.service.pushnotification.handler.toBooking
import com.belnoro.feature.newsfeed.noshow.common.NoShowSource

class ErNoShowViewModel(
    repository: NoShowSource,
    private val environments: ServerConfig
) : ViewModel() {

    val noShowItems = ObservableField<Booking>()
    val attendedClickListeners = ObservableField<View.OnClickListener>()
    val noShowReasonsClickListeners = ObservableField<View.OnClickListener>()
    /**
     * Single-event LiveData of pages to open; the view binder forwards each one to the navigator.
     */
    val webViewEvent = SingleEventLiveData<WebViewScreenData>()

    /**
     * Nulls from the repository are dropped. For each remaining ErNoShow, the block fills the
     * booking and replaces both listeners, so a click uses the id of the latest value.
     */
    val erNoShow: LiveData<ErNoShow> = repository.noShow.filterNotNull().onBeforeValue {
        noShowItems.set(it.toBooking())

        attendedClickListeners.set(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // bookingId is read from the ErNoShow this listener captured and turned into
                    // text for the URL path.
                    openAttendedEvidence(it.bookingId.toString())
                }
            }
        )
        noShowReasonsClickListeners.set(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    openNoShowReasons(it.bookingId.toString())
                }
            }
        )
    }

    private fun openAttendedEvidence(clientBookingId: String) {
        // Uses https and environments.host as the authority; appendPath adds the id as its own
        // encoded segment, so id 42 gives the path /u/reservation-attended-evidence/42.
        val uri = Uri
            .Builder()
            .scheme("https")
            .authority(environments.host)
            .path("/u/reservation-attended-evidence/").appendPath(clientBookingId)
            .build()

        webViewEvent.value = WebViewScreenData(uri)
    }

    private fun openNoShowReasons(clientBookingId: String) {
        // Same form as the attended link, with the noshow-reasons path in its place.
        val uri = Uri
            .Builder()
            .scheme("https")
            .authority(environments.host)
            .path("/u/reservation-noshow-reasons/").appendPath(clientBookingId)
            .build()

        webViewEvent.value = WebViewScreenData(uri)
    }
}
