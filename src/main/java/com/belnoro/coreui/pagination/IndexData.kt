package com.belnoro.coreui.pagination

private data class IndexData(
    val key: Int,
    val first: Int,
    val last: Int
)
