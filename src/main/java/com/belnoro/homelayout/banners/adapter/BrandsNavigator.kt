/*
 * Builds a category deep link from a tapped brand tile and its section's context, then passes it
 * to the deep-link navigator. It also serves as the BrandsRouter that the section view holder
 * calls.
 */
package com.belnoro.homelayout.banners.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.homelayout.HomeSection
import com.belnoro.homelayout.sections.base.SectionNavigator

class BrandsNavigator(
    activity: FragmentActivity,
    fragment: Fragment,
    deeplinkManager: DeeplinkNavigator,
    private val linkGenerator: DeepLinkUrls
) : SectionNavigator(activity, fragment, deeplinkManager), BrandsRouter {

    /**
     * The URL mixes brand data (id, position, counts, type) with section data (source, module
     * position). The brand title fills both title and categoryPanelName.
     */
    override fun openBrand(brand: BrandsSectionItem, sectionInfo: HomeSection.SectionInfo) {
        val url = linkGenerator.buildCategoryUrl(
            categoryId = brand.id,
            categoryPosition = brand.position,
            title = brand.title,
            description = brand.description,
            restaurantCount = brand.restaurantCount,
            source = sectionInfo.source,
            modulePosition = sectionInfo.modulePosition,
            moduleType = brand.type,
            categoryPanelTotalCount = brand.categoryPanelTotalCount,
            categoryPanelName = brand.title
        )

        // deeplinkManager here is the member inherited from SectionNavigator, because the
        // constructor parameter is only passed up to it.
        deeplinkManager.navigateFromTarget(linkContext, url)
    }
}
