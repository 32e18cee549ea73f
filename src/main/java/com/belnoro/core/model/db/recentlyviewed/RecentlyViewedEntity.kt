/*
 * Room row for one viewed restaurant, keyed by id so each restaurant has at most one row; viewed
 * holds the joda DateTime that the DAO sorts on.
 */
package com.belnoro.core.model.db.recentlyviewed

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

@Entity(tableName = "recently_viewed_restaurants")
data class RecentlyViewedEntity(
    @PrimaryKey val id: Long,
    val title: String,
    val imageUrl: String?,
    val cuisine: String?,
    val neighborhood: String?,
    val bookings: Int?,
    val lat: Double?,
    val lon: Double?,
    val priceRange: Int,
    val rating: Float,
    val currencyCode: String?,
    val viewed: DateTime
)
