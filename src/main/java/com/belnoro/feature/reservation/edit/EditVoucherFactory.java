/*
 * Static helper that obtains a RestaurantInfoBinding2 from a ReservationEditBinding via
 * ReservationEditModule.provideReservationBlock, throwing NullPointerException if that returns
 * null.
 */
package com.belnoro.feature.reservation.edit;

import com.belnoro.binding.ReservationEditBinding;
import com.belnoro.binding.RestaurantInfoBinding2;

public final class EditVoucherFactory {
    public static RestaurantInfoBinding2 provideReservationBlock(ReservationEditBinding coordinator) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationEditModule.provideReservationBlock(coordinator));
    }
}
