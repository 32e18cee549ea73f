/*
 * Immutable snapshot of one pending order, returned by the repository's getOrderInfo; the nested
 * types group the two map locations and name the statuses an order can be in.
 */
package com.belnoro.feature.pendingorder

import com.belnoro.core.model.api.Location
import com.belnoro.model.api.Driver
import com.belnoro.model.api.PendingOrderDTO
import org.joda.time.DateTime

data class PendingOrderInfo(
  val status: OrderStatus,
  val statusLogs: List<PendingOrderDTO.Status>,
  val shouldShowMap: Boolean,
  val driver: Driver?,
  val location: OrderLocation,
  val timerEnd: DateTime?,
  val estimatedDeliveryTime: DateTime?,
  val isTakeaway: Boolean
) {
  /**
   * Either location may be null, so map code has to cope with a missing restaurant or delivery
   * point.
   */
  data class OrderLocation(val restaurant: Location?, val delivery: Location?)
  enum class OrderStatus {
    PICKED_UP,
    PREPARING_ORDER,
    UPCOMING,
    ASSIGNING_TO_DRIVER,
    CLOSED,
    PENDING,
    CANCELED,
    COMPLETED,
    UNSPECIFIED
  }
}
