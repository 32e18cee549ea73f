/*
 * Room row for a removed feed item, keyed by its string id and tagged with the owning user.
 */
package com.belnoro.core.model.db.removedFeed

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

@Entity(tableName = "RemovedFeedEntity")
data class RemovedFeedEntity(
    @PrimaryKey val id: String,
    val createDate: DateTime,
    val userId: Long
)
