/*
 * Gson-mapped pair of a nullable app link and a suggested target version.
 */
package com.evlebex.belnoro.data.version

import com.google.gson.annotations.SerializedName

data class Version(
    @SerializedName("app_link") val appLink: String?,
    @SerializedName("suggest_version") val targetVersion: String?,
)
