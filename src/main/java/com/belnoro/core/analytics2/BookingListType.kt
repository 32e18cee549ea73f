/*
 * Enumerates booking list categories: new, upcoming and historical, plus UNKNOWN.
 */
package com.belnoro.core.analytics2

enum class BookingListType {
    NEW,
    UPCOMING,
    HISTORICAL,
    UNKNOWN
    ;
}
