/*
 * Data source for one order: a flow of web socket notification events, plus suspending fetch and
 * cancel calls that report failures as Either.Left.
 */
package com.belnoro.feature.pendingorder

import com.belnoro.core.model.Either
import com.belnoro.core.network.websocket.WebSocketApi
import com.belnoro.core.network.websocket.WebSocketEvent
import kotlinx.coroutines.flow.Flow

interface PendingOrderRepository {
  fun observeOrderNotifications(orderID: Long): Flow<WebSocketEvent<Either<Throwable, WebSocketApi.NotificationsOrder>>>
  suspend fun getOrderInfo(orderID: Long): Either<Throwable, PendingOrderInfo>
  suspend fun cancelOrder(orderID: Long): Either<Throwable, Unit>
}
