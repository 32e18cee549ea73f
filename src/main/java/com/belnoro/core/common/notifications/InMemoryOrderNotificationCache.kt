package com.belnoro.core.common.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.mapValues
import com.belnoro.core.service.pushnotification.handler.PushNotificationType

class InMemoryOrderNotificationCache : OrderNotificationCache {

    private val notifications = MutableLiveData<MutableMap<String, PushNotificationType?>>()


    init {
        // Seeded here so the map is never null when store or remove run.
        notifications.value = HashMap()
    }

    override fun observeNotification(orderId: String): LiveData<PushNotificationType?> {
        return notifications.mapValues { it[orderId] }
    }

    override fun storeNotification(orderId: String, notification: PushNotificationType) {
        // Reassigning the same mutated map makes LiveData emit again, so every observer re-reads
        // its entry. setValue must run on the main thread.
        notifications.value = notifications.value?.apply { put(orderId, notification) }
    }

    override fun removeNotification(orderId: String) {
        val map = notifications.value ?: return
        map.remove(orderId)
    }
}
