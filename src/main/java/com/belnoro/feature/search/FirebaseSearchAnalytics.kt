/*
 * Turns search-screen actions into analytics events and hands each one to the injected event sink.
 * Every method resolves the product code string to an AnalyticsEvent.Product, builds the matching
 * event with its builder, then passes the event and the sink to sendEvents. No state is kept
 * between calls.
 */
package com.belnoro.feature.search

import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsUtils.sendEvents
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import org.joda.time.DateTime

class FirebaseSearchAnalytics(private val firebaseAnalytics: AnalyticsEventSink) : SearchAnalytics {
    override fun trackSearchOpened(product: String, referral: String?) {
        // A null referral is sent as an empty string, because orEmpty replaces null.
        val event = AnalyticsEvent
            .searchView(AnalyticsEvent.Product.fromCode(product), referral.orEmpty())
            .build()

        sendEvents(event, firebaseAnalytics)
    }

    override fun trackSearchByDate(
        product: String,
        pax: Int,
        dateTime: DateTime,
        dateTimeFiltered: String,
        filtersApplied: Boolean,
        searchBoxText: String
    ) {
        // This and trackSearchFiltered take the same arguments and build from the same values;
        // they differ only in the factory used: searchFilterButtonClick here,
        // searchFilterApplyClick there.
        val event = AnalyticsEvent
            .searchFilterButtonClick(AnalyticsEvent.Product.fromCode(product), searchBoxText, dateTime, pax)
            .build()

        sendEvents(event, firebaseAnalytics)
    }

    override fun trackSearchText(
        product: String,
        searchBoxText: String
    ) {
        val event = AnalyticsEvent
            .searchTextClick(AnalyticsEvent.Product.fromCode(product), searchBoxText)
            .build()

        sendEvents(event, firebaseAnalytics)
    }

    override fun trackSearchFiltered(
        product: String,
        pax: Int,
        dateTime: DateTime,
        dateTimeFiltered: String,
        filtersApplied: Boolean,
        searchBoxText: String
    ) {
        val event = AnalyticsEvent
            .searchFilterApplyClick(AnalyticsEvent.Product.fromCode(product), searchBoxText, dateTime, pax)
            .build()

        sendEvents(event, firebaseAnalytics)
    }
}
