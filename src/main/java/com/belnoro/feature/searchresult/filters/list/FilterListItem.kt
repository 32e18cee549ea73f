/*
 * Holds one entry of a filter list and makes it Parcelable, so lists of entries can travel in
 * Intent extras. The parcel constructor reads fields in exactly the order writeToParcel writes
 * them.
 */
package com.belnoro.feature.searchresult.filters.list

import android.os.Parcel
import android.os.Parcelable

data class FilterListItem(
    val id: Long,
    val name: String,
    val type: FilterItemType,
    val checked: Boolean = false,
    val childFilterListItemType: FilterItemType? = null,
    val sectionShowSelectAll: Boolean = false
) : Parcelable {

    /**
     * Enums are read back by name, so a name that matches no FilterItemType constant makes valueOf
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        FilterItemType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) FilterItemType.valueOf(parcel.readString()!!) else null,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(type.name)
        parcel.writeInt(if (checked) 1 else 0)
        // The nullable child type is written as a presence flag followed by its name. For example,
        // a checked item with no child type writes id, name, type name, 1, 0 and then the
        // select-all flag.
        if (childFilterListItemType != null) {
            parcel.writeInt(1)
            parcel.writeString(childFilterListItemType.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (sectionShowSelectAll) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up to unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<FilterListItem> {
        override fun createFromParcel(parcel: Parcel): FilterListItem {
            return FilterListItem(parcel)
        }

        override fun newArray(size: Int): Array<FilterListItem?> {
            return arrayOfNulls(size)
        }
    }
}
