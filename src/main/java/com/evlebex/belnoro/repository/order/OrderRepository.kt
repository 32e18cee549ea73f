/*
 * Declares the order operations, each of which returns a CollectableFlow instead of a direct
 * value.
 */
package com.evlebex.belnoro.repository.order

import flow.CollectableFlow

interface OrderRepository {
    fun listOrders(): CollectableFlow

    fun createOrder(body: OrderRequestBody): CollectableFlow

    fun getOrderDetail(orderId: Long): CollectableFlow

    fun deleteOrder(orderId: Long): CollectableFlow

    fun cancelOrder(orderId: Long): CollectableFlow

    fun getOrderSummary(orderId: Long): CollectableFlow

    /**
     * promoCodeListIds is a Set of unchecked element type, so any objects compile and duplicates
     * collapse before the call.
     */
    fun reserveOrder(
        productId: Long,
        pax: Int,
        bookingTime: String,
        promoCodeListIds: Set<*>,
        checkDuplicate: Boolean
    ): CollectableFlow

    fun submitReview(rating: Int, tag: Int, orderId: Long, content: String): CollectableFlow

    fun rescheduleOrder(orderId: Long, status: Int?): CollectableFlow
}
