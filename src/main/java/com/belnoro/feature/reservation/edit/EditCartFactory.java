/*
 * Static helper that obtains a RestaurantRatingBinding from a ReservationEditBinding via
 * ReservationEditModule.provideInfoBlock, throwing NullPointerException if that returns null.
 */
package com.belnoro.feature.reservation.edit;

import com.belnoro.binding.ReservationEditBinding;
import com.belnoro.binding.RestaurantRatingBinding;

public final class EditCartFactory {
    public static RestaurantRatingBinding provideInfoBlock(ReservationEditBinding coordinator) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationEditModule.provideInfoBlock(coordinator));
    }
}
