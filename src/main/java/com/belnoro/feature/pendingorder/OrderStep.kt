/*
 * One step of a pending order, flagged when it is first or last in its sequence.
 */
package com.belnoro.feature.pendingorder

data class OrderStep(val title: String?,
                     val description: String?,
                     val isFirstItem: Boolean,
                     val isLastItem: Boolean
)
