/*
 * Reports category card clicks and section events; CategoriesFirebaseTracker implements it.
 */
package com.belnoro.homelayout.categories

interface CategoriesTracker {

    fun trackItemClick(item: CategoriesSectionItem, section: CategoriesSection)

    fun trackSectionView(section: CategoriesSection, product: String, position: Int)
}
