/*
 * Turns campaign attribution from a deep link or a stored debut-launch URL into a
 * resdetails_click_resconfirm event, and turns event-parameter lists into Firebase events.
 * trackDeepLink chooses the URL that handleDeepLink parses into a bundle. trackEvents copies
 * parameter values into a bundle and lets the action and _ parameters choose between a delayed
 * screen_view and a named event.
 */
package com.belnoro.core.analytics

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.whenCreated
import com.belnoro.core.navigation.deeplinks.UtmDataHolderFirebase
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class FirebaseAnalyticsTracker(private val firebaseAnalytics: FirebaseAnalytics): AnalyticsEventSink {
    /**
     * Builds a bundle holding the campaign attribution parameters that are present.
     */
    private fun buildUtmBundle(source: String?, medium: String?, campaign: String?): Bundle {
        val bundle = Bundle()
        // Only non-null values are added, so a missing parameter is simply absent from the bundle.
        source?.let { bundle.putSerializable("source", source) }
        medium?.let { bundle.putSerializable(
            "medium",
            medium
            ) }
        campaign?.let { bundle.putSerializable(
            "campaign",
            campaign
            ) }
        return bundle
    }

    private fun logResConfirmClick(utmBundle: Bundle) {
        firebaseAnalytics.logEvent("resdetails_click_resconfirm", utmBundle)
    }

    private fun handleDeepLink(deepLink: Uri? = null, debutLaunchUrl: String? = null) {
        val url = debutLaunchUrl ?: deepLink?.toString()

        val (source, medium, campaign) = when {
            url?.startsWith("utm_") == true -> Triple(
                getQueryParameter(url, "utm_source"),
                getQueryParameter(url, "utm_medium"),
                getQueryParameter(url, "utm_campaign")
            )
            url?.startsWith("utm_") == false -> Triple(
                getQueryParameter(url, "pid") ?: getQueryParameter(url, "media_source"),
                getQueryParameter(url, "deep_link_value"),
                getQueryParameter(url, "c") ?: getQueryParameter(url, "campaign")
            )
            else -> Triple(null, null, null) // No url to read the parameters from
        }

        val utmBundle = buildUtmBundle(source, medium, campaign)
        // Records whether the values came from the debut-launch URL rather than from a deep link.
        utmBundle.putBoolean("isDebutLaunch", debutLaunchUrl != null)
        logResConfirmClick(utmBundle)
        UtmDataHolderFirebase.setToNull(true, true)
    }

    override fun trackDeepLink(url: Uri?) {
        // Log to Firebase for deeplink tracking
        UtmDataHolderFirebase.debutLaunch?.let{
            handleDeepLink(debutLaunchUrl = it)
        } ?: url?.let{ handleDeepLink(deepLink = it) }
    }

    override fun trackEvents(raw: List<AnalyticsEvent.EventParams.EventParam>) {
        // Debug text only: a param named item with index 2 and value 5 renders as item[2]=5.
        val all = raw.joinToString { data ->
            "${data.key.name}${data.key.index?.let{ "[${it}]" }.orEmpty()}=${data.value.toString()}"
        }
        Timber.tag("FirebaseAnalytics").d("Sent an event: {${all}}")

        val bundle = Bundle()
        raw.forEach { event ->
            val key = event.key.name
            // These three keys stay out of the bundle; any value type other than the six listed
            // throws IllegalStateException before any Firebase event is logged.
            if (key !in listOf("action", "_", "category")) {
                when (val value = event.value) {
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    else -> error("Unsupported value type!")
                }
            }
        }

        val actionParam = raw.find { it.key.name == "action" }
        val eventNameParam = raw.find { it.key.name == "_" }

        // A view action logs screen_view with the _ value as screen_name; otherwise the _ value,
        // or an empty string, is the event name.
        val isViewAction = actionParam?.value == AnalyticsEvent.Action.VIEW.value

        if (isViewAction) {
            bundle.putString("screen_name", eventNameParam?.value?.toString() ?: "")
            bundle.putString("screen_class", "Test")
            // Sent on a coroutine after 500 ms, once the process lifecycle reaches CREATED, so
            // trackEvents returns before the screen view is logged.
            GlobalScope.launch {
                delay(500)
                ProcessLifecycleOwner.get().lifecycle.whenCreated {
                    firebaseAnalytics.logEvent("screen_view", bundle)
                }
            }
        } else {
            val eventName = eventNameParam?.value?.toString() ?: ""
            firebaseAnalytics.logEvent(eventName, bundle)
        }
    }

    companion object
}
