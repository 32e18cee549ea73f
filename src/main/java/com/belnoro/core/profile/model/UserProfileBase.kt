/*
 * Open base with nullable id, thumbnail and name fields, extended by UserProfileDetails.
 */
package com.belnoro.core.profile.model

open class UserProfileBase(
    val id: Int? = null,
    val thumbnail: String? = null,
    val firstName: String? = null,
    val lastName: String? = null
)
