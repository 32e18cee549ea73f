/*
 * Carries a contact-us issue and optional requester details across a Parcel. writeToParcel and
 * CREATOR must handle the six fields in the same order, or values end up in the wrong properties.
 */
package com.belnoro.coreui.feature.contactus

import android.os.Parcel
import android.os.Parcelable

data class ContactUsItem(
  val issueCode: String,
  val issueName: String,
  val requestName: String? = null,
  val requestEmail: String? = null,
  val requestPhone: String? = null,
  val type: ContactSubject
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(issueCode)
    parcel.writeString(issueName)
    parcel.writeString(requestName)
    parcel.writeString(requestEmail)
    parcel.writeString(requestPhone)
    // The enum is written by name and restored with valueOf, which throws if the string is not a
    // ContactSubject constant.
    parcel.writeString(type.name)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ContactUsItem> {
      // The two issue strings and the type are asserted with !!, so a null there throws; the three
      // request fields may come back null.
      override fun createFromParcel(parcel: Parcel): ContactUsItem {
        return ContactUsItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            ContactSubject.valueOf(parcel.readString()!!))
      }

      override fun newArray(size: Int): Array<ContactUsItem?> {
        return arrayOfNulls(size)
      }
    }
  }
}
