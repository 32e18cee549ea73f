/*
 * Declares how a tapped category is opened, given its logo view, the item and its section info,
 * alongside deeplink handling.
 */
package com.belnoro.homelayout.categories

import android.widget.ImageView
import com.belnoro.homelayout.HomeSection
import com.belnoro.homelayout.sections.base.DeeplinkHandler

interface CategoryRouter : DeeplinkHandler {
    fun openCategory(
        categoryLogo: ImageView,
        categoriesSectionItem: CategoriesSectionItem,
        info: HomeSection.SectionInfo
    )
}
