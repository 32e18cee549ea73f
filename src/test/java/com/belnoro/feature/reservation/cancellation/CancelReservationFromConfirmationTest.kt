package com.belnoro.feature.reservation.cancellation

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.belnoro.core.analytics2.BookingListType
import com.belnoro.core.common.datetime.DateUtils
import com.belnoro.core.di.ComponentProvider
import com.belnoro.core.model.api.Language
import com.belnoro.core.service.appconfiguration.ConfigAPI
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationActivity
import com.belnoro.reservationdata.model.request.CreateBookingRequest
import com.belnoro.reservationdata.service.reservation.ReservationAPI
import com.belnoro.stubserver.BackendServer
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Mali cancels her table for tomorrow from its confirmation, with one of the server's reasons; the confirmation then shows it cancelled. */
@RunWith(RobolectricTestRunner::class)
class CancelReservationFromConfirmationTest {

    companion object {
        @JvmStatic @BeforeClass
        fun backend() {
            BackendServer.start(0)
            System.setProperty("belnoro.api.url", BackendServer.baseUrl())
        }

        @JvmStatic @AfterClass
        fun stop() {
            BackendServer.stop()
            System.clearProperty("belnoro.api.url")
        }
    }

    @Test
    fun aBookingCancelledWithAReasonShowsCancelled() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.belnoro.androidx-startup")
        val core = (app as ComponentProvider).getCoreComponent()
        core.firebaseService.tokenStore.value = "test-session"
        val bangkok = offMain { core.retrofit.create(ConfigAPI::class.java).getCities().execute().body()!!.first { it.name == "Bangkok" } }
        core.appConfig.setCityAndLanguage(bangkok, Language("en", "English", "English", true))
        val at = DateTime.now(DateTimeZone.forID("Asia/Bangkok")).plusDays(1).withTime(20, 0, 0, 0)
        val booking = offMain { core.retrofit.create(ReservationAPI::class.java).createBooking(CreateBookingRequest(1, 2,
            DateUtils.formatApiDateTime(at.millis), null, null, 15, null, "app", "Mali Sukjai", "0810000001", "mali@example.test"), 0, null)
            .execute().body()!! }
        val confirmation = Robolectric.buildActivity(ReservationConfirmationActivity::class.java,
            ReservationConfirmationActivity.createIntent(app, BookingListType.NEW, booking.id, booking.token)).setup().get()
        settle { texts(confirmation).contains("20:00 · 15") }

        click(confirmation, "Cancel reservation")
        settle { false }
        click(confirmation, "Yes, cancel")
        settle { false }
        val started = shadowOf(confirmation).nextStartedActivity
        val cancellation = Robolectric.buildActivity(ReservationCancellationActivity::class.java, started).setup().get()
        settle { texts(cancellation).contains("Change of plans") }
        click(cancellation, "Change of plans")
        settle { false }
        click(cancellation, "Cancel reservation")
        settle { cancellation.isFinishing }
        shadowOf(confirmation).receiveResult(started, shadowOf(cancellation).resultCode, null)
        settle { texts(confirmation).contains("Cancelled") }
        assertTrue("${texts(confirmation)}", texts(confirmation).contains("Cancelled") && !texts(confirmation).contains("Cancel reservation"))
    }

    private fun click(a: Activity, text: String) {
        val all = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { views(it.window!!.decorView) } + views(a.window.decorView)
        var v: View? = all.first { it.isShown && it is TextView && it.text.toString() == text }
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    private fun settle(done: () -> Boolean) {
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            if (done()) return
            Thread.sleep(100)
        }
    }

    /** The app's network stack refuses the main thread, as on a phone. */
    private fun <T> offMain(call: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(call)).get(30, TimeUnit.SECONDS)

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(a: Activity) = views(a.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
}
