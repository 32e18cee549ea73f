package com.evlebex.belnoro.repository.member

import xa.c_2

/**
 * Keys differ from property names (userName → "username", pushToken → "push_token"), so renaming a
 * property leaves its key unchanged.
 */
data class LoginRequest(
    @c_2("osVersion")
    val osVersion: String,
    @c_2("appVersion")
    val appVersion: String,
    @c_2("deviceId")
    val deviceId: String,
    @c_2("push_token")
    val pushToken: String?,
    @c_2("os")
    val os: String,
    @c_2("username")
    val userName: String?,
    @c_2("password")
    val password: String?,
    @c_2("fbToken")
    val facebookToken: String?,
    @c_2("fbId")
    val facebookId: String?,
    @c_2("verification_token")
    val verificationToken: String?
)
