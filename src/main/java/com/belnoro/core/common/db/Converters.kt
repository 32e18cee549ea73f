/*
 * Converts nullable Joda DateTime values to epoch-millisecond Longs and back, passing null
 * through.
 */
package com.belnoro.core.common.db

import org.joda.time.DateTime

class Converters {

    fun toTimestamp(time: DateTime?) = time?.millis

    fun fromTimestamp(timestamp: Long?) = timestamp?.let { DateTime().withMillis(it) }
}
