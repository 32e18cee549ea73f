/*
 * Runs the base navigator's next-page logic and then finishes the hosting activity, so the
 * share-location screen leaves the back stack once navigation has started.
 */
package com.belnoro.coreui.feature.onboarding.share_location

import androidx.fragment.app.FragmentActivity
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.appconfiguration.KeyValueStore
import com.belnoro.coreui.navigation.LanguageNavigator

class ShareLocationPresenter(
    private val activity: FragmentActivity,
    objectService: KeyValueStore,
    configService: AppConfiguration,
    linkGenerator: DeepLinkUrls,
    returnUri: String?
) : LanguageNavigator(activity, objectService, configService, linkGenerator, returnUri) {

    override fun openNextPage(locationShared: Boolean?, forceMainPage: Boolean) {
        super.openNextPage(locationShared, forceMainPage)
        // Runs for every call, whatever locationShared and forceMainPage are.
        activity.finish()
    }
}
