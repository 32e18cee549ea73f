/*
 * Sealed parent type of any payload a PushNotification can carry in embeddedData.
 */
package com.belnoro.core.service.pushnotification.handler

sealed class EmbeddedData
