/*
 * Startup initializer, run after KoinInitializer, that works with the p_2 obtained from Koin in
 * three steps. First it sets the flag in p_2.b.d and writes it through a preferences editor. Next
 * it asks a p_2 instance to create a notification channel. Last it registers e_2.b as activity
 * lifecycle callbacks on the Application. Each step logs its outcome through Cf.e_2.
 */
package com.belnoro.startup

import F8.x0_2
import I4.e_2
import I4.p_2
import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.belnoro.R
import k7.i_2
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CleverTapInitializer : Initializer<Unit>, KoinComponent {

    override fun getKoin(): Koin = i_2.x()

    override fun create(context: Context) {
        // inject() returns a lazy delegate, so the Koin lookup happens on the first read of
        // cleverTapAPI just below.
        val cleverTapAPI: p_2 by inject()

        // Turns on device network information reporting and stores the flag.
        val deviceState = cleverTapAPI.b.d
        deviceState.g = true
        val config = deviceState.d
        // The key comes from e_2.u applied to the config and the literal NetworkInfo; the stored
        // value is the flag just set to true.
        val networkInfoKey = e_2.u(config, "NetworkInfo")
        e_2.o(e_2.i(deviceState.e).edit().putBoolean(networkInfoKey, deviceState.g))
        config.c()
        val message = "Device Network Information reporting set to " + deviceState.g
        Cf.e_2.B(config.a, message)
        p_2.c = -1

        // 創建 notification channel,
        val channelName = context.getString(R.string.channel_name)
        val channelDescription = context.getString(R.string.channel_name)
        // When p_2.f returns null, the code falls back to the first non-null entry of p_2.e. If
        // that map is null or empty, instance stays null and only a log line is written.
        var instance: p_2? = p_2.f(context)
        if (instance == null) {
            val instances = p_2.e
            if (instances != null && !instances.isEmpty()) {
                for (key in p_2.e.keys) {
                    instance = p_2.e[key] as p_2?
                    if (instance != null) break
                }
            }
        }
        if (instance == null) {
            Cf.e_2.v("No CleverTap Instance found in CleverTapAPI#createNotificatonChannel")
        } else {
            // Channel creation is submitted by name through instance.b.t.b().m. Any Throwable is
            // caught and logged, so startup continues.
            try {
                instance.b.t.b().m("createNotificationChannel", x0_2(instance, context, channelName, channelDescription))
            } catch (e: Throwable) {
                instance.e()
                Cf.e_2.C(instance.d(), "Failure creating Notification Channel", e)
            }
        }

        // Registers the activity lifecycle callbacks only once.
        val currentApplication = context.applicationContext
        // When the application context is not an Application, no callbacks are registered and
        // e_2.a stays unchanged.
        if (currentApplication is Application) {
            // e_2.a is set to true before registering, so a later create call sees it and only
            // logs.
            if (e_2.a) {
                Cf.e_2.v("Lifecycle callbacks have already been registered")
            } else {
                e_2.a = true
                val callbacks = e_2.b
                // Unregistering first keeps the same callbacks object from being added to the
                // Application twice.
                currentApplication.unregisterActivityLifecycleCallbacks(callbacks)
                currentApplication.registerActivityLifecycleCallbacks(callbacks)
                Cf.e_2.r("Activity Lifecycle Callback successfully registered")
            }
        }
    }

    /**
     * Koin must be started before inject resolves p_2.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(KoinInitializer::class.java)

}
