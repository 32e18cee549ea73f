/*
 * Base for handlers that declare at construction which notification types they accept.
 * supportsType checks membership in that list, and subclasses implement handle.
 */
package com.belnoro.core.service.pushnotification.handler

abstract class PushNotificationHandler(vararg pushNotificationTypes: PushNotificationType) {
  private val types: Array<out PushNotificationType> = pushNotificationTypes

  fun supportsType(type: PushNotificationType): Boolean {
    return this.types.contains(type)
  }

  abstract fun handle(notification: PushNotification)
}
