package com.belnoro.coreui.pagination

import android.os.SystemClock
import com.belnoro.core.model.Enumerated
import com.belnoro.core.model.RichResult
import com.belnoro.core.model.fold
import com.belnoro.core.model.orNull
import com.belnoro.coreui.common.pagination.FolioState.BUSY
import com.belnoro.coreui.common.pagination.FolioState.COMPLETED
import com.belnoro.coreui.common.pagination.FolioState.FAILURE
import com.belnoro.coreui.common.pagination.FolioState.SUCCESS
import com.belnoro.coreui.pagination.impl.PageImpl
import java.util.ArrayDeque
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

fun <T> pagedFlow(
    scope: CoroutineScope,
    initialPageRange: IntRange = 0..0,
    limitPageRange: IntRange = 0..Int.MAX_VALUE,
    pagesBefore: Int = 1,
    pagesAfter: Int = 1,
    cancelOutOfRangeBefore: Boolean = false,
    cancelOutOfRangeAfter: Boolean = false,
    flowOf: (Int) -> Flow<RichResult<List<T>>>,
): Flow<PagedListData<T>> {
    // Flow of lists of folios (what is going on on each page)
    val folioFlow = channelFlow {
        val linkedList = ArrayDeque<AsyncLoader<List<T>>>()
        var key = 0
        val startChannel = Channel<Unit>(CONFLATED)
        val indexChannel = Channel<IndexData>(CONFLATED)

        // Only visibility reports made against the latest emitted list pass, because their
        // positions refer to that list's order; reports from older lists are dropped.
        val indexFlow = indexChannel
            .consumeAsFlow()
            .filter { it.key == key }
            .debounce(16)
        // The single initial emission lets combine pass index updates through before startChannel
        // ever sends.
        val startFlow = startChannel.consumeAsFlow().onStart { emit(Unit) }

        indexFlow
            .combine(startFlow) { index, _ -> index }
            .mapNotNull { range ->
                val rangeStart = range.first - pagesBefore
                val rangeEnd = range.last + pagesAfter
                if (rangeStart > rangeEnd)
                    return@mapNotNull null
                var updated = false
                var borderReached = false
                if (linkedList.isEmpty()) {
                    linkedList.addFirst(newFolio(rangeStart.coerceAtLeast(0)))
                    updated = true
                }
                // Check the end of the list
                run {
                    // Example: 3 folios, last visible position 2, pagesAfter 1 gives rangeEnd 3
                    // and offset 0, so one page is appended.
                    val offset = rangeEnd - linkedList.size
                    if (offset >= 0) {
                        val data = linkedList.last.let { it to it.index }
                        val state = data.first.getFolioState()
                        // Nothing is appended after a last page that is still loading with no
                        // items or has returned an empty list.
                        if (state == BUSY || state == COMPLETED) {
                            borderReached = true
                            return@run
                        }
                        for (i in 0..offset) {
                            val index = i + data.second + 1
                            if (index > limitPageRange.last) break
                            linkedList.addLast(newFolio(index))
                            updated = true
                        }
                    } else if (offset < -1 && cancelOutOfRangeAfter) {
                        repeat(-offset - 1) { linkedList.pollLast()?.cancel() }
                        updated = true
                    }
                }
                // Check the beginning of the list
                run {
                    // Example: first visible position 0 and pagesBefore 1 give rangeStart -1 and
                    // shift 0, so one earlier page is added.
                    val shift = -rangeStart - 1
                    if (shift >= 0) {
                        val data = linkedList.first.let { it to it.index }
                        val state = data.first.getFolioState()
                        if (state == BUSY || state == COMPLETED)
                            return@run
                        for (i in 0..shift) {
                            val index = data.second - i - 1
                            if (index < limitPageRange.first) break
                            linkedList.addFirst(newFolio(index))
                            updated = true
                        }
                    } else if (shift < -1 && !borderReached && cancelOutOfRangeBefore) {
                        // Example: rangeStart 2 gives shift -3, so two leading folios are
                        // cancelled.
                        repeat(-shift - 1) { linkedList.pollFirst()?.cancel() }
                        updated = true
                    }
                }
                if (updated) linkedList.toList() else null
            }
            .onStart {
                // Seeds the list once with the initial pages inside limitPageRange and emits it,
                // even when that list is empty.
                if (linkedList.isEmpty()) {
                    initialPageRange
                            .filter { it in limitPageRange }
                            .forEach { linkedList.addLast(newFolio(it)) }
                    emit(linkedList.toList())
                }
            }
            .collect {
                // Each emitted list gets a new key, so reload requests from older lists are
                // ignored.
                val newKey = (SystemClock.elapsedRealtimeNanos() + Math.random()).hashCode()
                key = newKey
                send(PagedListSkeleton(
                    list = it,
                    onReload = p@ { index ->
                        if (newKey != key) return@p
                        linkedList.firstOrNull { it.index == index }?.retry()
                    },
                    onVisibleItemsChanged = p@ { firstVisibleItem, lastVisibleItem ->
                        val first = linkedList.indexOfFirst { it.index == firstVisibleItem }
                        val last = linkedList.indexOfFirst { it.index == lastVisibleItem }
                        // Pages not in the current list cannot be mapped to positions, so the
                        // report is dropped.
                        if (first == -1 || last == -1) return@p
                        indexChannel.trySend(IndexData(newKey, first, last))
                    }
                ))
            }
    }.shareIn(scope, SharingStarted.Eagerly, 1)

    // Flow of PagedListData
    return channelFlow {
        coroutineScope {
            val coroutineContext = coroutineContext
            folioFlow
                .onEach { it.list.forEach { it.collectIn(coroutineContext, flowOf(it.index)) } }
                .collectLatest { listData ->
                    listData.list
                            .map {
                                val index = it.index
                                it.flow.flatMapLatest { flow { emit(it.resultItems(index)) } }
                            }
                            .reduce { acc, it -> acc.combine(it) { old, new -> old + new } }
                            .collect {
                                send(PagedListData(it, listData.onReload, listData.onVisibleItemsChanged))
                            }
                }
        }
    }
}

