/*
 * Contract for a contact-us view model. It extends ErrorRepository over ContactUsSendingState,
 * adds a second LiveData of response types, and takes the form fields to send.
 */
package com.belnoro.coreui.feature.contactus

import androidx.lifecycle.LiveData
import com.belnoro.core.error.ResponseType
import com.belnoro.coreui.errorloading.ErrorRepository

interface ContactUsViewModel : ErrorRepository<ContactUsSendingState> {

  val errorState: LiveData<ResponseType>
  fun sendContactUs(
    userName: String?,
    userEmail: String,
    countryCode: String,
    phone: String,
    subject: String,
    type: String,
    reservationCode: String?,
    restaurantName: String?,
    message: String,
    language: String?
  )
}
