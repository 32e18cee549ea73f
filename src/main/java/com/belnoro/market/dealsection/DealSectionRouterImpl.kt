/*
 * Opens deal details by deeplink. It builds the deal URL from the event id and navigates from the
 * fragment held by DealSectionFactory.
 */
package com.belnoro.market.dealsection

import androidx.fragment.app.FragmentActivity
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.navigation.deeplinks.DeeplinkTarget
import com.belnoro.market.feature.dealslist.list.OpenDealDetailEvent
import javax.inject.Provider

class DealSectionRouterImpl(
        private val activity: Provider<FragmentActivity>,
        private val dealSectionConfig: DealSectionFactory,
        private val deeplinkManager: DeeplinkNavigator,
        private val linkGenerator: DeepLinkUrls
) : DealSectionRouter {

    override fun navigateToDeal(event: OpenDealDetailEvent) {
        // The fragment is taken from the provider at click time, not when the router is built.
        deeplinkManager.navigateFromTarget(DeeplinkTarget.forFragment(dealSectionConfig.fragment.get()), linkGenerator.buildDealUrl(event.id))
    }
}
