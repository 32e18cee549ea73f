/*
 * Posts the contact form body and returns a Call that yields the reply body as a String.
 */
package com.belnoro.core.service.contactus

import com.belnoro.core.model.api.ContactUs
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ContactUsAPI {

    @POST("/api/v3/contact_us")
    fun sendContactUsZoho(@Body contactUsInfo: ContactUs): Call<String>
}
