/*
 * Adds full name, city, phone and country code to the base profile, and passes the first four
 * values up to it.
 */
package com.belnoro.core.profile.model

import com.belnoro.core.model.api.Phone

class UserProfileDetails(
    id:Int? = null,
    thumbnail: String? = null,
    firstName: String? = null,
    val fullName: String? = null,
    val cityName: String? = null,
    val phone: Phone? = null,
    val countryCode: String? = null,
    lastName: String? = null
) : UserProfileBase(
    id, thumbnail, firstName, lastName
)
