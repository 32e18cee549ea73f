package com.belnoro.core.service.pushnotification.handler

abstract class PushNotificationHandler(vararg pushNotificationTypes: NotificationType2) {
  private val types: Array<out NotificationType2> = pushNotificationTypes

  /**
   * True only for types given at construction; none given means always false.
   */
  fun supportsType(type: NotificationType2): Boolean {
    return this.types.contains(type)
  }

  abstract fun handle(notification: PushNotification)
}
