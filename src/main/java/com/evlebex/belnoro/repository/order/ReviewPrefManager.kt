/*
 * Caches a SendCommentRequest keyed by product id; getComment returns null when none is stored.
 */
package com.evlebex.belnoro.repository.order

import com.evlebex.belnoro.data.comment.SendCommentRequest

interface ReviewPrefManager {
    fun cacheComment(productId: Long, comment: SendCommentRequest)

    fun deleteComment(productId: Long)

    fun getComment(productId: Long): SendCommentRequest?
}
