/*
 * Timber tree that sends only error-priority logs carrying a throwable to Crashlytics as recorded
 * exceptions; tags and messages are dropped.
 */
package com.belnoro.coreui.logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.ERROR && t != null) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }
}
