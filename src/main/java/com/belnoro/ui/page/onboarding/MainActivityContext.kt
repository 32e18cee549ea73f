/*
 * Wraps a single DeepLinkBundle as a Parcelable whose parcel layout is exactly the bundle's own.
 * Equality, hashing and the string form all depend only on that bundle. Two instances are
 * therefore equal whenever their bundles hold the same Uri and region id. Because the property is
 * a var, the bundle can be swapped after creation.
 */
package com.belnoro.ui.page.onboarding

import android.os.Parcel
import android.os.Parcelable

class MainActivityContext(
    var deepLinkBundle: DeepLinkBundle,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Adds no header of its own, so the reader can hand the parcel straight to
        // DeepLinkBundle's creator.
        deepLinkBundle.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is MainActivityContext) {
            return false
        }

        if (this.deepLinkBundle != other.deepLinkBundle) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return deepLinkBundle.hashCode()
    }

    override fun toString(): String {
        return "MainActivityContext(deepLinkBundle=$deepLinkBundle)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainActivityContext> = object : Parcelable.Creator<MainActivityContext> {
            override fun createFromParcel(parcel: Parcel): MainActivityContext {
                // Must mirror writeToParcel: the bundle's fields are read from the current parcel
                // position with nothing before them.
                return MainActivityContext(DeepLinkBundle.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<MainActivityContext?> {
                return arrayOfNulls(size)
            }
        }
    }
}
