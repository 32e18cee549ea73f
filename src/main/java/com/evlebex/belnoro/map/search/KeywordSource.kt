/*
 * A parcelable enum of four keyword source values; describeContents returns 0, so it reports no
 * special parcel contents.
 */
package com.evlebex.belnoro.map.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class KeywordSource : Parcelable {
    USER_INPUT, AUTOCOMPLETE, HOT_KEYWORD, SEARCH_HISTORY;

    override fun describeContents(): Int {
        return 0
    }
}
