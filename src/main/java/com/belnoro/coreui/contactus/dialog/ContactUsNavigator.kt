/*
 * Opens the contact-us screen for an item and then finishes the current activity, doing nothing
 * when the activity is null.
 */
package com.belnoro.coreui.contactus.dialog

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.coreui.feature.contactus.ContactUsActivity
import com.belnoro.coreui.feature.contactus.ContactUsItem

class ContactUsNavigator(private val activity: AppCompatActivity?) {

    fun openContactUsAndFinish(item: ContactUsItem) {
        activity?.apply {
            ContactUsActivity.start(item, this)
            finish()
        }
    }
}
