/*
 * Maps user and profile data into ProfileState pieces: a location, a localized gender label, an
 * identity and optional phone contact info. Each internal extension only delegates to a private
 * function. Missing names fall back to empty strings.
 */
package com.belnoro.coreui.feature.profile

import com.belnoro.core.profile.ProfileInfoItem
import com.belnoro.core.model.api.UserDTO
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.feature.profile.gender.toGender

internal fun UserDTO.toLocation() = this.mapLocation()

internal fun UserDTO.toLocalizedLabel(resources: ResourceProvider) = this.mapLabel(resources)

internal fun ProfileInfoItem.toIdentity() = this.mapIdentity()

internal fun ProfileInfoItem.toPhoneInfo(onVerifyClick: (() -> Unit)?) = this.mapPhoneInfo(onVerifyClick)

/**
 * A missing city gives an empty name; a missing country gives a null flag URL.
 */
private fun UserDTO.mapLocation() = ProfileState.CountryInfo(
        name = this.city?.name ?: "",
        flagUrl = this.country?.flagImageURL
)

/**
 * The label is the string resource of the user's gender, as resolved by toGender.
 */
private fun UserDTO.mapLabel(resources: ResourceProvider) = resources.getString(this.toGender().resId)

private fun ProfileInfoItem.mapIdentity() = ProfileState.Identity(
        thumbnail = this.thumbnail,
        firstName = this.firstName ?: "",
        lastName = this.lastName ?: ""
)

private fun ProfileInfoItem.mapPhoneInfo(onVerifyClick: (() -> Unit)?): ProfileState.ContactInfo? {
    this.phone?.let {
        // The verify handler is kept only when one is given and the number is not blank; for a
        // number "  " onClick becomes null and no verify action is offered.
        return ProfileState.ContactInfo(
                onClick = if (onVerifyClick != null && it.number.isNotBlank()) onVerifyClick else null,
                verified = it.verified,
                number = it.number,
                code = it.code
        )
    }
    // With no phone the result is null, which the renderer treats as unverified with no contact
    // text.
    return null
}
