/*
 * Maps a restaurant-category API object to a CategoryInfoItem, turning a missing restaurant count
 * into zero.
 */
package com.belnoro.feature.restaurantlist

import com.belnoro.feature.catergorydetail.CategoryInfoItem
import com.belnoro.model.api.RestaurantCategoryListDTO

fun RestaurantCategoryListDTO.convertToCategoryInfo() =
    CategoryInfoItem(
        restaurantCount ?: 0,
        name,
        description,
        image,
        product
    )
