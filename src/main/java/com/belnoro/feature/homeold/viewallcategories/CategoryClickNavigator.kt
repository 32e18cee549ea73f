/*
 * Implements CategoryClickListener by opening CategoryDetailActivity for the tapped category. It
 * passes the tapped view, the item's id, position, title, description, restaurant count and image
 * URL, and the calling screen's name as the context.
 */
package com.belnoro.feature.homeold.viewallcategories

import com.belnoro.core.screen.contextScreenName
import com.belnoro.feature.catergorydetail.CategoryDetailActivity
import com.belnoro.feature.categories.CategoryClickEvent

class CategoryClickNavigator(
    private val activity: ViewAllCategoriesActivity
) : CategoryClickListener {
    override fun onCategorySelected(categoryClickEvent: CategoryClickEvent?) {
        // A null event is ignored, so no screen opens; inside with, unqualified names such as id
        // and title are read from event.item.
        categoryClickEvent?.let { event ->
            with(event.item) {
                CategoryDetailActivity.start(
                    activity,
                    event.view,
                    id,
                    position,
                    title,
                    description,
                    restaurantCount,
                    imageUrl,
                    contextScreenName(activity)
                )
            }
        }
    }
}
