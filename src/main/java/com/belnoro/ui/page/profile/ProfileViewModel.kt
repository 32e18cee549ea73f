/*
 * Drives the profile edit form. It builds a ProfileForm of first name, last name, gender, email
 * and phone fields, each with its own value, focus and error message, and validates text fields as
 * they change. The form is held as an observable value, seeded empty and exposed read-only. The
 * enabled flags for names and email live on the view model and are shared by every form it builds.
 * Avatar updates and submission are handed to c_2.D1 as tasks. The companion holds the validators,
 * written as extensions so they can reach the string resolver.
 */
package com.belnoro.ui.page.profile

import androidx.lifecycle.viewModelScope

import com.bumptech.glide.c_2
import com.belnoro.R
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.member.Member
import com.evlebex.belnoro.repository.profile.MemberProfileInfo
import com.evlebex.belnoro.repository.profile.ProfileRepository
import com.evlebex.belnoro.repository.region.RegionManager

import form.FormField
import form.PhoneFieldValue
import form.ProfileSubmission

import image.AvatarImage

import phone.PhoneNumber

import phonenumber.RegionCatalog

import profileform.ProfileForm
import profileform.SubmitProfileTask
import profileform.UpdateAvatarTask

import resource.ResourceResolver

import state.MutableValue
import state.MutableValueImpl
import state.ReadOnlyEvents
import state.ReadOnlyValue
import state.Values

import validation.EmailValidator

