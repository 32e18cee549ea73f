package com.belnoro.reservationdata

import android.app.Application
import android.content.ContextWrapper
import android.os.Looper
import com.belnoro.core.common.AppContextHolder
import com.belnoro.core.common.datetime.formatShortDate
import com.belnoro.core.di.ComponentProvider
import com.belnoro.core.di.DaggerCoreComponent
import com.belnoro.core.model.Either
import com.belnoro.core.model.api.UserDTO
import com.belnoro.reservationdata.di.ReservationModule
import com.belnoro.reservationdata.model.request.CreateBookingRequest
import com.belnoro.stubserver.BackendServer
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyActivitiesTest {

    @After
    fun stopServer() {
        BackendServer.stop()
        System.clearProperty("belnoro.api.url")
        AppContextHolder.appContext = null
    }

    @Test
    fun aBookingMadeIsListedOnMyActivities() {
        BackendServer.start(0)
        System.setProperty("belnoro.api.url", BackendServer.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val core = DaggerCoreComponent.builder().setContext(app).setApplication(app).build()
        core.firebaseService.tokenStore.value = "test-session"
        // The application hands the core graph on as BelnoroApplication does (ResponseCallback reads it there).
        AppContextHolder.appContext = object : ContextWrapper(app), ComponentProvider {
            override fun getCoreComponent() = core
        }
        // The signed-in user as the app keeps it (UserServiceImpl caches it under "USER" and reads it back on start).
        core.appConfigurationLoader.putObject("USER", UserDTO(id = 1, firstName = "Mali"))
        val module = ReservationModule()
        val api = module.createReservationApi(core.retrofit)
        val activities = module.createReservationService(api, core.userApi, Provider { core.secureStorage })

        // Tomorrow 19:00 at Lemongrass House (Bangkok), booked with the user's e-mail as the booking screen sends it.
        val at = DateTime.now(DateTimeZone.forID("Asia/Bangkok")).plusDays(1).withTime(19, 0, 0, 0)
        val request = CreateBookingRequest(1, 2, at.formatShortDate(), null, null, 0, null, "", "Mali", "+66810000001", "mali@example.test")
        val pool = Executors.newSingleThreadExecutor()
        val made = pool.submit(Callable { api.createBooking(request, 0, null).execute() }).get(30, TimeUnit.SECONDS)
        assertTrue("HTTP ${made.code()} ${made.errorBody()?.string()}", made.isSuccessful)
        val id = made.body()!!.id

        // The user flow observes LiveData on the main thread: run the main looper while the list comes.
        val listed = pool.submit(Callable { runBlocking { withTimeout(30_000) { activities.observeUpcomingActivities().first() } } })
        while (!listed.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val result = listed.get()
        assertTrue("$result", result is Either.Right && result.b.any { it.id == id && it.restaurantName == "Lemongrass House" })
    }
}
