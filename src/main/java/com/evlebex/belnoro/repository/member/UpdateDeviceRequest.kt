package com.evlebex.belnoro.repository.member

import xa.c_2

/**
 * Keys are snake_case, unlike RegisterRequest; os defaults to "android".
 */
data class UpdateDeviceRequest(
  @c_2("os_version")
  val osVersion: String?,
  @c_2("app_version")
  val appVersion: String?,
  @c_2("device_id")
  val deviceId: String?,
  @c_2("push_token")
  val pushToken: String?,
  @c_2("os")
  val os: String = "android",
)
