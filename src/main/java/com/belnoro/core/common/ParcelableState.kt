/*
 * Interface for reading and replacing an object's state as a nullable Parcelable.
 */
package com.belnoro.core.common

import android.os.Parcelable

interface ParcelableState {
    fun getParcelable(): Parcelable?
    fun setParcelable(parcelable: Parcelable?)
}
