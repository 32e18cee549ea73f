package com.belnoro.start

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belnoro.core.analytics2.BookingListType
import com.belnoro.core.common.datetime.DateUtils
import com.belnoro.core.di.ComponentProvider
import com.belnoro.core.di.CoreComponent
import com.belnoro.core.model.api.Language
import com.belnoro.core.service.appconfiguration.ConfigAPI
import com.belnoro.core.common.display.toRestaurantDetailItem
import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationActivity
import com.belnoro.feature.reservation.details.ReservationDetailsActivity
import com.belnoro.feature.restaurant.reservationbutton.SelectedRestaurant
import com.belnoro.service.restaurant.RestaurantsAPI
import com.belnoro.reservationdata.model.request.CreateBookingRequest
import com.belnoro.reservationdata.service.reservation.ReservationAPI
import com.belnoro.stubserver.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Clock
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * What the screen tests share: the backend replacement behind the app, the app started from its launcher through
 * the first start's onboarding as a user does, the main looper run while the app works, a screen's views, and the
 * phone's part (Phone): pushes, notifications, permission prompts, the device's location, task stacks.
 */
@Config(shadows = [TaskStackStarts::class, TaskStackStarts.UpNavigation::class, Phone.FusedLocation::class, Phone.DeviceGeocoder::class])
abstract class AppDriver {

    companion object {
        /** Before the application is created (it reads belnoro.api.url then): the server on a free port. */
        @JvmStatic @BeforeClass
        fun startServer() {
            BackendServer.start(0)
            System.setProperty("belnoro.api.url", BackendServer.baseUrl())
        }

        @JvmStatic @AfterClass
        fun stopServer() {
            BackendServer.stop()
            System.clearProperty("belnoro.api.url")
        }
    }

    /** Each test is a fresh install: no session of an earlier test's sign-in (the sign-in stand-in outlives the app). */
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /** The phone's and the server's clocks run true again after a test that moved them (clockAtNoonTomorrow). */
    @After
    fun systemClock() {
        DateTimeUtils.setCurrentMillisSystem()
        BackendServer.setClock(null)
    }

    protected val app: Application = RuntimeEnvironment.getApplication()
    /** The screens started so far, the last on top. */
    protected val opened = mutableListOf<Activity>()

    /** The system creates the manifest's content providers (Firebase's init among them) before the app runs. */
    protected fun createProviders() {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }

