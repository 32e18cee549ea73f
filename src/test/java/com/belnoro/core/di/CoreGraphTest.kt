package com.belnoro.core.di

import android.app.Application
import com.belnoro.stubserver.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreGraphTest {

    @After
    fun stopServer() {
        BackendServer.stop()
        System.clearProperty("belnoro.api.url")
    }

    @Test
    fun coreGraphServesTheApisOfTheConfiguredServer() {
        BackendServer.start(0)
        System.setProperty("belnoro.api.url", BackendServer.baseUrl())
        val app = RuntimeEnvironment.getApplication()

        val core = DaggerCoreComponent.builder().setContext(app).setApplication(app).build()

        assertEquals(BackendServer.baseUrl(), core.retrofit.baseUrl().toString())
        // The session id comes from Firebase Installations on a device; the requests carry it.
        core.firebaseService.tokenStore.value = "test-session"
        // The client refuses to run on the main thread.
        val cities = Executors.newSingleThreadExecutor().submit(Callable { core.configApi.getCities().execute() })
            .get(30, TimeUnit.SECONDS)
        assertTrue("HTTP ${cities.code()}", cities.isSuccessful)
        assertTrue(cities.body().orEmpty().isNotEmpty())
    }
}
