/*
 * Immutable snapshot of what the pending-order screen shows, bound widget by widget in
 * PendingOrderScreen2. The nullable graphic selects a still image, an animation or a location
 * state.
 */
package com.belnoro.feature.pendingorder

import com.belnoro.map.DriverMarker
import org.joda.time.DateTime

data class PendingOrderScreenState(
    val graphic: PendingOrderGraphic?,
    val timeCount: DateTime?,
    val showTimer: Boolean,
    val estimatedDeliveryText: String,
    val estimatedDeliveryTime: String?,
    val showEstimatedDeliveryTime: Boolean,
    val driverName: String?,
    val drivePhone: String?,
    val driverLicencePlate: String?,
    val driverPhoto: String?,
    val showDriver: Boolean,
    val steps: List<OrderStep>,
    val isCompleted: Boolean,
    val showCancelButton: Boolean,
) {
    sealed class PendingOrderGraphic {
        data class StillImage(val imageRes: Int) : PendingOrderGraphic()
        data class AnimatedImage(
            val stillImage: StillImage? = null,
            val imageRes: Int
        ) : PendingOrderGraphic()

        /**
         * A nested sealed type, so one LocationState check covers both Points and NoPermission, as
         * the steps layout visibility check does.
         */
        sealed class LocationState : PendingOrderGraphic() {
            data class Points(
                val countryCode: String,
                val points: List<DriverMarker>
            ) : LocationState()

            data class NoPermission(
                val requestPermission: () -> Unit
            ) : LocationState()
        }
    }
}
