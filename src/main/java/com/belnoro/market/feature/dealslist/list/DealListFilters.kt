/*
 * Holds a set of merchant ids as a Parcelable filter value. writeToParcel writes the count and
 * then each id, and CREATOR reads them back in the same order into an insertion-ordered set, so
 * iteration order survives the round trip.
 */
package com.belnoro.market.feature.dealslist.list

import android.os.Parcel
import android.os.Parcelable

data class DealListFilters(
    val merchants: Set<Long>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count must come first so createFromParcel knows how many longs to read; for example,
        // {3, 7} is written as 2, 3, 7.
        out.writeInt(merchants.size)
        merchants.forEach(out::writeLong)
    }

    companion object {
        val EMPTY = DealListFilters(setOf())

        @JvmField
        val CREATOR = object : Parcelable.Creator<DealListFilters> {
            override fun createFromParcel(parcel: Parcel): DealListFilters {
                var n = parcel.readInt()
                val result = LinkedHashSet<Long>(n)
                while (n > 0) {
                    result.add(parcel.readLong())
                    n--
                }
                return DealListFilters(
                    result
                )
            }

            override fun newArray(size: Int): Array<DealListFilters?> =
                arrayOfNulls(size)
        }

        fun getEmpty(): DealListFilters =
            EMPTY
    }
}
