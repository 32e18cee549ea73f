/*
 * Gson payload registering a push token; the SerializedName keys fix the JSON names even if
 * properties are renamed.
 */
package com.belnoro.core.model.request

import com.google.gson.annotations.SerializedName

data class PushTokenRequest(
    @SerializedName("userId")
    val userId: Int? = null,

    @SerializedName("token")
    val token: String,

    @SerializedName("instanceId")
    val instanceId: String,

    @SerializedName("deviceType")
    val deviceType: String = "android"
)
