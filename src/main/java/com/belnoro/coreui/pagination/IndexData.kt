/*
 * Internal value holding a key plus first and last index.
 */
package com.belnoro.coreui.pagination

internal data class IndexData(
    val key: Int,
    val first: Int,
    val last: Int
)
