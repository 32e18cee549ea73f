/*
 * Turns deal category actions into deeplink URLs built by linkGenerator and navigates to them,
 * putting the section source and position into each URL when they are known.
 */
package com.belnoro.homelayout.sections.dealcategories

import androidx.fragment.app.FragmentActivity
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.homelayout.HomeSection
import com.belnoro.homelayout.sections.base.SectionNavigator

class DealCategoriesNavigator(
    activity: FragmentActivity,
    deeplinkManager: DeeplinkNavigator,
    private val linkGenerator: DeepLinkUrls,
) : SectionNavigator(activity, null, deeplinkManager), DealCategoriesRouter {

    override fun openDealCategoryDetail(item: DealCategoriesSectionItem, sectionInfo: HomeSection.SectionInfo?) {
        // A null sectionInfo passes a null source and position through to the URL builder.
        val deeplinkUrl = linkGenerator.buildCampaignUrl(
            item.id,
            item.name,
            sectionInfo?.source,
            sectionInfo?.modulePosition
        )
        deeplinkManager.navigateFromTarget(linkContext, deeplinkUrl)
    }

    /**
     * Same flow as the detail route, but without any category data.
     */
    override fun openDealCategories(sectionInfo: HomeSection.SectionInfo?) {
        val deeplinkUrl = linkGenerator.buildViewAllMarketCategoriesUrl(
            sectionInfo?.source,
            sectionInfo?.modulePosition
        )
        deeplinkManager.navigateFromTarget(linkContext, deeplinkUrl)
    }
}
