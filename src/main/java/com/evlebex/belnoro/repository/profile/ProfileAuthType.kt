package com.evlebex.belnoro.repository.profile

/** How a member's account signs in (Account.authType, read from "auth_type"). */
enum class ProfileAuthType {
    EMAIL
}
