/*
 * Carries one Uri to the web view screen and can be written to and read back from a Parcel.
 */
package com.belnoro.feature.ernoshow

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class WebViewScreenData(val url: Uri) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two instances are equal when their URLs are equal, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return when (other) {
            is WebViewScreenData -> other.url == url
            else -> false
        }
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "WebViewScreenData(url=$url)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(url, flags)
    }

    class WebViewScreenDataCreator : Parcelable.Creator<WebViewScreenData> {
        override fun createFromParcel(
            source: Parcel
        ): WebViewScreenData = WebViewScreenData(source.readParcelable<Uri>(WebViewScreenData::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<WebViewScreenData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WebViewScreenData> = WebViewScreenDataCreator()
    }
}
