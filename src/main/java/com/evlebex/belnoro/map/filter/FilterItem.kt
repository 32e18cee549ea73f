/*
 * Parcelable filter option via @Parcelize: filter name, optional tag id, dialog title, label text,
 * optional icon resource and checked state.
 */
package com.evlebex.belnoro.map.filter

import android.os.Parcelable
import com.evlebex.belnoro.data.maplist.ProductFilter
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterItem(
    val name: ProductFilter.FilterName,
    val filterTagId: String? = null,
    val dialogTitle: String = "",
    val text: String,
    val iconRes: Int? = null,
    val checked: Boolean = false,
) : Parcelable
