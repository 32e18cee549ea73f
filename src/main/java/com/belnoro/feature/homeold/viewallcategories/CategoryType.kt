/*
 * Lists the category groups; each key is sent to the server as the category type filter.
 */
package com.belnoro.feature.homeold.viewallcategories

import androidx.annotation.StringRes
import com.belnoro.R

enum class CategoryType(@StringRes private val labelRes: Int, val key: String) {
    CUISINE(R.string.home_cuisines, "cuisine"),
    BRAND(R.string.home_brands, "brand"),
    THEME(R.string.home_themes, "theme"),
    LOCATION(R.string.home_locations, "location");
}
