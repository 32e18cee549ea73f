/*
 * Holds per-date remaining counts and an id, and writes them to a Parcel by hand. Each nullable
 * field is written as a flag int, 0 for null and 1 for present, followed by its data. The map is
 * written as its size, then for each entry the key string, a flag and the value. createFromParcel
 * must read fields in exactly this order.
 */
package com.belnoro.market.common.dialog.dealcalendar.common

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class DealCalendarItem(
    val counts: Map<String, Int?>? = null,
    val id: Int? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealCalendarItem> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<DealCalendarItem> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): DealCalendarItem {
            return DealCalendarItem(
                counts = if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    // A LinkedHashMap keeps entries in the order they were written, and keys are
                    // typed nullable because readString can return null.
                    val temp = LinkedHashMap<String?, Int?>(size)
                    // Example: counts {"a"→3, "b"→null} with a null id is written as 1, 2, "a", 1,
                    // 3, "b", 0, and then 0 for the id.
                    repeat(size) { temp[source.readString()] = if (source.readInt() == 0) null else source.readInt() }
                    temp as Map<String, Int?>
                },
                id = if (source.readInt() == 0) null else source.readInt()
            )
        }

        override fun newArray(size: Int): Array<DealCalendarItem?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing follows the same order the creator reads: the counts block first, then the id.
        counts?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { (key, value) ->
                dest.writeString(key)
                if (value == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(value)
                }
            }
        } ?: dest.writeInt(0)
        id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int = 0
}
