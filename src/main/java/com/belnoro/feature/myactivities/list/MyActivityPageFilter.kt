/*
 * Holds the product types to hide from the activities list, with null meaning no filtering, and
 * parcels itself by hand. writeToParcel and createFromParcel must keep the same layout: a 1 or 0
 * presence flag, then the count and each type's enum name.
 */
package com.belnoro.feature.myactivities.list

import android.os.Parcel
import android.os.Parcelable
import com.belnoro.core.analytics2.ProductType

data class MyActivityPageFilter(
    val activityTypes: List<ProductType>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        activityTypes?.let { types ->
            parcel.writeInt(1)
            parcel.writeInt(types.size)
            types.forEach { parcel.writeString(it.name) }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<MyActivityPageFilter> {

        val EMPTY = MyActivityPageFilter(null)

        override fun createFromParcel(parcel: Parcel): MyActivityPageFilter {
            var types: ArrayList<ProductType>? = null
            val exists = parcel.readInt()
            if (exists != 0) {
                var size = parcel.readInt()
                types = ArrayList<ProductType>(size)
                while (size != 0) {
                    // valueOf throws if a written name no longer matches a ProductType constant,
                    // and !! throws on a null string.
                    types.add(ProductType.valueOf(parcel.readString()!!))
                    size -= 1
                }
            }

            return MyActivityPageFilter(types)
        }

        override fun newArray(size: Int): Array<MyActivityPageFilter?> {
            return arrayOfNulls(size)
        }
    }
}
