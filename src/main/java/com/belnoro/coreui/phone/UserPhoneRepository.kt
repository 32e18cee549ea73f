/*
 * Implements PhoneRepository by reading the country code from the current city configuration and
 * mapping the user flow into UserItem LiveData.
 */
package com.belnoro.coreui.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.feature.menu.page.UserItem
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.user.UserRepository
import java.util.Locale

class UserPhoneRepository(
    private val userService: UserRepository,
    private val configurationService: AppConfiguration
) : PhoneRepository {
    /**
     * Null until the city LiveData holds a country code; Locale.US keeps uppercasing independent
     * of the device locale.
     */
    override val countryCode: String?
        get() = configurationService.cityLiveData.value?.country?.code?.uppercase(Locale.US)

    /**
     * A new LiveData is built on every access, and a null user maps to null.
     */
    override val user: LiveData<UserItem?>
        get() {
            return userService.getUserFlow().asLiveData().mapLiveData {
                it?.let {
                    UserItem(
                        it.id,
                        it.photoUrl,
                        it.firstName,
                        it.lastName,
                        "${it.firstName ?: ""} ${it.lastName ?: ""}",
                        it.primaryPhone,
                        it.primaryEmail?.email,
                        it.city?.name
                    )
                }
            }
        }
}
