/*
 * Maps a user's stored gender name to a Gender, and falls back to NS when the name is missing or
 * unmatched.
 */
package com.belnoro.coreui.feature.profile.gender

import com.belnoro.core.model.api.UserDTO

fun UserDTO.toGender(): Gender = try {
    this.gender?.let { Gender.valueOf(it) }
} catch (e: IllegalArgumentException) {
    null
} ?: Gender.NS
