/*
 * Bundles a guest count, a chosen time slot, an optional promo code and a restaurant into one
 * value that can travel between screens in a Parcel. Equality and hashing cover all four fields.
 * Parcel reading must follow the same field order as writeToParcel.
 */
package com.belnoro.feature.restaurant.reservationbutton

import android.os.Parcel
import android.os.Parcelable

import com.belnoro.core.feature.promocode.PromoCodeItem
import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem

class SelectedRestaurant : Parcelable {
    val guestCount: Int
    val timeSlot: TimeSlotItem
    val promoCode: PromoCodeItem?
    val restaurant: RestaurantDetailItem

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedRestaurant> = object : Parcelable.Creator<SelectedRestaurant> {
            // Reads the fields in write order: int, slot, promo, restaurant. The slot and
            // restaurant throw on null, while the promo code may stay null.
            override fun createFromParcel(source: Parcel): SelectedRestaurant {
                return SelectedRestaurant(
                    source.readInt(),
                    source.readParcelable<TimeSlotItem>(SelectedRestaurant::class.java.getClassLoader())!!,
                    source.readParcelable<PromoCodeItem>(SelectedRestaurant::class.java.getClassLoader()),
                    source.readParcelable<RestaurantDetailItem>(SelectedRestaurant::class.java.getClassLoader())!!)
            }
            
            override fun newArray(size: Int): Array<SelectedRestaurant?> {
                return arrayOfNulls<SelectedRestaurant>(size)
            }
        }
    }
    
    /**
     * Value equality over all four fields, so two instances built separately from the same data
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is SelectedRestaurant ->
                guestCount == other.guestCount &&
                        timeSlot == other.timeSlot &&
                        promoCode == other.promoCode &&
                        restaurant == other.restaurant
            else -> false
        }
    }
    
    override fun hashCode(): Int {
        // Standard fold with a multiplier of 31. A null promo code contributes 0.
        var result = guestCount
        result = 31 * result + timeSlot.hashCode()
        result = 31 * result + (promoCode?.hashCode() ?: 0)
        result = 31 * result + restaurant.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "SelectedRestaurant(guestCount=$guestCount, timeSlot=$timeSlot, promoCode=$promoCode, restaurant=$restaurant)"
    }
    
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(guestCount)
        dest.writeParcelable(timeSlot, flags)
        // A null promo code is written as a null marker, which readParcelable returns as null.
        dest.writeParcelable(promoCode, flags)
        dest.writeParcelable(restaurant, flags)
    }
    
    constructor(guestCount: Int, timeSlot: TimeSlotItem, promoCode: PromoCodeItem?, restaurant: RestaurantDetailItem) {
        this.guestCount = guestCount
        this.timeSlot = timeSlot
        this.promoCode = promoCode
        this.restaurant = restaurant
    }
}
