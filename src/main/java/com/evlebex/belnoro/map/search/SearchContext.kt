/*
 * A search context that is both serializable and parcelable: an optional keyword plus category and
 * tag ids and names, which default to -1 and null when not given.
 */
package com.evlebex.belnoro.map.search

import android.os.Parcelable
import com.evlebex.belnoro.repository.search.SearchKeyword
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SearchContext(
    val searchKeyword: SearchKeyword? = null,
    val categoryId: Int = -1,
    val categoryName: String? = null,
    val tagId: Int = -1,
    val tagName: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
}
