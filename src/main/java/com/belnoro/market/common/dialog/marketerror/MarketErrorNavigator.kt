/*
 * Routes from the error dialog to the contact-us screen: it starts that screen with the given
 * item, then finishes the activity that hosts the dialog.
 */
package com.belnoro.market.common.dialog.marketerror

import androidx.fragment.app.Fragment
import com.belnoro.coreui.feature.contactus.ContactUsActivity
import com.belnoro.coreui.feature.contactus.ContactUsItem

class MarketErrorNavigator(private val fragment: Fragment) {

    fun openContactUs(contactUsItem: ContactUsItem) {
        // Nothing happens when the fragment is not attached to an activity.
        fragment.activity?.let {
            ContactUsActivity.start(contactUsItem, it)
            it.finish()
        }
    }
}
