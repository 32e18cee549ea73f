package com.belnoro.coreui.common.pagination

/**
 * Where one page of a paged list stands: still loading, loaded with items, loaded empty (the
 * last page), or failed.
 */
enum class FolioState {
    BUSY,
    SUCCESS,
    COMPLETED,
    FAILURE
}
