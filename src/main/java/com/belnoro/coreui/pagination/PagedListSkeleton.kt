/*
 * Internal bundle of per-page loaders with reload and visible-range callbacks.
 */
package com.belnoro.coreui.pagination

internal data class PagedListSkeleton<T>(
    val list: List<AsyncLoader<List<T>>>,
    val onReload: (Int) -> Unit,
    val onVisibleItemsChanged: (Int, Int) -> Unit
)
