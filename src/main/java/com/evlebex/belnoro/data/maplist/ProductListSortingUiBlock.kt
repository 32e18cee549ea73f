/*
 * Holds the nullable styling and sorting values for the product list's sorting header.
 */
package com.evlebex.belnoro.data.maplist

import android.graphics.Typeface

data class ProductListSortingUiBlock(
    val productListTitleBackgroundColor: Int?,
    val sortingTitleTypeface: Typeface?,
    val sortingTitle: String?,
    val sorting: ProductListSorting?
)
