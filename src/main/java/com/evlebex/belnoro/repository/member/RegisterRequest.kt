package com.evlebex.belnoro.repository.member

import xa.c_2

/**
 * Each field is sent under its annotated key, not its Kotlin name. pushToken and verificationToken
 * are var, so they can be set after construction.
 */
data class RegisterRequest(
  @c_2("username")
  val username: String?,
  @c_2("password")
  val password: String?,

  @c_2("fbId")
  val fbId: String?,
  @c_2("fbToken")
  val fbToken: String?,
  @c_2("gender")
  val gender: Member.Gender?,
  @c_2("firstName")
  val firstName: String?,
  @c_2("lastName")
  val lastName: String?,
  @c_2("fromFacebook")
  val fromFacebook: Boolean,
  @c_2("email")
  val email: String?,
  @c_2("name")
  val name: String,

  @c_2("osVersion")
  val osVersion: String,
  @c_2("appVersion")
  val appVersion: String,
  @c_2("deviceId")
  val deviceId: String,

  @c_2("invitecode")
  val inviteCode: String?,
  @c_2("os")
  val os: String,
  @c_2("push_token")
  var pushToken: String?,
  @c_2("birthday")
  val birthday: String?,

  @c_2("verification_token")
  var verificationToken: String?,
)
