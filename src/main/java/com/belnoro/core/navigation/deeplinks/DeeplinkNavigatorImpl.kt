package com.belnoro.core.navigation.deeplinks

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.belnoro.core.R
import com.belnoro.core.common.datetime.appendQueryParam
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator.DeeplinkConfig
import com.belnoro.core.navigation.deeplinks.handlers.DeepLinkHandler
import com.belnoro.core.navigation.deeplinks.handlers.PathDeeplink
import com.belnoro.core.service.appconfiguration.AppConfiguration

class DeeplinkNavigatorImpl(
    private val context: Context,
    private val config: AppConfiguration,
    private val linkGenerator: DeepLinkUrls
) : DeeplinkNavigator {

    class DeeplinkNotFoundException : Exception()

    override lateinit var handlers: Set<DeepLinkHandler>

    override fun navigate(context: Context, url: String, deeplinkConfig: DeeplinkConfig?): Boolean {
        /**
         * Unsupported or unmatched urls return false and launch nothing.
         */
        val deeplink = parseDeeplink(url) ?: return false
        return navigateToDeeplink(context, deeplink, deeplinkConfig)
    }

    override fun navigateToDeeplink(context: Context, deeplink: DeepLinkHandler, deeplinkConfig: DeeplinkConfig?): Boolean {
        // A back stack takes priority over a single intent; requestCode and startFromHomePage are
        // then not applied.
        deeplink.buildBackStack(context)?.let {
            it.startActivities()
            finishIfRequested(deeplinkConfig, context)
            return true
        }
        deeplink.buildIntent(context)?.let {
            launchIntent(context, it, deeplinkConfig)
            finishIfRequested(deeplinkConfig, context)
            return true
        }
        return false
    }

    override fun navigateFromTarget(target: DeeplinkTarget, url: String, deeplinkConfig: DeeplinkConfig?): Boolean {
        val context = target.context ?: return false
        val screenName = target.screenName
        val finalUrl = if (screenName == null) url else {
            // isOpaque is checked first because getQueryParameter throws on opaque uris. An
            // existing referral is kept, so a screen name is appended only when none is present.
            val urlHasParams = Uri.parse(url).let { return@let it.isOpaque || (it.getQueryParameter("referral") != null) }
            if (!urlHasParams) url.appendQueryParam("referral", screenName) else url
        }
        return navigate(context, finalUrl, deeplinkConfig)
    }

    override fun navigateOrDefault(context: Context, url: String, deeplinkConfig: DeeplinkConfig?) {
        if (!navigate(context, url)) {
            navigateToHome(context)
        }
    }

    private fun launchIntent(context: Context, intent: Intent, deeplinkConfig: DeeplinkConfig?) {
        when {
            // Home sits below the target in the new task, so Back lands on home instead of leaving
            // the app.
            deeplinkConfig?.startFromHomePage == true -> {
                val builder = TaskStackBuilder.create(context)
                val homeIntent = buildHomeIntent(context)
                builder.addNextIntent(homeIntent)
                builder.addNextIntent(intent)
                builder.startActivities()
            }
            deeplinkConfig?.requestCode == null -> context.startActivity(intent)
            // A result can only be requested from an Activity; any other context gets a plain
            // start.
            context is Activity -> context.startActivityForResult(intent, deeplinkConfig.requestCode!!)
            else -> context.startActivity(intent)
        }
    }

    private fun buildHomeIntent(context: Context): Intent? {
        return parseDeeplink(linkGenerator.buildHomeUrl(true))?.buildIntent(context)
    }

    private fun finishIfRequested(deeplinkConfig: DeeplinkConfig?, context: Context) {
        // Non-Activity contexts are left as they are.
        if (deeplinkConfig?.closeCurrentActivityAfterStart == true) {
            (context as? Activity)?.finish()
        }
    }

    /**
     * Only path deeplinks carry city (second segment) and language (third segment). No chosen
     * city, or either value differing (case-insensitive), means the link must be re-localized.
     */
    private fun isMismatchedLocale(deeplink: DeepLinkHandler): Boolean {
        return when {
            deeplink !is PathDeeplink -> false
            !config.hasCity -> true
            (config.languageLiveData.value?.code?.equals(deeplink.thirdSegment, true) != true) -> true
            config.cityLiveData.value?.name?.equals(deeplink.secondSegment, true) != true -> true
            else -> false
        }
    }

    override fun updateIntentFromDeeplinkOrRedirect(activity: FragmentActivity, intent: Intent?, redirectTo: String): Intent? {
        return try {
            // For an unknown link: redirect, finish the activity and return the original intent
            // unchanged.
            resolveIntent(activity, intent)
        } catch (e: DeeplinkNotFoundException) {
            navigateOrDefault(activity, redirectTo)
            activity.finish()
            intent
        }
    }

    @Throws(DeeplinkNotFoundException::class)
    fun resolveIntent(activity: FragmentActivity, intent: Intent?): Intent? {
        intent?.data?.let {
            val deeplink = findDeeplink(it) ?: throw DeeplinkNotFoundException()
            // The locale check comes first, so a path link with no city goes to openLocalized.
            // Only other handler types reach openDefaultLocale.
            when {
                isMismatchedLocale(deeplink) -> openLocalized(activity, it.toString())
                !config.hasCity -> {
                    openDefaultLocale(activity, it.toString())
                    // The screen left for the onboarding is still created: it gets the handler's extras, which its
                    // graph reads, and stops there (it is finishing); the onboarding opens the link again.
                    return deeplink.buildIntent(activity) ?: intent
                }
                isSupportedUri(it) -> return deeplink.resolveIntent(activity, intent)?.also { target ->
                    // The handler may pick another screen than the one the link opened (a feature toggle, fromMenu):
                    // that screen is started in this one's place, which finishes as after a redirect.
                    if (target.component?.let { c -> c.className != activity.javaClass.name } == true) {
                        activity.startActivity(target)
                        activity.finish()
                    }
                }
            }
        }
        // Reached when there is no data or after a re-localizing redirect started, leaving the
        // intent unchanged.
        return intent
    }

    fun parseDeeplink(url: String): DeepLinkHandler? {
        return findDeeplink(Uri.parse(url))
    }

    override fun findDeeplink(uri: Uri): DeepLinkHandler? {
        if (!isSupportedUri(uri)) return null
        // When several handlers match, iteration order of the set decides which one wins.
        return handlers.asSequence()
                .filter { it.matches(uri) }
                .firstOrNull()
    }

    override fun findDeeplinkFromIntent(intent: Intent?): DeepLinkHandler? {
        return intent?.data?.let(::findDeeplink)
    }

    fun openLocalized(activity: Activity, originalUrl: String?) {
        val url = linkGenerator.buildLocalizedDeeplinkValidationUrl(originalUrl)
        navigate(activity, url, DeeplinkConfig(closeCurrentActivityAfterStart = true))
    }

    fun openDefaultLocale(activity: Activity, originalUrl: String?) {
        val url = linkGenerator.buildOnboardingReturnUrl(originalUrl)
        navigate(activity, url, DeeplinkConfig(closeCurrentActivityAfterStart = true))
    }

    fun navigateToHome(context: Context) {
        navigate(context, linkGenerator.buildHomeUrl())
    }

    fun isSupportedUri(uri: Uri): Boolean {
        val appScheme = context.getString(R.string.app_scheme)
        val httpScheme = context.getString(R.string.http_scheme)
        val httpsScheme = context.getString(R.string.https_scheme)
        val linkHost = context.getString(R.string.link_host)
        return when {
            uri.scheme == null -> false
            uri.scheme !in listOf(appScheme, httpScheme, httpsScheme) -> false
            !(uri.host?.contains(linkHost) == true) -> false
            // App-scheme links need at least three path segments unless the first is "u". For
            // example, /a/b is rejected and /u is accepted. Size zero was already rejected, so
            // index 0 exists.
            uri.pathSegments.size == 0 -> false
            uri.scheme == appScheme && uri.pathSegments.size < 3 && uri.pathSegments[0] != "u" -> false
            else -> true
        }
    }
}
