/*
 * Returns b raised to at least min, or min itself when b is null.
 */
package com.belnoro.app.mapping

import org.joda.time.DateTime

internal object MaxDateClamp : Function2<DateTime, DateTime?, DateTime> {
    override fun invoke(min: DateTime, b: DateTime?): DateTime {
        val value = b ?: return min
        return value.coerceAtLeast(min)
    }
}
