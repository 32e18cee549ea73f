/*
 * Lists what the contact-us sheet can do: start live chat, open a contact item or dial a phone
 * number.
 */
package com.belnoro.coreui.contactus.binding

import com.belnoro.coreui.feature.contactus.ContactUsItem

interface ContactUsActions {

    fun openLiveChat()

    fun openContactUsItem(item: ContactUsItem)

    fun dialPhone(phone: String?)
}
