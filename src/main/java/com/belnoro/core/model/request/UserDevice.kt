/*
 * Holds a user's device type, Appsflyer id and device id, all required.
 */
package com.belnoro.core.model.request

data class UserDevice(
	val deviceType: String,
	val appsflyerId: String,
	val deviceId: String
)
