/*
 * Gson body for member registration by email/password or Facebook, plus device details; each
 * property goes out under its annotated key, e.g. inviteCode as "invitecode".
 */
package com.evlebex.belnoro.repository.member

import com.google.gson.annotations.SerializedName

/**
 * name, osVersion, appVersion, deviceId, os and fromFacebook are non-nullable and must be given;
 * pushToken and verificationToken are var, so they can be set after construction.
 */
data class RegisterRequest(
  @SerializedName("username")
  val username: String?,
  @SerializedName("password")
  val password: String?,

  @SerializedName("fbId")
  val fbId: String?,
  @SerializedName("fbToken")
  val fbToken: String?,
  @SerializedName("gender")
  val gender: Member.Gender?,
  @SerializedName("firstName")
  val firstName: String?,
  @SerializedName("lastName")
  val lastName: String?,
  @SerializedName("fromFacebook")
  val fromFacebook: Boolean,
  @SerializedName("email")
  val email: String?,
  @SerializedName("name")
  val name: String,

  @SerializedName("osVersion")
  val osVersion: String,
  @SerializedName("appVersion")
  val appVersion: String,
  @SerializedName("deviceId")
  val deviceId: String,

  @SerializedName("invitecode")
  val inviteCode: String?,
  @SerializedName("os")
  val os: String,
  @SerializedName("push_token")
  var pushToken: String?,
  @SerializedName("birthday")
  val birthday: String?,

  @SerializedName("verification_token")
  var verificationToken: String?,
)
