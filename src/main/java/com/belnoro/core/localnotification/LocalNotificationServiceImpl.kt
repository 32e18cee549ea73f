/*
 * Keeps local notifications in a DAO and presents them as a feed. Each write runs in a GlobalScope
 * coroutine on the IO dispatcher. Loads put the raw entities in a private cache and post the
 * converted FeedItem list to the shared notifications holder, which getLocalNotifications returns
 * and feedItems exposes. markAsRead and markAsUnread read only that cache, so they write nothing
 * until it has a value.
 */
package com.belnoro.core.localnotification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.model.db.localnotification.LocalNotificationDAO
import com.belnoro.core.model.db.localnotification.LocalNotificationEntity
import com.belnoro.core.model.feed.FeedItem
import com.belnoro.core.model.feed.NotificationType
import com.belnoro.core.network2.setValueAsync
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class LocalNotificationServiceImpl(private val dao: LocalNotificationDAO) :
    LocalNotificationService {

    private val notifications = MutableLiveData<List<FeedItem>>()
    /**
     * Returns the same object held in notifications, so a value posted here reaches observers of
     * the LiveData that getLocalNotifications returns.
     */
    val feedItems: MutableLiveData<List<FeedItem>>
        get() = notifications

    private val localNotifications = MutableLiveData<List<LocalNotificationEntity>>()

    /** The user's entries and those kept for whoever uses the app (isGuest: the welcome, the register reminder), newest first. */
    private fun feedEntities(userId: Long) = (dao.getLocalNotificationsByUserId(userId) + dao.getGuestUserLocalNotifications())
        .distinctBy { it.id }
        .sortedByDescending { it.createDate }

    override fun deleteLocalNotification(id: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            dao.deleteNotificationById(id)
        }
    }

    override fun addLocalNotification(entity: LocalNotificationEntity) {
        GlobalScope.launch(Dispatchers.IO) {
            dao.addLocalNotification(entity)
        }
    }

    /**
     * Unlike addLocalNotification, this hands back a Deferred carrying the DAO's Long result, so a
     * caller can await the insert.
     */
    override fun insertLocalNotification(entity: LocalNotificationEntity): Deferred<Long> {
        return GlobalScope.async(Dispatchers.IO) {
            dao.addLocalNotification(entity)
        }
    }

    /**
     * Runs the same load as getLocalNotifications but returns nothing, for callers that already
     * observe feedItems.
     */
    fun triggerUpdateNotification(userId: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            localNotifications.setValueAsync {
                feedEntities(userId)
            }
            // Read separately from the cached value for the cleanup pass.
            val entities = feedEntities(userId)
            try {
                // Feedback notifications older than three days are removed.
                entities.filter { typeFromValue(it.type) == NotificationType.FEEDBACK }
                    .forEach {
                        // 3 × 24 × 3600 × 1000 = 259200000 ms, so an entry created 72 hours and
                        // one millisecond ago is deleted, while one exactly 72 hours old is kept.
                        // Entries with a null id are skipped.
                        if (DateTime.now().millis - it.createDate.millis > 259200000) {
                            dao.deleteNotificationById(it.id ?: return@forEach)
                        }
                    }
            } catch (ex: Exception) {
            }
            // Queried again after the deletions so that expired feedback is left out, and a null
            // conversion posts an empty list. If a delete threw, the loop stopped there, but this
            // post still happens.
            feedItems.postValue(feedEntities(userId).toFeedItems() ?: emptyList())
        }
    }

    override fun getLocalNotifications(userId: Long): LiveData<List<FeedItem>> {
        GlobalScope.launch(Dispatchers.IO) {
            localNotifications.setValueAsync {
                feedEntities(userId)
            }
            val entities = feedEntities(userId)
            try {
                // Feedback notifications older than three days are removed.
                entities.filter { typeFromValue(it.type) == NotificationType.FEEDBACK }
                    .forEach {
                        if (DateTime.now().millis - it.createDate.millis > 259200000) {
                            dao.deleteNotificationById(it.id ?: return@forEach)
                        }
                    }
            } catch (ex: Exception) {
            }
            feedItems.postValue(feedEntities(userId).toFeedItems() ?: emptyList())
        }
        // Returned at once, and its value arrives later from the IO coroutine.
        return notifications
    }

    override fun clearLocalNotifications() {
        GlobalScope.launch(Dispatchers.IO) {
            val entities = dao.getGuestUserLocalNotifications()
            // Welcome entries keep their guest flag. Every other guest entry is rewritten with
            // isGuest = false rather than deleted.
            entities.filter { it.type != NotificationType.WELCOME.value }.forEach {
                dao.update(it.copy(isGuest = false))
            }
        }
    }

    /**
     * Copies the cached entity with isRead = true and writes it on IO. A missing cache or an
     * unknown id returns without a write, and the cache itself is not changed here.
     */
    override fun markAsRead(id: Long) {
        localNotifications.value?.let { notifications ->
            val entity =
                notifications.firstOrNull { it.id == id }?.copy(isRead = true) ?: return
            GlobalScope.launch(Dispatchers.IO) {
                dao.update(entity)
            }
        }
    }

    override fun markAsUnread(id: Long) {
        // As markAsRead: only an entity cached by the last load can be marked.
        localNotifications.value?.let { notifications ->
            val entity =
                notifications.firstOrNull { it.id == id }?.copy(isRead = false) ?: return
            GlobalScope.launch(Dispatchers.IO) {
                dao.update(entity)
            }
        }
    }

}
