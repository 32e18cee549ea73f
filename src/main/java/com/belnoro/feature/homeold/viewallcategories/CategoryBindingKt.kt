/*
 * Sets up a category row in two steps: the click listener is attached once, and the returned
 * function is called each time an item is bound. It stores that item, so a click always reports
 * the row's latest category.
 */
package com.belnoro.feature.homeold.viewallcategories

import com.belnoro.R
import com.belnoro.binding.RestaurantCategoryItemBinding as ItemRestaurantCategory2Binding
import com.belnoro.coreui.binding.loadImage
import com.belnoro.coreui.binding.setPluralText
import com.belnoro.coreui.p.adapter.ClickEvent
import com.belnoro.feature.categories.CategoryItem

internal fun ItemRestaurantCategory2Binding.bindCategory(
    callback: (clickEvent: ClickEvent<CategoryItem>) -> Unit
): (CategoryItem) -> Unit {

    // Only the click listener reads this, so a click that comes before the first bind hits an
    // uninitialized lateinit.
    lateinit var category: CategoryItem

    root.setOnClickListener { callback(ClickEvent(root, category)) }

    return { model ->
        category = model
        title.text = model.title
        subtitle.setPluralText(model.restaurantCount, R.plurals.common_restaurants)
        loadImage(banner, model.imageUrl)
    }
}
