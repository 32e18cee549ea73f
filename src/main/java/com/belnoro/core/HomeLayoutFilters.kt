/*
 * Pairs a product type with an optional set of Long merchant values, comparing and hashing both
 * fields together. In the Parcel, the type is written as a nested Parcelable, followed by a
 * presence flag and then the merchants.
 */
package com.belnoro.core

import android.os.Parcel
import android.os.Parcelable

class HomeLayoutFilters(val productType: HomeLayoutProductTypes,
                        val merchants: Set<Long>? = null) : Parcelable {
  override fun describeContents() = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HomeLayoutFilters) return false

    if (productType != other.productType) return false
    if (merchants != other.merchants) return false

    return true
  }

  /**
   * Matches equals by combining both fields as 31 * type hash + merchants hash, where null
   * merchants count as 0, so equal filters hash alike.
   */
  override fun hashCode(): Int {
    var result = productType.hashCode()
    result = 31 * result + (merchants?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "HomeLayoutFilters(productType=$productType, merchants=$merchants)"
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(productType, flags)
    // Merchants are written as a 0 flag when null, or otherwise as 1, then the size, then each
    // Long in iteration order. For example, {5, 9} writes 1, 2, 5, 9.
    merchants?.let {
      dest.writeInt(1)
      dest.writeInt(it.size)
      it.forEach(dest::writeLong)
    } ?: dest.writeInt(0)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<HomeLayoutFilters> = HomeLayoutFiltersCreator()
  }

  class HomeLayoutFiltersCreator : Parcelable.Creator<HomeLayoutFilters> {
    override fun createFromParcel(source: Parcel): HomeLayoutFilters {
      // readParcelable finds the singleton's CREATOR by the class name that writeParcelable
      // recorded, and the !! throws if the read returns null.
      val productType: HomeLayoutProductTypes =
        source.readParcelable(HomeLayoutFilters::class.java.classLoader)!!
      // A flag of 0 gives back null. An empty set was written as 1, 0, so it comes back as an
      // empty set rather than null, and equals still matches. The LinkedHashSet keeps the order
      // the values were written in.
      val merchants = when (source.readInt() == 0) {
        true -> null
        false -> {
          val count = source.readInt()
          val merchants = LinkedHashSet<Long>(count)
          for (i in 0 until count) merchants.add(source.readLong())
          merchants
        }
      }
      return HomeLayoutFilters(
        productType,
        merchants
      )
    }

    override fun newArray(size: Int) = kotlin.arrayOfNulls<HomeLayoutFilters>(size)
  }
}
