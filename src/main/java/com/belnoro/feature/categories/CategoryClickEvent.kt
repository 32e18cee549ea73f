/*
 * Pairs the clicked view with its category item for a click event.
 */
package com.belnoro.feature.categories

import android.view.View

data class CategoryClickEvent(val view: View, val item: CategoryItem)
