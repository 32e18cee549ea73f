/*
 * Carries one restaurant's latitude and longitude between screens as a Parcelable intent extra,
 * with equality based on both coordinates.
 */
package com.belnoro.feature.restaurant.map

import android.os.Parcel
import android.os.Parcelable

class RestaurantMapData(
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestaurantMapData) return false
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        // Combines the two coordinate hashes as 31 times the latitude hash plus the longitude
        // hash; for example, hashes 2 and 5 give 67.
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "RestaurantMapData(lat=$latitude, lon=$longitude)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RestaurantMapData> =
            object : Parcelable.Creator<RestaurantMapData> {
                override fun createFromParcel(parcel: Parcel): RestaurantMapData {
                    // Kotlin evaluates arguments left to right, so the first double read becomes
                    // the latitude, matching the order in which writeToParcel writes them.
                    return RestaurantMapData(parcel.readDouble(), parcel.readDouble())
                }

                override fun newArray(size: Int): Array<RestaurantMapData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
