/*
 * Ensures a device id exists at startup, once Koin is running. It reads deviceId from
 * StaticPrefManager. Only when the id is null, empty or whitespace does it store a new random UUID
 * string, so an existing id is never replaced.
 */
package com.belnoro.startup

import android.content.Context
import androidx.startup.Initializer
import com.evlebex.belnoro.repository.StaticPrefManager
import k7.i_2
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.UUID

internal class DeviceIdInitializer : Initializer<Unit>, KoinComponent {

    override fun getKoin(): Koin = i_2.x()

    override fun create(context: Context) {
        val staticPrefManager: StaticPrefManager by inject()
        if (staticPrefManager.deviceId.isNullOrBlank()) {
            staticPrefManager.deviceId = UUID.randomUUID().toString()
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(KoinInitializer::class.java)

}
