package com.belnoro.core.common

import android.os.Parcelable

/**
 * A screen part whose list scroll state is read and handed back as a Parcelable; null when there
 * is none yet.
 */
interface RecyclerStage {
    fun getParcelable(): Parcelable?
    fun setParcelable(parcelable: Parcelable?)
}
