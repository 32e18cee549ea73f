package com.belnoro.core.feature.menu.page

import com.belnoro.core.model.api.Phone

/**
 * The signed-in user as the menu and the phone login show it: [fullName] is first and last name
 * joined by a space, [email] the primary address, [city] the city's name.
 */
data class UserItem(
    val id: Int,
    val photoUrl: String?,
    val firstName: String?,
    val lastName: String?,
    val fullName: String,
    val phone: Phone?,
    val email: String?,
    val city: String?
)
