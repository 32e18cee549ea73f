/*
 * Declares the callback that receives a tapped category event, which may be null.
 */
package com.belnoro.feature.homeold.viewallcategories

import com.belnoro.feature.categories.CategoryClickEvent

interface CategoryClickListener {
    fun onCategorySelected(categoryClickEvent: CategoryClickEvent?)
}
