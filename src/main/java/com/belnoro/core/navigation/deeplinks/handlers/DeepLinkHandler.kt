package com.belnoro.core.navigation.deeplinks.handlers

import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.navigation.deeplinks.UtmDataHolderFirebase

abstract class DeepLinkHandler (private val type: String, private val tracker: AnalyticsTracker2) {

    /**
     * Set the Uri to be processed by this handler. By default [uri] is set with the input of the
     * regex match. Should `matches` be overridden and the matching occur based on some other logic,
     * ensure to set [uri] also
     */
    open fun matches(uri: Uri): Boolean {
        if (uri.extractSegment().matches(Regex(type))) {
            this.uri = uri
            return true
        }
        return false
    }

    /**
     * Create an intent to be used to start the specific Activity in the host application
     */
    open fun buildIntent(context: Context): Intent? = null

    /**
     * Create an instance of [TaskStackBuilder] to be used in the host application to create the
     * desired back stack behaviour
     */
    open fun buildBackStack(context: Context): TaskStackBuilder? = null

    fun captureUtmData(intent: Intent) {
        intent.data?.let { UtmDataHolderFirebase.set(it) }
    }

    /**
     * Common intent builder for most cases.
     *
     * If a use case requires additional data to be included or a different flow to determine the
     * runtime destination, consider overriding [buildIntent]
     */
    open fun resolveIntent(activity: FragmentActivity, intent: Intent): Intent? {

        tracker.trackDeepLink(intent.data)

        /**
         * Store UTM parameters
         */
        captureUtmData(intent)

        return buildIntent(activity)
    }

    protected val referral: String?
        get() = uri.getQueryParameter("referral")

    protected fun Uri.extractSegment(): String =
        when (pathSegments.size >= 2 && pathSegments[0] == "u") {
            true -> pathSegments[1] // u/:segment
            else -> when (pathSegments.size >= 4) {
                true -> pathSegments[3] // fourth path segment
                else -> ""
            }
        }

    protected lateinit var uri: Uri
}
