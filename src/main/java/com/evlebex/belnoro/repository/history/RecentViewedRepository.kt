/*
 * Adding and clearing viewing history suspend, while observing it returns k_2 immediately without
 * suspending.
 */
package com.evlebex.belnoro.repository.history

import c6.k_2

interface RecentViewedRepository {
    //加入瀏覽歷史
    suspend fun addRecentViewed(memberId: Long, itemId: Long): Any?

    //刪除瀏覽歷史
    suspend fun clearHistory(): Any?

    //觀察自己的瀏覽歷史
    fun observeRecentViewed(): k_2<*>
}
