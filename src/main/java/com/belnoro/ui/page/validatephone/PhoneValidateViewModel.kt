/*
 * Drives phone number entry. The user picks a region from regionOptions, which writes regionCode.
 * That choice feeds the calling-code flow and decides how validatePhone parses the typed number.
 * validatePhone writes validFlag and errorMessage. inputFlow combines the typed text with the
 * inherited loading flag to enable or disable input.
 */
package com.belnoro.ui.page.validatephone

import androidx.lifecycle.viewModelScope
import com.belnoro.R
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.LocaleManager
import com.evlebex.belnoro.repository.member.PhoneValidateRepository
import country.CountryCode
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import locales.LocaleDefaults
import provider.StringProvider
import viewstate.PhoneValidateViewState

class PhoneValidateViewModel(
    val repository: PhoneValidateRepository,
    val phoneUtil: PhoneNumberUtil,
    val countryCodes: StringProvider,
    val localeManager: LocaleManager,
    defaultRegion: String
) : BelnoroBaseViewModel() {

    /**
     * Holds a region code such as "GB", whose calling code would be 44; libphonenumber returns 0
     * for an unknown region.
     */
    val regionCode = MutableStateFlow(defaultRegion)

    // Calling code of the selected region
    val regionCodeFlow = regionCode.map { phoneUtil.getCountryCodeForRegion(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)


    /**
     * Built once, at construction, from every region libphonenumber supports; a region is added
     * only if the StringProvider lookup returns a non-null code.
     */
    val regionOptions = ArrayList<CountryCode>().apply {
        phoneUtil.supportedRegions.forEachIndexed { index, item ->
            val phoneCountryCode = countryCodes.getCountryCode((item ?: "").lowercase())
            val locale = localeManager.currentLocale ?: LocaleDefaults.fallbackLocale
            // Country names are localized to the current locale, or to the fallback when none is
            // set.
            val displayName = Locale(locale.language, item).getDisplayCountry(locale)
            val phonePrefix = phoneUtil.getCountryCodeForRegion(item)
            // Ids keep the index from the full region list, so skipping the third region yields
            // ids 0, 1, 3 with a gap.
            if (phoneCountryCode != null) {
                add(
                    CountryCode(
                        index.toLong(),
                        phoneCountryCode,
                        displayName,
                        phonePrefix.toString()
                    ) { regionCode.value = item }
                )
            }
        }
    }


    val validFlag = MutableStateFlow(false)
    val validFlow = validFlag.asStateFlow()

    /**
     * Resolved once, at construction, and reused for every failed validation.
     */
    val invalidMessage = countryCodes.getString(R.string.phone_verification_input_error_invalid)

    val errorMessage = MutableStateFlow(invalidMessage)
    val errorFlow = errorMessage.asStateFlow()

    val phoneNumber = MutableStateFlow("")
    val phoneNumberFlow = phoneNumber.asStateFlow()

    /**
     * Input is disabled while the text is empty or a load runs; starting eagerly makes the value
     * ready before any collector attaches.
     */
    val inputFlow = combine(phoneNumber, loadingFlow) { phone, loading ->
        if (phone.isEmpty() || loading) PhoneValidateViewState.Disabled else PhoneValidateViewState.Enabled
    }.stateIn(viewModelScope, SharingStarted.Eagerly, PhoneValidateViewState.Disabled)

    val events = MutableSharedFlow<Any>()
    val eventFlow = events.asSharedFlow()

    /**
     * A number without a leading plus is read against the selected region, so one digit string can
     * be valid in one region and invalid in another.
     */
    fun validatePhone(number: String): Boolean {
        val valid = try {
            val phoneNumber = phoneUtil.parse(number, regionCode.value)
            phoneUtil.isValidNumber(phoneNumber)
        } catch (exception: NumberParseException) {
            false
        }
        validFlag.value = valid
        // A valid result leaves errorMessage as it was; only validFlag reports success.
        if (!valid) {
            errorMessage.value = invalidMessage
        }
        return valid
    }
}
