/*
 * Pairs a restaurant with an isNow flag, a discount and a DateTime, and implements Parcelable by
 * hand so instances can be written to a Parcel and rebuilt from it.
 */
package com.belnoro.feature.cartreview

import android.os.Parcel
import android.os.Parcelable
import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import org.joda.time.DateTime

data class TakeawayRestaurantDetail(
    val isNow: Boolean,
    val discount: Int,
    val dateAndTime: DateTime,
    val restaurant: RestaurantDetailItem
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, which is the order createFromParcel reads them, so
     * moving one write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isNow) 1 else 0)
        parcel.writeInt(discount)
        parcel.writeSerializable(dateAndTime)
        parcel.writeParcelable(restaurant, flags)
    }

    /**
     * The object is named CREATOR because that is the field Android looks up when unparceling. If
     * the restaurant reads back as null, the !! throws NullPointerException.
     */
    companion object CREATOR : Parcelable.Creator<TakeawayRestaurantDetail> {
        override fun createFromParcel(parcel: Parcel): TakeawayRestaurantDetail {
            // Reads in write order; any non-zero int gives isNow = true.
            return TakeawayRestaurantDetail(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readSerializable() as DateTime,
                parcel.readParcelable<RestaurantDetailItem>(RestaurantDetailItem::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<TakeawayRestaurantDetail?> {
            return arrayOfNulls(size)
        }
    }
}
