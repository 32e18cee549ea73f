/*
 * Backs the search screen. At construction it reads the current region from RegionManager once and
 * sets up LiveData holders for the query, keyword suggestions, history and one-shot dialog, toast
 * and scroll events. In init, queries pushed into searchSubject are mapped, timed in milliseconds
 * on the default scheduler, then passed to a consumer bound to this view model; that subscription
 * goes into disposables. trackSearch combines a chosen keyword with searchContext and the region
 * to build a "Search Query Sent" analytics event.
 */
package com.evlebex.belnoro.map.search

import androidx.lifecycle.i0_2

import analytics.SearchTracker
import analytics.SearchTrackerImpl

import com.evlebex.belnoro.common.base.BaseFunNowViewModel
import com.evlebex.belnoro.repository.region.Region
import com.evlebex.belnoro.repository.region.RegionManager
import com.evlebex.belnoro.repository.search.SearchKeyword
import com.evlebex.belnoro.repository.search.SearchKeywordType
import com.evlebex.belnoro.repository.search.SearchRepo
import com.evlebex.belnoro.tracking.communal.EventSource

import common.EventSender

import config.SearchSettings

import event.AnalyticsEvent

import livedata.SingleLiveEvent

import providers.IndexedProvider

import rxdisposables.DisposableBag
import rxfunctions.IndexedFunctionAdapter
import rxschedulers.SchedulerHolder
import rxstreams.CallbackStream
import rxstreams.FunctionStream
import rxstreams.TimedStream
import rxsubjects.QuerySubject

import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.TimeUnit

class SearchViewModel(
    val repository: SearchRepo,
    val settings: SearchSettings,
    manager: RegionManager,
    val tracker: SearchTracker,
) : BaseFunNowViewModel() {

    /**
     * trackSearch reads categoryId and tagId from here, treating -1 as unset.
     */
    var searchContext: SearchContext = SearchContext(categoryName = null)
    /**
     * Read once at construction; a null region id becomes 0, and that 0 is still sent as "Region
     * ID".
     */
    val regionId = manager.currentRegionId?.toInt() ?: 0
    val regionName = manager.currentRegion?.name
    val _region = i0_2<Region>()
    val region: i0_2<Region> = _region
    val query = i0_2<String>()
    val _keyword = i0_2<List<SearchKeyword>>()
    val keywords: i0_2<List<SearchKeyword>> = _keyword

    val _history = i0_2<List<SearchKeyword>>()
    val history: i0_2<List<SearchKeyword>> = _history

    val lazyResults = lazy(IndexedProvider(this, 8))

    val _clear = i0_2<Any>()
    val clear: i0_2<Any> = _clear

    val notice = i0_2<Any>()
    val _dialog = SingleLiveEvent<Any>()
    val dialog: SingleLiveEvent<Any> = _dialog
    val _toast = SingleLiveEvent<Any>()

    val toast: SingleLiveEvent<Any> = _toast

    val _scroll = SingleLiveEvent<Int>()
    val scroll: SingleLiveEvent<Int> = _scroll

    val subscriptions = DisposableBag()

    val searchSubject = QuerySubject<String>()

    init {
        // Add search subscription: query input is transformed, timed on a scheduler, then handled
        val mapped = FunctionStream(searchSubject, IndexedFunctionAdapter(13, SearchQueryMapper), 2)
        val unit = TimeUnit.MILLISECONDS
        val scheduler = SchedulerHolder.DEFAULT
        // Both values are constants set just above, so these checks pass unless the scheduler
        // constant is null.
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        val timed = TimedStream(mapped, unit, scheduler)
        val handler = IndexedFunctionAdapter(14, SearchQueryConsumer(this, 3))
        val subscription = CallbackStream(timed, handler).subscribe()
        disposables.add(subscription)
    }

    fun trackSearch(
        keyword: SearchKeyword,
        source: KeywordSource,
        isBranch: Boolean
    ) {
        // Category wins over tag. For example, categoryId 5 with tagId 9 gives CategoryList("5",
        // categoryName), and with both at -1 the source is Home.
        val eventSource = when {
            searchContext.categoryId != -1 ->
                EventSource.CategoryList(searchContext.categoryId.toString(), searchContext.categoryName)
            searchContext.tagId != -1 ->
                EventSource.TagList(searchContext.tagId.toString(), searchContext.tagName)
            else ->
                EventSource.Home
        }
        // A branch pick is always reported as "branch". Otherwise a non-TEXT keyword reports its
        // type tag, which may be null, and a TEXT keyword reports nothing.
        val autoCompleteType = when {
            isBranch -> "branch"
            keyword.type != SearchKeywordType.TEXT -> keyword.type?.tag
            else -> null
        }
        val keywordText = keyword.keyword
        // These values come from comparisons or toString, so they are never null, and the Hot
        // Keyword, Search History and Region ID entries are always added.
        val fromHot: Boolean? = source == KeywordSource.HOT_KEYWORD
        val fromHistory: Boolean? = source == KeywordSource.SEARCH_HISTORY
        val regionIdStr: String? = regionId.toString()

        // Requires tracker to be a SearchTrackerImpl; any other implementation makes this cast
        // throw ClassCastException.
        val trackerImpl = tracker as SearchTrackerImpl
        // A LinkedHashMap keeps the insertion order, so properties reach the event in the order
        // they are added below.
        val map = LinkedHashMap<String, Any>()
        map["Source"] = eventSource.source
        val sourceId = eventSource.sourceId
        if (sourceId != null) {
            map["Source ID"] = sourceId
        }
        val sourceName = eventSource.sourceName
        if (sourceName != null) {
            map["Source Name"] = sourceName
        }
        if (keywordText != null) {
            map["Keyword"] = keywordText
        }
        if (fromHot != null) {
            map["Hot Keyword"] = fromHot
        }
        if (fromHistory != null) {
            map["Search History"] = fromHistory
        }
        if (regionIdStr != null) {
            map["Region ID"] = regionIdStr
        }
        if (autoCompleteType != null) {
            map["Auto Complete Type"] = autoCompleteType
        }
        val event = AnalyticsEvent("Search Query Sent", map)
        EventSender.send(trackerImpl.client, event)
    }
    override fun onCleared() {
        // Disposes subscriptions before the base class is cleared.
        subscriptions.dispose()
        super.onCleared()
    }
}
