/*
 * Exposes the contact-us view model that the page graph provides.
 */
package com.belnoro.coreui.contactus.dialog.component

import com.belnoro.coreui.contactus.dialog.ContactUsViewModel

interface ContactUsComponent {
    val viewModel: ContactUsViewModel
}
