/*
 * Marker type for channel setup; its empty companion lets extensions attach to the type name.
 */
package com.belnoro.core.service.pushnotification.channel

interface PushNotificationChannels {
    companion object
}
