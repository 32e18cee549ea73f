/*
 * Opens a category by building a category deeplink from the item's fields and the section info,
 * then passing it to the deeplink navigator. The navigator and the link context both come from
 * SectionNavigator, which receives the activity, fragment and navigator.
 */
package com.belnoro.homelayout.categories

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.homelayout.HomeSection
import com.belnoro.homelayout.sections.base.SectionNavigator

class CategoryRouterImpl(
    activity: FragmentActivity,
    fragment: Fragment,
    deeplinkManager: DeeplinkNavigator,
    private val linkGenerator: DeepLinkUrls
) : CategoryRouter,
    SectionNavigator(activity, fragment, deeplinkManager) {
    override fun openCategory(
        categoryLogo: ImageView,
        categoriesSectionItem: CategoriesSectionItem,
        info: HomeSection.SectionInfo
    ) {
        // Item fields come first, then the section source and module position, then the module
        // type and panel total count. The title fills both the third and the last slot.
        val deeplink = linkGenerator.buildCategoryUrl(
            categoriesSectionItem.id,
            categoriesSectionItem.position,
            categoriesSectionItem.title,
            categoriesSectionItem.description,
            categoriesSectionItem.restaurantCount,
            categoriesSectionItem.imageUrl,
            info.source,
            info.modulePosition,
            categoriesSectionItem.moduleType,
            categoriesSectionItem.categoryPanelTotalCount,
            categoriesSectionItem.title
        )
        // The logo view plays no part in the deeplink.
        deeplinkManager.navigateFromTarget(linkContext, deeplink)
    }
}
