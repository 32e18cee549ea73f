/*
 * Static helper that obtains a RestaurantListBinding2 from a ReservationEditBinding via
 * ReservationEditModule.provideTimeSlotsBlock, throwing NullPointerException if that returns null.
 */
package com.belnoro.feature.reservation.edit;

import com.belnoro.binding.ReservationEditBinding;
import com.belnoro.binding.RestaurantListBinding2;

public final class EditPaymentFactory {
    public static RestaurantListBinding2 provideTimeSlotsBlock(ReservationEditBinding coordinator) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationEditModule.provideTimeSlotsBlock(coordinator));
    }
}
