/*
 * Holds a day number and four optional time ranges, each a pair of strings, and carries them
 * through an Android Parcel. writeToParcel writes the day behind a presence flag and then the four
 * pairs by Java serialization. HoursItemCreator reads them back in that same order, so the two
 * sides must change together.
 */
package com.belnoro.market.feature.deal.model

import android.os.Parcel
import android.os.Parcelable

data class DealOperationHoursItem(
    val dayOfWeek: Int? = null,
    val all: Pair<String, String>? = null,
    val lunch: Pair<String, String>? = null,
    val breakfast: Pair<String, String>? = null,
    val dinner: Pair<String, String>? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A leading 0 marks a null day. Otherwise 1 is written, then the value, so day 3 becomes
        // the ints 1 and 3.
        if (dayOfWeek == null) writeInt(0) else {
            writeInt(1)
            writeInt(dayOfWeek)
        }
        writeSerializable(all)
        writeSerializable(lunch)
        writeSerializable(breakfast)
        writeSerializable(dinner)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealOperationHoursItem> = HoursItemCreator()
    }

    class HoursItemCreator : Parcelable.Creator<DealOperationHoursItem> {
        override fun createFromParcel(source: Parcel): DealOperationHoursItem {
            // Each argument consumes the parcel in write order. The casts are unchecked, so a
            // stream written in a different order fails only when a pair is used.
            return DealOperationHoursItem(
                if (source.readInt() == 0) null else source.readInt(),
                source.readSerializable() as Pair<String, String>?,
                source.readSerializable() as Pair<String, String>?,
                source.readSerializable() as Pair<String, String>?,
                source.readSerializable() as Pair<String, String>?
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<DealOperationHoursItem?>(size)
    }
}
