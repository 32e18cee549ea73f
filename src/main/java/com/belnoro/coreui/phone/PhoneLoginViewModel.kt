package com.belnoro.coreui.phone

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.common.onEachValue
import com.belnoro.core.feature.menu.page.UserItem
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.coreui.ColorIds
import com.belnoro.coreui.CoreUiResources
import com.hbb20.CountryCodePicker

class PhoneLoginViewModel(
    private val repository: PhoneRepository,
    private val configService: AppConfiguration,
    private val resources: ResourceProvider
) : ViewModel() {
    private val firstNameLive = ObservableField<String?>()
    private val emailLive = ObservableField<String?>()
    /**
     * Listener invoked after the phone number input has changed
     */
    var onAutoSubmit: (() -> Unit)? = null
    val phoneCodeLive = ObservableField<String>()
    val phoneNumberLive = ObservableField<String>()
    val nameErrorLive = ObservableField<String>()
    val phoneNumberInput = ObservableField<String>()
    val phoneErrorLive = ObservableField<String>()

    private var phoneRequired = false
    private var verified = false
    val countryListener = createCountryListener()
    val enabledLive = ObservableField(true)
    val textColorLive = ObservableField(resources.getColor(ColorIds.textActive))
    val buttonEnabled = SingleEventLiveData<Boolean>()
    var autoVerify = false

    /**
     * Each user emission also refreshes the phone fields and the enabled state.
     */
    val userLive: LiveData<UserItem?> = repository.user
        .onEachValue(::handleUserLoggedInStatus)


    private fun createCountryListener(): CountryCodePicker.PhoneNumberValidityChangeListener {
        return CountryCodePicker.PhoneNumberValidityChangeListener {
            // Valid only for non-blank input that the picker also reports valid, so blank input
            // always shows the error.
            phoneRequired = !phoneNumberInput.get().isNullOrBlank() && it

            val error = if (phoneRequired) null else resources.getString(CoreUiResources.phoneRequiredError)
            phoneErrorLive.set(error ?: "")
        }
    }

    init {
        phoneCodeLive.set(repository.countryCode)
        // Any change clears the error and triggers auto-submit.
        phoneNumberInput.observeNotNull {
            phoneErrorLive.set("")
            onAutoSubmit?.invoke()
        }
    }

    /**
     * The parameter shadows the verified field; callers pass the value to apply.
     */
    private fun updateState(verified: Boolean) {
        val hasUser = userLive.value != null
        val hasPhoneInput = !phoneNumberInput.get().isNullOrBlank()
        // Blank input counts as valid; non-blank input only when verified.
        val isPhoneNumberValid = !hasPhoneInput || verified
        val enabled = isPhoneNumberValid && hasUser
        // Valid with a user gives active, valid without a user default, invalid inactive.
        val textColor = when {
            enabled -> ColorIds.textActive
            isPhoneNumberValid -> ColorIds.textDefault
            else -> ColorIds.textInactive
        }

        // Button and field follow validity only; hasUser affects just the text colour.
        buttonEnabled.value = isPhoneNumberValid
        enabledLive.set(isPhoneNumberValid)
        textColorLive.set(resources.getColor(textColor))
    }

    /**
     * An empty code falls back to the configured country's phone code, which may still be null.
     */
    private fun resolvePhoneCode(code: String): String? {
        return code.takeIf { it.isNotEmpty() }
                ?: configService.country?.phoneCode
    }

    private fun handleUserLoggedInStatus(user: UserItem?) {
        if (user != null) {
            user.phone?.let {
                phoneNumberLive.set(resolvePhoneCode(it.code))
                phoneNumberInput.set(it.number)
                verified = it.verified
            }
            // A logged-in user is always evaluated unverified, so any non-blank input counts as
            // invalid; without a user, autoVerify decides.
            updateState(false)
        } else {
            updateState(autoVerify)
        }
    }

    /**
     * Expects "+code number", e.g. "+66 812345678" gives code "+66" and number "812345678"; input
     * lacking "+" or a space is ignored.
     */
    fun setInitialPhone(phone: String?) {
        phone?.takeIf {
            it.contains("+") && it.contains(" ")
        }?.let {
            val (code, number) = it.split(" ")
            phoneNumberLive.set(code)
            phoneNumberInput.set(number)
        }
    }

    val isPhoneValid: Boolean
        get() = phoneRequired && phoneNumberInput.get()?.length ?: 0 > 0

    /**
     * On failure shows the required error and returns false.
     */
    fun validatePhone(): Boolean {
        if (isPhoneValid) {
            return true
        }
        phoneErrorLive.set(resources.getString(CoreUiResources.phoneRequiredError))
        return false
    }
}
