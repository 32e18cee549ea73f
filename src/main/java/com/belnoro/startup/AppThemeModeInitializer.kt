/*
 * Startup initializer with no dependencies that writes 1 into n_2.b. When the value is already 1,
 * the guard skips all further work, so nothing is re-applied.
 */
package com.belnoro.startup

import android.content.Context
import androidx.startup.Initializer
import k.n_2
import k.z_2
import w.a_2
import java.lang.ref.WeakReference

internal class AppThemeModeInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // Switches the default mode to 1 and re-applies it to every live delegate.
        if (n_2.b != 1) {
            n_2.b = 1
            // The walk runs while holding n_2.C, so other code that synchronizes on n_2.C cannot
            // touch n_2.B meanwhile.
            synchronized(n_2.C) {
                val delegates = n_2.B
                val iterator = a_2(delegates)
                while (iterator.hasNext()) {
                    // Entries are weak references; a cleared reference yields null and is skipped.
                    val delegate = (iterator.next() as WeakReference<*>).get() as n_2?
                    if (delegate != null) {
                        (delegate as z_2).n(true, true)
                    }
                }
            }
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}
