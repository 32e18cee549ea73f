/*
 * Drives the onboarding steps: it shows a language picker dialog, and it picks the next deep link
 * from the location answer, a stored "seen share-location" flag, the configured city and an
 * optional return URI. Every navigation goes through the app-wide DeeplinkNavigator with one
 * shared option set that closes the current activity once the target starts. The flag it reads
 * uses the same key name that LocationPermissionViewModel writes when the user shares or skips.
 */
package com.belnoro.coreui.navigation

import com.belnoro.core.common.datetime.appendQueryParam
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.model.api.Language
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.navigation.deeplinks.DeeplinkTarget
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.appconfiguration.KeyValueStore
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.dialog.list.ListDialogBuilder
import com.belnoro.coreui.feature.onboarding.selectcity.adapter.LanguageAdapter
import androidx.fragment.app.FragmentActivity

open class LanguageNavigator(
    private val activity: FragmentActivity,
    private val objectService: KeyValueStore,
    private val configService: AppConfiguration,
    private val linkGenerator: DeepLinkUrls,
    private val returnUri: String?
) : Navigator {
    companion object {
        private const val TAG_LANGUAGE = "TAG_LANGUAGE"
        /**
         * Key name must match the literal that LocationPermissionViewModel writes, or this screen
         * keeps sending users back to share location.
         */
        private const val WATCHED_SHARE_LOCATION = "WATCHED_SHARE_LOCATION"
        /**
         * Query parameter that carries returnUri forward to the city and share-location screens.
         */
        private const val PARAM_RETURN_URI = "returnUri"
    }

    private val deepLinks: DeeplinkNavigator = ComponentHolder.appComponent.deeplinkNavigator
    /**
     * Shared by every navigation below, so the onboarding activity is always closed after the next
     * screen starts.
     */
    private val deepLinkOptions: DeeplinkNavigator.DeeplinkConfig =
        DeeplinkNavigator.DeeplinkConfig(closeCurrentActivityAfterStart = true)

    /**
     * The adapter holds both the list and the callback, and the callback may be null.
     */
    override fun showLanguageDialog(languages: List<Language>, onLanguageSelected: ((language: Language) -> Unit)?) {
        val adapter =  LanguageAdapter()
        adapter.languages = languages
        adapter.onLanguageSelected = onLanguageSelected
        val languageDialogFragment = ListDialogBuilder()
            .withTitleResId(CoreUiResources.languageTitle)
            .withAdapter(adapter)
            .build()
        // The tag identifies this dialog in the activity's fragment manager.
        languageDialogFragment.showSafely(activity.supportFragmentManager, TAG_LANGUAGE)
    }

    /**
     * Checks run in this order: a shared location wins, then the seen flag, then the city, then
     * returnUri over isEm. For example, with locationShared null, the flag true, cityId 5, no
     * returnUri and isEm false, the target is buildEmUrl().
     */
    override fun openNextPage(locationShared: Boolean?, isEm:Boolean) {
        val target = DeeplinkTarget.forContext(activity)
        if (locationShared == true) {
            deepLinks.navigateFromTarget(target, linkGenerator.buildOnboardingEmUrl(), deepLinkOptions)
        } else if (objectService.getBoolean(WATCHED_SHARE_LOCATION)) {
            // A cityId of zero or less counts as no city chosen and leads to city selection.
            if(configService.cityId > 0){
                val f = returnUri
                // A return URI takes priority, and isEm is only consulted when none was given.
                if(f!=null){
                    deepLinks.navigateFromTarget(target, f, deepLinkOptions)
                }else if(isEm){
                    deepLinks.navigateFromTarget(target, linkGenerator.buildEmUrl(true), deepLinkOptions)
                }else{
                    deepLinks.navigateFromTarget(target, linkGenerator.buildEmUrl(), deepLinkOptions)
                }
            }else{
                deepLinks.navigateFromTarget(target, linkGenerator.buildSelectCityUrl().appendQueryParam(PARAM_RETURN_URI, returnUri), deepLinkOptions)
            }
        } else {
            deepLinks.navigateFromTarget(target, linkGenerator.buildShareLocationUrl().appendQueryParam(PARAM_RETURN_URI, returnUri), deepLinkOptions)
        }
    }
}
