/*
 * Holds one set of restaurant search filters and makes it Parcelable, so it can be carried in
 * intent extras. writeToParcel writes the fields in a fixed order, and CREATOR reads them back in
 * exactly that order, so a change to one side must be mirrored on the other. equals and hashCode
 * are written by hand over all nine fields and are kept in step. The view model relies on equals
 * to detect edits. defaultState supplies a starting set with empty lists and no halal, pax or date
 * value.
 */
package com.belnoro.feature.searchresult.filters

import android.os.Parcel
import android.os.Parcelable
import com.belnoro.feature.searchresult.filters.list.FilterListItem
import org.joda.time.DateTime

data class FilterState constructor(
    val locations: ArrayList<FilterListItem>,
    val atmospheres: ArrayList<FilterListItem>,
    val cuisines: ArrayList<FilterListItem>,
    val discount: Int,
    val priceMin: Int,
    val priceMax: Int,
    val isHalalFriendly: Boolean?,
    val pax: Int?,
    val date: DateTime?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(locations.size)
            // Each list is written as its size followed by its items, so the reader knows how many
            // items to read back.
            locations.forEach { it.writeToParcel(parcel, 0) }
            writeInt(atmospheres.size)
            atmospheres.forEach { it.writeToParcel(parcel, 0) }
            writeInt(cuisines.size)
            cuisines.forEach { it.writeToParcel(parcel, 0) }
            writeInt(discount)
            writeInt(priceMin)
            writeInt(priceMax)

            // A nullable value is written as a presence flag and then, if present, the value. Null
            // writes 0, false writes 1 then 0, and true writes 1 then 1. The ?: branch runs only
            // for null, because run otherwise returns the non-null Unit from writeInt.
            isHalalFriendly?.run {
                writeInt(1)
                writeInt(if (this) 1 else 0)
            } ?: writeInt(0)

            pax?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)

            // writeSerializable accepts null, so date needs no presence flag, and readSerializable
            // gives null back for it.
            writeSerializable(date)
        }
    }

    /**
     * Compares every field, including the nullable ones. The lists are compared element by element
     * through ArrayList equality.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is FilterState) {
            false
        } else {
            val otherState = other as FilterState?
            if (locations == otherState?.locations &&
                atmospheres == otherState.atmospheres &&
                cuisines == otherState.cuisines &&
                discount == otherState.discount &&
                priceMin == otherState.priceMin &&
                priceMax == otherState.priceMax &&
                isHalalFriendly == otherState.isHalalFriendly &&
                pax == otherState.pax &&
                date == otherState.date
            ) {
                true
            } else false
        }
    }

    /**
     * Combines the fields in the same order as equals, using the usual multiplier of 31. Null
     * fields add 0, so states that equals judges equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = locations.hashCode()
        result = result * 31 + atmospheres.hashCode()
        result = result * 31 + cuisines.hashCode()
        result = result * 31 + discount
        result = result * 31 + priceMin
        result = result * 31 + priceMax
        result = result * 31 + (isHalalFriendly?.hashCode() ?: 0)
        result = result * 31 + (pax?.hashCode() ?: 0)
        result = result * 31 + (date?.hashCode() ?: 0)
        return result
    }


    companion object Factory {
        /**
         * Builds new empty lists on each call, so two default states never share a mutable list.
         */
        fun defaultState() = FilterState(
            ArrayList(),
            ArrayList(),
            ArrayList(),
            10,
            0,
            4,
            null,
            null,
            null
        )

        @JvmField
        val CREATOR: Parcelable.Creator<FilterState> = object : Parcelable.Creator<FilterState> {
            override fun createFromParcel(source: Parcel): FilterState =
                FilterState(
                    source.let {
                        val size = it.readInt()
                        val list = ArrayList<FilterListItem>(size)
                        // Reads exactly size items in order through FilterListItem.CREATOR,
                        // mirroring the forEach writes; a size of 0 gives an empty list.
                        repeat(times = size) { list.add(FilterListItem.CREATOR.createFromParcel(source)) }
                        list
                    }, source.let {
                        val size = it.readInt()
                        val list = ArrayList<FilterListItem>(size)
                        repeat(times = size) { list.add(FilterListItem.CREATOR.createFromParcel(source)) }
                        list
                    }, source.let {
                        val size = it.readInt()
                        val list = ArrayList<FilterListItem>(size)
                        repeat(times = size) { list.add(FilterListItem.CREATOR.createFromParcel(source)) }
                        list
                    },
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.let {
                        // Reads the presence flag first, and the next int is read as the value
                        // only when the flag is nonzero. A null therefore uses just one int, and
                        // the pair 1, 0 restores false.
                        if (it.readInt() != 0)
                            it.readInt() != 0
                        else null
                    },
                    source.let {
                        if (it.readInt() != 0)
                            it.readInt()
                        else null
                    },
                    source.let {
                        it.readSerializable() as DateTime?
                    }
                )

            override fun newArray(size: Int): Array<FilterState?> {
                return Array(size = size, init = { null })
            }
        }
    }
}
