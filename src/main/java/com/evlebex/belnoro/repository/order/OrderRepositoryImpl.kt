/*
 * Exposes order operations by wrapping each OrderService call in a Flow, mostly through apiFlow
 * and, for cancellation, through message, with flowOn moving the upstream work onto the IO
 * dispatcher. saveComment splits on isTemp: drafts go only to ReviewPrefManager, while real
 * submissions go to the service and clear the cached draft once a result succeeds. listOrders
 * builds a Pager whose factory creates paging sources that all share one page counter.
 */
package com.evlebex.belnoro.repository.order

import Dd.OrderPagingSource
import Dd.PageCounter
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.evlebex.belnoro.api.OrderService
import com.evlebex.belnoro.data.comment.SendCommentRequest
import com.evlebex.belnoro.data.order.CancelRule
import com.evlebex.belnoro.data.order.EditRule
import com.evlebex.belnoro.data.reservation.ReBookingArrivalTimes
import com.evlebex.belnoro.repository.logic.apiFlow
import com.evlebex.belnoro.repository.logic.message
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class OrderRepositoryImpl(
    private val orderService: OrderService,
    private val reviewPrefManager: ReviewPrefManager
) : OrderRepository {

    /**
     * One instance is handed to every OrderPagingSource the factory creates, so each new source
     * sees the same counter object.
     */
    private val pagingState = PageCounter(0)
    /**
     * Used with flowOn, so only upstream work shifts to IO; collectors keep their own context.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * pageSize is 1; by Paging defaults the prefetch distance is then 1 and the initial load is 3
     * items.
     */
    private val pagingConfig = PagingConfig(1)

    override fun createOrder(requestBody: OrderRequestBody): Flow<Result<OrderCreatedData>> =
        apiFlow { orderService.createOrder(requestBody) }.flowOn(dispatcher)

    /**
     * The return type is inferred from message rather than declared.
     */
    override fun cancel(orderId: Long) =
        message { orderService.cancelOrder(orderId) }.flowOn(dispatcher)

    override fun getDetail(orderId: Long): Flow<Result<OrderDetailData>> =
        apiFlow { orderService.getOrderDetail(orderId) }.flowOn(dispatcher)

    override fun getAvailableReBookingInfo(
        orderId: Long,
        sceneId: Int?,
    ): Flow<Result<ReBookingArrivalTimes>> =
        apiFlow { orderService.getEditArrivalTimes(orderId, sceneId) }.flowOn(dispatcher)

    override fun saveComment(
        orderId: Long,
        rating: Int,
        content: String,
        tags: Set<Int>,
        isTemp: Boolean,
    ): Flow<Result<Unit>> {
        val requestBody = SendCommentRequest(
            rating = rating,
            content = content,
            tags = tags,
        )

        return if (isTemp) {
            // Only cached locally; the flow emits nothing
            flow<Result<Unit>> {
                // The flow is cold and has no flowOn, so caching happens only on collection, in
                // the collector's context.
                reviewPrefManager.cacheComment(orderId, requestBody)
            }
        } else {
            apiFlow { orderService.submitReview(orderId, requestBody) }
                .onEach { result ->
                    result.onSuccess {
                        // Runs upstream of flowOn, so it also runs on IO; a failed result leaves
                        // the cached draft in place.
                        reviewPrefManager.deleteComment(orderId)
                    }
                }
                .flowOn(dispatcher)
        }
    }

    override fun listOrders(): Flow<PagingData<OrderDetailData>> {
        // The factory is called again after each invalidation, giving a fresh source that reuses
        // the shared counter.
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { OrderPagingSource(pagingState, orderService) }
        ).flow
    }

    override fun rebooking(
        scene: Int,
        rescheduleDateId: Int,
        orderId: Long,
        dateTime: String
    ): Flow<Result<Unit>> = apiFlow {
        // The arguments are positional, so their order must match ReBookingRequestBody's
        // constructor.
        orderService.updateOrder(
            orderId,
            ReBookingRequestBody(
                scene,
                rescheduleDateId,
                dateTime
            )
        )
    }.flowOn(dispatcher)

    override fun getCancelRules(
        orderId: Long,
    ): Flow<Result<CancelRule>> =
        apiFlow { orderService.getCancelRules(orderId) }.flowOn(dispatcher)

    override fun getEditRules(
        orderId: Long,
    ): Flow<Result<EditRule>> =
        apiFlow { orderService.getEditRules(orderId) }.flowOn(dispatcher)
}
