/*
 * Contract for seeding the welcome and register-reminder local notifications.
 */
package com.belnoro.service.db.localnotification.reminder

interface LocalNotificationSeeder {
    fun addWelcomeNotification()
    fun addRegisterNotification()
}
