/*
 * Deal category entry that can be written to a Parcel and rebuilt from one. The secondary
 * constructor reads the fields in exactly the order writeToParcel writes them, so both must change
 * together.
 */
package com.belnoro.homelayout.sections.dealcategories

import android.os.Parcel
import android.os.Parcelable

data class DealCategoriesSectionItem(
    val id: Long,
    val name : String,
    private val description: String,
    val dealCount: Int,
    val imageUrl: String
) : Parcelable {

    /**
     * A null string read from the parcel becomes empty rather than failing the non-null fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(dealCount)
        parcel.writeString(imageUrl)
    }

    /**
     * Returns 0 because the item holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DealCategoriesSectionItem> {
        override fun createFromParcel(parcel: Parcel): DealCategoriesSectionItem {
            return DealCategoriesSectionItem(parcel)
        }

        override fun newArray(size: Int): Array<DealCategoriesSectionItem?> {
            return arrayOfNulls(size)
        }
    }
}
