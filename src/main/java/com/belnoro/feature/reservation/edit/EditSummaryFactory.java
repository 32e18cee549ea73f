/*
 * Static helper that obtains a RestaurantCarouselBinding from a ReservationEditBinding via
 * ReservationEditModule.provideGalleryBlock, throwing NullPointerException if that returns null.
 */
package com.belnoro.feature.reservation.edit;

import com.belnoro.binding.ReservationEditBinding;
import com.belnoro.binding.RestaurantCarouselBinding;

public final class EditSummaryFactory {
    public static RestaurantCarouselBinding provideGalleryBlock(ReservationEditBinding coordinator) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationEditModule.provideGalleryBlock(coordinator));
    }
}
