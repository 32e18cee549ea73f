/*
 * Configures the Tracker singleton at startup in three blocks, each synchronized on the tracker's
 * field a. The first sets the log level from C_2.a(4). The second registers an identity link named
 * mixpanel_distinct_id, whose value comes from o_2.e(context). The third starts the tracker with
 * an app GUID. The logger captured in the first block is reused by the later two to check inputs
 * and log each call.
 */
package com.belnoro.startup

import H4.C_2
import Jb.g_2
import Nb.a_2
import android.content.Context
import androidx.startup.Initializer
import com.google.android.gms.internal.measurement.C1_2
import com.kochava.tracker.Tracker
import com.kochava.tracker.modules.internal.Module
import g8.d_2
import kc.o_2

class KochavaInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // Sets the tracker log level.
        val logger: d_2
        synchronized((Tracker.getInstance() as Tracker).a) {
            logger = Tracker.i
            a_2.c(logger, "Host called API: Set Log Level " + C_2.y(4))
            a_2.b().a = C_2.a(4)
            // The check uses the same C_2.a(4) value just stored; levels below 4 only produce a
            // warning.
            if (C_2.a(4) < 4) {
                logger.B(C_2.y(4) + " log level detected. Set to Info or lower prior to publishing")
            }
        }

        // Links the distinct id as an identity.
        val instance = Tracker.getInstance()
        val distinctId = o_2.e(context).g.b()
        val module: Module = instance as Tracker
        synchronized(module.a) {
            // Both calls pass a 256 limit, with the flag false for the name and true for the
            // value. A null name skips registration, while a null value is logged as clearing.
            val name = C1_2.W("mixpanel_distinct_id", 256, false, logger, "registerIdentityLink", "name")
            val value = C1_2.W(distinctId, 256, true, logger, "registerIdentityLink", "value")
            a_2.c(logger, "Host called API: Register Identity Link " + (if (value != null) "setting " else "clearing ") + name)
            if (name != null) {
                module.c(g_2(name, value))
            }
        }

        // Starts the tracker with the app GUID.
        val tracker = Tracker.getInstance() as Tracker
        synchronized(tracker.a) {
            // tracker.f is only called when the checked GUID is non-null.
            val appGuid = C1_2.W("YOUR_KOCHAVA_APP_GUID", 256, false, logger, "startWithAppGuid", "appGuid")
            a_2.c(logger, "Host called API: Start With App GUID " + appGuid)
            if (appGuid != null) {
                tracker.f(context, appGuid)
            }
        }
    }

    /**
     * No dependencies are declared, so this class does not fix its order relative to the other
     * initializers.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}