private fun <T> newFolio(pageNumber: Int): AsyncLoader<List<T>> = PageImpl(pageNumber)

private fun <T> newEnumerated(data: T, index: Int) = Enumerated(i = index, src = data)

/**
 * Loading that still holds earlier non-empty data counts as SUCCESS, so further pages can be
 * appended.
 */
private fun <T> AsyncLoader<List<T>>.getFolioState() = when (val t = value) {
    is RichResult.Success -> if (t.data.isEmpty()) COMPLETED else SUCCESS
    is RichResult.Loading -> if (t.lastTerminalState?.orNull()?.isEmpty() != false) BUSY else SUCCESS
    is RichResult.Failure -> FAILURE
}

private fun <T> RichResult<List<T>>.resultItems(index: Int): List<Enumerated<RichResult<T>>> = when (this) {
    is RichResult.Success -> data.map { newEnumerated(RichResult.Success(it), index) }
    is RichResult.Loading -> when (val r = lastTerminalState) {
        null -> emptyList()
        else -> {
            val mapped: RichResult<List<Enumerated<RichResult<T>>>> = when (r) {
                is RichResult.Failure -> RichResult.Failure(r.exception)
                is RichResult.Loading -> RichResult.Loading(r.progress)
                is RichResult.Success -> RichResult.Success(
                    r.data.map { newEnumerated(RichResult.Loading(lastTerminalState = RichResult.Success(it)), index) }
                )
            }
            mapped.fold({ listOf(newEnumerated(RichResult.Loading(), index)) }, { it }) ?: emptyList()
        }
    }
    is RichResult.Failure -> listOf(newEnumerated(RichResult.Failure<T>(this.exception), index))
}
