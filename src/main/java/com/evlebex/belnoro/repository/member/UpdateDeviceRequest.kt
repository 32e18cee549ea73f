/*
 * Gson body for the device update call; its keys are snake_case, and os defaults to "android", so
 * callers may omit it.
 */
package com.evlebex.belnoro.repository.member

import com.google.gson.annotations.SerializedName

data class UpdateDeviceRequest(
  @SerializedName("os_version")
  val osVersion: String?,
  @SerializedName("app_version")
  val appVersion: String?,
  @SerializedName("device_id")
  val deviceId: String?,
  @SerializedName("push_token")
  val pushToken: String?,
  @SerializedName("os")
  val os: String = "android",
)