    /**
     * Starts the launcher, or the [link] as a VIEW intent; a first start offers location (Not now goes on), then the city
     * (its country opens first), then the language, and goes on to Home or the link's screen.
     */
    protected fun launchToHome(link: String? = null) {
        createProviders()
        start(link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) } ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        for (text in listOf("Not now", "Thailand", "Bangkok", "English")) click(text)
    }

    /** Starts the screen that [intent] names, as the system would, then follows what it started. */
    protected fun start(intent: Intent) {
        val flags = if (intent.component == null) PackageManager.MATCH_DEFAULT_ONLY else 0
        // What only the system handles (its permission prompt) is no screen of the app's.
        val info = app.packageManager.resolveActivity(intent, flags)?.activityInfo
        @Suppress("UNCHECKED_CAST")
        if (info != null) opened += Robolectric.buildActivity(Class.forName(info.name) as Class<out Activity>, intent).setup().get()
        settle(follow = true)
    }

    /** The app's core graph, with the session id that Firebase Installations gives on a device. */
    protected fun session(): CoreComponent =
        (app as ComponentProvider).getCoreComponent().also { it.firebaseService.tokenStore.value = "test-session" }

    /** Mali (user 1) signed in by e-mail, once the app holds her user. */
    protected fun signInMali(): CoreComponent = session().also { core ->
        core.authService.signInWithEmail("mali@example.test", "secret123")
        settle { core.userApi.getUser().value?.id == 1 }
    }

    /**
     * Mali's table for two at Lemongrass House (or [restaurantId]) tomorrow 20:00 (Bangkok), booked through the app's API in a session with
     * Bangkok and English chosen; its confirmation screen, started as a new booking's and showing the booking.
     */
    protected fun openNewBookingConfirmation(restaurantId: Long = 1): Activity {
        createProviders()
        val core = session()
        val bangkok = offMain { core.retrofit.create(ConfigAPI::class.java).getCities().execute().body()!!.first { it.name == "Bangkok" } }
        core.appConfig.setCityAndLanguage(bangkok, Language("en", "English", "English", true))
        val at = DateTime.now(DateTimeZone.forID("Asia/Bangkok")).plusDays(1).withTime(20, 0, 0, 0)
        val booking = offMain { core.retrofit.create(ReservationAPI::class.java).createBooking(CreateBookingRequest(restaurantId, 2,
            DateUtils.formatApiDateTime(at.millis), null, null, 15, null, "app", "Mali Sukjai", "0810000001", "mali@example.test"), 0, null)
            .execute().body()!! }
        start(ReservationConfirmationActivity.createIntent(app, BookingListType.NEW, booking.id, booking.token))
        val confirmation = opened.last()
        settle { texts(confirmation).contains("20:00 · 15% off") }
        return confirmation
    }

    /** The booking form for two at Lemongrass House tomorrow 20:00 (Bangkok), as the restaurant page's Reserve opens it. */
    protected fun openBookingForm(): Activity {
        val core = (app as ComponentProvider).getCoreComponent()
        val restaurant = offMain { core.retrofit.create(RestaurantsAPI::class.java)
            .getRestaurantDetail(1, 2, null, "", 0, null, null, null).execute().body()!! }.toRestaurantDetailItem()
        val at = DateTime.now(DateTimeZone.forID("Asia/Bangkok")).plusDays(1).withTime(20, 0, 0, 0)
        start(Intent(app, ReservationDetailsActivity::class.java).putExtra("com.belnoro.feature.reservation.details.EXTRA_SELECTED_RESTAURANT",
            SelectedRestaurant(2, TimeSlotItem(at.millis, at, "20:00", 15, "-15", false, true, true), null, restaurant)))
        return opened.last()
    }

    /**
     * Runs the main looper up to 10 s of its clock (the app's timers, the server's answers) or until [done];
     * with [follow], then starts the screen that the app started. A wait for [done] goes on, the clock held, until 10 s
     * of real time have passed, since the app's background threads need that on a loaded machine.
     */
    protected fun settle(follow: Boolean = false, done: (() -> Boolean)? = null) {
        val until = System.currentTimeMillis() + 10_000
        var i = 0
        while (i++ < 40 || done != null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (i <= 40) 250 else 0))
            if (done?.invoke() == true) break
            Thread.sleep(25)
        }
        // A task stack's starts come bottom first (TaskStackStarts); each start follows the next.
        if (follow) shadowOf(app).nextStartedActivity?.let { start(it) }
    }

    /** The system hands a push with [data] to the app's messaging service; then the app's answer runs. */
    protected fun push(vararg data: Pair<String, String>) {
        Phone.deliverPush(app, mapOf(*data))
        settle()
    }

    /** Taps the notification posted last, then follows what it opened. */
    protected fun tapNotification() {
        assertNotNull("no notification is posted", Phone.tapLastNotification(app))
        settle(follow = true)
    }

    /** The user allows or denies the top screen's permission prompt. */
    protected fun answerPermission(allow: Boolean) {
        Phone.answerPermissions(opened.last(), allow)
        settle(follow = true)
    }

    /** The device is at [lat], [lon], in the country [countryCode] (what the geocoder answers), with location on. */
    protected fun setLocation(lat: Double, lon: Double, countryCode: String) = Phone.setLocation(app, lat, lon, countryCode)

    /** Time passes on the phone: its clock moves on by [time], and the app's timers and scheduled work come due. */
    protected fun later(time: Duration) {
        Phone.passTime(app, time)
        settle()
    }

    /**
     * The phone's clock (Joda's, which the app reads) and the server's run from noon tomorrow in Bangkok, while the
     * restaurants take bookings and today's slots are still to come, whatever the hour of the run.
     */
    protected fun clockAtNoonTomorrow() {
        val offset = DateTime.now(DateTimeZone.forID("Asia/Bangkok")).plusDays(1).withTime(12, 0, 0, 0).millis - System.currentTimeMillis()
        DateTimeUtils.setCurrentMillisOffset(offset)
        BackendServer.setClock(Clock.offset(Clock.systemUTC(), Duration.ofMillis(offset)))
    }

    /** Clicks [text] on the shown dialog or the top screen, then follows what the click started. */
    protected fun click(text: String) {
        val target = (ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView } +
            opened.last().window.decorView).firstNotNullOfOrNull { findClickable(it, text) }
        assertNotNull("'$text' not on ${opened.last().javaClass.simpleName}", target)
        target!!.performClick()
        settle(follow = true)
    }

    /** The shown text view that reads [text]. */
    protected fun find(root: View, text: String): View? = views(root).firstOrNull { reads(it, text) }

    /** The view that takes the click for a shown text view that reads [text]. */
    protected fun findClickable(root: View, text: String): View? = views(root).filter { reads(it, text) }
        .firstNotNullOfOrNull { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }

    private fun reads(v: View, text: String) = v is TextView && v.isShown && v.text.toString() == text

    protected fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    protected fun texts(v: View) = views(v).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    protected fun texts(screen: Activity) = texts(screen.window.decorView)

    /** The app's network stack refuses the main thread, as on a phone. */
    protected fun <T> offMain(call: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(call)).get(30, TimeUnit.SECONDS)
}
