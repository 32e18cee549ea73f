/*
 * Abstracts where phone login gets the current user and country code.
 */
package com.belnoro.coreui.phone

import androidx.lifecycle.LiveData
import com.belnoro.core.feature.menu.page.UserItem

interface PhoneRepository {
    val user: LiveData<UserItem?>
    val countryCode: String?
}
