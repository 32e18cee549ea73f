/*
 * Carries an optional Uri and an optional region id through a Parcel. The Uri is written as a
 * nested parcelable and the nullable Long as an int flag plus value. The creator reads the fields
 * back in exactly the order they were written, so both sides must change together.
 */
package com.belnoro.ui.page.onboarding

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class DeepLinkBundle(
    val uri: Uri?,
    val regionId: Long?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        // A 0 flag tells the reader not to consume a long. A 1 flag means the next eight bytes
        // hold the region id.
        if (regionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(regionId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinkBundle> =
            object : Parcelable.Creator<DeepLinkBundle> {
                override fun createFromParcel(parcel: Parcel): DeepLinkBundle {
                    return DeepLinkBundle(
                        parcel.readParcelable(
                            Uri::class.java.classLoader
                        ),
                        if (parcel.readInt() != 0) parcel.readLong() else null
                    )
                }

                override fun newArray(size: Int): Array<DeepLinkBundle?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Shared value with both fields null, parcelled as a null Uri followed by a single 0 flag.
         */
        @JvmField
        val EMPTY = DeepLinkBundle(null, null)
    }
}
