/*
 * Carries a user's profile: only id is required, other fields default to null, and
 * phoneNumberVerified and banned default to false.
 */
package com.belnoro.core.model.api

data class UserDTO(
    var id: Int,
    var lastName: String? = null,
    var firstName: String? = null,
    var gender: String? = null,
    var languageCode: String? = null,
    var photoUrl: String? = null,
    var countryCode: String? = null,
    var phoneNumber: String? = null,
    @get:Synchronized @set:Synchronized
    var primaryEmail: EmailDTO? = null,
    @get:Synchronized @set:Synchronized
    var primaryPhone: Phone? = null,
    var phoneNumberVerified: Boolean? = false,
    @get:Synchronized @set:Synchronized
    var emails: List<EmailDTO>? = null,
    @get:Synchronized @set:Synchronized
    var roles: List<RolesItemDTO>? = null,
    @get:Synchronized @set:Synchronized
    var authProviders: List<String>? = null,
    var banned: Boolean? = false,
    val cityId: Long? = null,
    val city: City? = null,
    val country: Country? = null
)
