/*
 * Operations the binder calls to show or hide the list and map menu items and to tint toolbar
 * icons.
 */
package com.belnoro.feature.featured

import android.view.Menu
import androidx.annotation.ColorInt

interface FeaturedCategoryView {
    fun setListVisible(isVisible: Boolean)

    fun bindMenuItems(menu: Menu?)

    fun setMapVisible(isVisible: Boolean)

    fun tintIcons(@ColorInt color: Int)

}
