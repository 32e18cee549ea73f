/*
 * Holds the menu screen's whole state: a header that is either a login prompt or a user profile,
 * each with its own click action, plus the menu groups.
 */
package com.belnoro.menu.screen

import com.belnoro.core.profile.model.UserProfileBase
import com.belnoro.menu.model.MenuGroup

/** Полное состояние экрана меню. */
data class MenuScreenState(
    val header: ScreenHeader,
    val menu: List<MenuGroup>,
) {

    sealed class ScreenHeader {
        data class Login(val action: () -> Unit) : ScreenHeader()
        data class Profile(
            val user: UserProfileBase,
            val action: () -> Unit,
        ) : ScreenHeader()
    }
}
