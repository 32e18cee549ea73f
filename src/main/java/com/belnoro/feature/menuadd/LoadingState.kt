package com.belnoro.feature.menuadd

/**
 * Where a cart change from the item sheet stands: none running, sent to the cart, or done.
 */
enum class LoadingState {
    NOT_LOADING,
    PROCESSING,
    FINISHED
}
