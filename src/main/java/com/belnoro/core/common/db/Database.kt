/*
 * Room database base class: Room generates the subclass that implements each abstract getter,
 * which returns the DAO for removed feeds, recently viewed items, local notifications or
 * experiments.
 */
package com.belnoro.core.common.db

import androidx.room.RoomDatabase
import com.belnoro.core.model.db.experiment.ExperimentDAO
import com.belnoro.core.model.db.localnotification.LocalNotificationDAO
import com.belnoro.core.model.db.recentlyviewed.RecentlyViewedDAO
import com.belnoro.core.model.db.removedFeed.RemovedFeedDAO

abstract class Database : RoomDatabase() {

  abstract fun removedFeedDao(): RemovedFeedDAO

  abstract fun recentlyViewedDao(): RecentlyViewedDAO

  abstract fun localNotificationDao(): LocalNotificationDAO

  abstract fun experimentDao(): ExperimentDAO

  companion object
}