class ProfileViewModel(
    private val profileRepository: ProfileRepository,
    private val stringResolver: ResourceResolver,
    private val regionCatalog: RegionCatalog,
    private val regionManager: RegionManager
) : BelnoroBaseViewModel() {

    var memberProfile: MemberProfileInfo? = null

    /**
     * These must be initialized before profileFormState, whose initializer calls createProfileForm
     * and passes these flags into the form. Declaring them below it would pass null into the form.
     */
    private val firstNameEnabled: MutableValueImpl<Boolean> = Values.mutableValueOf(true)
    private val lastNameEnabled: MutableValueImpl<Boolean> = Values.mutableValueOf(true)
    private val emailEnabled: MutableValueImpl<Boolean> = Values.mutableValueOf(true)

    /**
     * With these arguments the first name starts flagged as empty, the email starts flagged as an
     * invalid format and the last name shows no error. The phone text has no plus sign, so no
     * phone number is parsed.
     */
    private val profileFormState: MutableValueImpl<ProfileForm> =
        Values.mutableValueOf(createProfileForm("", "", null, "", "", false))
    val formStateView: ReadOnlyValue<ProfileForm> = ReadOnlyValue(profileFormState)

    private val _eventFlow = Values.eventChannel<Any>()
    val eventFlowView = ReadOnlyEvents(_eventFlow)

    private val _navigationEvents = Values.eventChannel<Any>()
    val navigationEventsView = ReadOnlyEvents(_navigationEvents)

    private fun createPhoneField(
        phoneRegion: PhoneNumber?,
        memberPhoneVerified: Boolean
    ): FormField<PhoneFieldValue?> {
        // A known country code selects the first supported region whose code matches it, or null
        // if none does. With no country code, the current region's code is used instead.
        val regionName = if (phoneRegion?.countryCode != null)
            regionCatalog.supportedRegions.find {
                regionCatalog.getCountryCode(it) == phoneRegion.countryCode
            }
        else
            regionManager.currentRegion?.code

        val region = regionName?.lowercase()
        // The flag icon is looked up by the lowercased region name and stays null when no region
        // was found.
        val regionFlag = region?.let { stringResolver.getRegionIconId(it) }

        val phoneResult: MutableValueImpl<PhoneFieldValue?> = Values.mutableValueOf(
            PhoneFieldValue(
                regionFlag,
                phoneRegion,
                regionName, memberPhoneVerified
            )
        )

        val focus: MutableValueImpl<Boolean> = Values.mutableValueOf(false)

        val phoneErrorMessage = Values.mutableValueOf("")

        // The phone field has no enabled flag, and its change handler stores the new value without
        // validation. Nothing here sets its error message.
        return FormField(
            phoneResult, focus, phoneErrorMessage,
            { phoneResult.update(it) }
        )
    }

    private fun createProfileForm(
        firstName: String,
        lastName: String,
        gender: Member.Gender?,
        email: String?,
        phone: String,
        phoneVerified: Boolean
    ): ProfileForm {
        val firstNameValue = Values.mutableValueOf(firstName)
        val firstNameFocus = Values.mutableValueOf(false)
        val firstNameErrorMessage = Values.mutableValueOf("")

        // The starting first name goes through validateName, which also rejects blank text. The
        // change handler below only checks length, so clearing the field later shows no error.
        validateName(
            firstNameValue,
            firstNameFocus,
            firstNameErrorMessage,
            firstName
        )

        val firstNameVO = FormField(
            firstNameValue, firstNameFocus, firstNameErrorMessage,
            firstNameEnabled,
            {
                validateNameLength(
                    firstNameValue,
                    firstNameFocus,
                    firstNameErrorMessage,
                    it
                )
            }
        )

        val lastNameValue = Values.mutableValueOf(lastName)
        val lastNameFocus = Values.mutableValueOf(false)
        val lastNameErrorMessage = Values.mutableValueOf("")

        // The last name is only length-checked, so an empty last name is accepted.
        validateNameLength(lastNameValue, lastNameFocus, lastNameErrorMessage, lastName)

        val lastNameVO = FormField(
            lastNameValue,
            lastNameFocus,
            lastNameErrorMessage,
            lastNameEnabled,
            {
                validateNameLength(
                    lastNameValue,
                    lastNameFocus,
                    lastNameErrorMessage,
                    it
                )
            }
        )

        val genderValue = Values.mutableValueOf(gender)
        val genderFocus = Values.mutableValueOf(false)
        val genderErrorMessage = Values.mutableValueOf("")
        // Gender has no enabled flag and no validation; a change is stored as given.
        val genderVO = FormField(
            genderValue,
            genderFocus,
            genderErrorMessage,
            { genderValue.update(it) })

        val emailValue = Values.mutableValueOf<String?>(email)
        val emailFocus = Values.mutableValueOf(false)
        val emailErrorMessage = Values.mutableValueOf("")

        validateEmail(emailValue, emailFocus, emailErrorMessage, email)

        val emailVO = FormField(
            emailValue,
            emailFocus,
            emailErrorMessage,
            emailEnabled,
            {
                validateEmail(
                    emailValue,
                    emailFocus,
                    emailErrorMessage,
                    it
                )
            }
        )

        // Phone text is expected as "+<country code> <number>"; anything else yields no phone number.
        val phoneRegionFlag = try {
            // Example: "+44 7700" loses its plus, splits into "44" and "7700" and gives
            // PhoneNumber(44, "7700"). "+44" has no second part and gives null. "+ab 1" throws in
            // toInt, and the catch turns that into null. Any parts after the second are ignored.
            if (phone.startsWith("+")) {
                val phoneRegionFlags = phone.replace("+", "").split(" ")
                val phonePostRegion = phoneRegionFlags.firstOrNull()?.toInt()
                val phoneNumber = phoneRegionFlags.getOrNull(1)
                if (phonePostRegion == null || phoneNumber == null) null else PhoneNumber(
                    phonePostRegion,
                    phoneNumber
                )
            } else null
        } catch (e: Exception) {
            null
        }

        return ProfileForm(
            firstNameVO,
            lastNameVO,
            genderVO,
            emailVO,
            createPhoneField(phoneRegionFlag, phoneVerified)
        )
    }

    /**
     * The image may be null. It is wrapped with this view model in an UpdateAvatarTask, which is
     * passed to c_2.D1 with viewModelScope.
     */
    fun updateAvatar(bitmap: AvatarImage?) {
        c_2.D1(viewModelScope, null, null, UpdateAvatarTask(this, bitmap, null), 3)
    }

    fun submitProfile(form: ProfileSubmission) {
        c_2.D1(viewModelScope, null, null, SubmitProfileTask(this, form, null), 3)
    }

    /**
     * Each validator first stores the value, then sets focus and error together. Focus is true
     * exactly when an error message is shown.
     */
    companion object {
        private fun ProfileViewModel.validateName(
            field: MutableValue<String>,
            focus: MutableValue<Boolean>,
            error: MutableValue<String>,
            value: String
        ) {
            field.update(value)
            when {
                // Length is checked first, so a name of 21 spaces reports the length error, not
                // the empty one. Exactly 20 characters pass.
                value.length > 20 -> {
                    focus.update(true)
                    error.update(stringResolver.getString(R.string.member_profile_name_error_length))
                }
                value.isBlank() -> {
                    focus.update(true)
                    error.update(stringResolver.getString(R.string.member_profile_error_empty))
                }
                else -> {
                    focus.update(false)
                    error.update("")
                }
            }
        }

        private fun ProfileViewModel.validateNameLength(
            field: MutableValue<String>,
            focus: MutableValue<Boolean>,
            error: MutableValue<String>,
            value: String
        ) {
            field.update(value)
            // Unlike validateName, blank or empty text passes here.
            if (value.length > 20) {
                focus.update(true)
                error.update(stringResolver.getString(R.string.member_profile_name_error_length))
            } else {
                focus.update(false)
                error.update("")
            }
        }

        private fun ProfileViewModel.validateEmail(
            field: MutableValue<String?>,
            focus: MutableValue<Boolean>,
            error: MutableValue<String>,
            value: String?
        ) {
            field.update(value)
            // Null and empty values are caught before the matcher runs, so the pattern never sees
            // null. Any text the pattern does not fully match is rejected.
            if (value.isNullOrEmpty() || !EmailValidator.EMAIL_PATTERN.matcher(value).matches()) {
                focus.update(true)
                error.update(stringResolver.getString(R.string.login_general_account_invalid_format))
            } else {
                focus.update(false)
                error.update("")
            }
        }
    }
}
