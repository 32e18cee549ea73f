/*
 * Holds filter values taken from a link, such as price bounds, date, minimum rating, limit,
 * discount, time range types and tag ids. It can be serialized with kotlinx.serialization and also
 * passed in a Parcel. writeToParcel writes every nullable number and set behind an Int flag, 1
 * when present and 0 when null, and createFromParcel reads the same fields in the same order. Sets
 * are written as a size followed by their elements.
 */
package com.evlebex.belnoro.map.filter

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class FiltersFromLink(
    val filterNow: Boolean = false,
    val minPrice: Double? = null,
    val maxPrice: Double? = null,
    val date: String? = null,
    val minRating: Float? = null,
    val limit: Int? = null,
    val discount: Double? = null,
    val timeRangeTypes: Set<String>? = null,
    val filterTagIds: Set<Int>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FiltersFromLink> = object : Parcelable.Creator<FiltersFromLink> {
            override fun createFromParcel(parcel: Parcel): FiltersFromLink {
                return FiltersFromLink(
                    filterNow = parcel.readInt() != 0,
                    minPrice = if (parcel.readInt() == 1) parcel.readDouble() else null,
                    maxPrice = if (parcel.readInt() == 1) parcel.readDouble() else null,
                    date = parcel.readString(),
                    minRating = if (parcel.readInt() == 1) parcel.readFloat() else null,
                    limit = if (parcel.readInt() == 1) parcel.readInt() else null,
                    discount = if (parcel.readInt() == 1) parcel.readDouble() else null,
                    timeRangeTypes = if (parcel.readInt() == 1) {
                        val size = parcel.readInt()
                        val set = mutableSetOf<String>()
                        repeat(size) {
                            // Null strings read back are skipped, so the set can come back smaller
                            // than size.
                            parcel.readString()?.let { set.add(it) }
                        }
                        set
                    } else null,
                    filterTagIds = if (parcel.readInt() == 1) {
                        val size = parcel.readInt()
                        val set = mutableSetOf<Int>()
                        repeat(size) {
                            set.add(parcel.readInt())
                        }
                        set
                    } else null
                )
            }

            override fun newArray(size: Int): Array<out FiltersFromLink?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Fields must stay in the same order as the reads in createFromParcel, or every later field is
     * read from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (filterNow) 1 else 0)

        minPrice?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)

        maxPrice?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)

        dest.writeString(date)

        minRating?.let {
            dest.writeInt(1)
            dest.writeFloat(it)
        } ?: dest.writeInt(0)

        limit?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        discount?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)

        timeRangeTypes?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { s -> dest.writeString(s) }
        } ?: dest.writeInt(0)

        filterTagIds?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { id -> dest.writeInt(id) }
        } ?: dest.writeInt(0)
    }
}
