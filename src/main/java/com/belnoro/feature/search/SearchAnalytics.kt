/*
 * Lists the search events the screen reports: opening, a date search, a text search and applying
 * filters. The date and filter calls take the same six parameters.
 */
package com.belnoro.feature.search

import org.joda.time.DateTime

interface SearchAnalytics {
    fun trackSearchOpened(product: String, referral: String?)

    fun trackSearchByDate(
        product: String,
        pax: Int,
        dateTime: DateTime,
        dateTimeFiltered: String,
        filtersApplied: Boolean,
        searchBoxText: String
    )

    fun trackSearchText(product: String, searchBoxText: String)

    fun trackSearchFiltered(
        product: String,
        pax: Int,
        dateTime: DateTime,
        dateTimeFiltered: String,
        filtersApplied: Boolean,
        searchBoxText: String
    )
}
