/*
 * Models a closed set of product types as singletons that each carry a type string: Market, and
 * under Reservations, Reservation and TakeAway. The fromType functions map a string to one of
 * these objects or to null. Each singleton is parcelled as one placeholder Int, and its CREATOR
 * discards that Int and returns the same instance, so identity checks and when branches still
 * match after unparcelling.
 */
package com.belnoro.core

import android.os.Parcel
import android.os.Parcelable

sealed class HomeLayoutProductTypes(open val type: String) : Parcelable {

  companion object {
    /**
     * Only "market" is handled here. Every other string, including null, goes to
     * Reservations.fromType, which returns null for anything except "reservation" and "takeaway".
     * Matching is exact and case-sensitive, so "Market" gives null.
     */
    fun fromType(type: String?) =
      if (type == "market") Market else Reservations.fromType(type)
  }

  sealed class Reservations(override val type: String) : HomeLayoutProductTypes(type),
                                                         Parcelable {
    object Reservation : Reservations("reservation") {
      override fun describeContents() = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
      }

      @JvmField val CREATOR: Parcelable.Creator<Reservation> = ReservationCreator()

      class ReservationCreator : Parcelable.Creator<Reservation> {
        override fun createFromParcel(source: Parcel): Reservation {
          // This read consumes the 1 that writeToParcel wrote, keeping the Parcel position aligned
          // for whatever comes next; the value itself is ignored.
          source.readInt()
          return Reservation
        }

        override fun newArray(size: Int) = kotlin.arrayOfNulls<Reservation>(size)
      }
    }

    object TakeAway : Reservations("takeaway") {
      override fun describeContents() = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
      }

      @JvmField val CREATOR: Parcelable.Creator<TakeAway> = TakeAwayCreator()

      class TakeAwayCreator : Parcelable.Creator<TakeAway> {
        override fun createFromParcel(source: Parcel): TakeAway {
          source.readInt()
          return TakeAway
        }

        override fun newArray(size: Int) = kotlin.arrayOfNulls<TakeAway>(size)
      }
    }

    companion object {
      fun fromType(type: String?) = when (type) {
        "reservation" -> Reservation
        "takeaway" -> TakeAway
        else -> null
      }
    }
  }

  object Market : HomeLayoutProductTypes("market") {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField val CREATOR: Parcelable.Creator<Market> = MarketCreator()

    class MarketCreator : Parcelable.Creator<Market> {
      override fun createFromParcel(source: Parcel): Market {
        source.readInt()
        return Market
      }

      override fun newArray(size: Int) = kotlin.arrayOfNulls<Market>(size)
    }
  }
}
