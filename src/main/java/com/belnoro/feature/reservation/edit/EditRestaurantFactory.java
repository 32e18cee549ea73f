/*
 * Derives a RestaurantSource from the edit screen's ReservationRepository via
 * ReservationEditModule.provideRestaurantRepository.
 */
package com.belnoro.feature.reservation.edit;

import com.belnoro.feature.restaurant.RestaurantSource;

public final class EditRestaurantFactory implements dagger.internal.Factory<RestaurantSource> {
    /**
     * Named activityProvider, yet it supplies a ReservationRepository, not an activity.
     */
    private final javax.inject.Provider<ReservationRepository> activityProvider;

    public EditRestaurantFactory(javax.inject.Provider<ReservationRepository> activityProvider2) {
        this.activityProvider = activityProvider2;
    }

    @Override
    public RestaurantSource get() {
        return provideRestaurant(this.activityProvider.get());
    }

    public static EditRestaurantFactory create(javax.inject.Provider<ReservationRepository> activityProvider2) {
        return new EditRestaurantFactory(activityProvider2);
    }

    public static RestaurantSource provideRestaurant(ReservationRepository session) {
        // The returned RestaurantSource is the type EditRestaurantDetailsFactory and
        // EditRestaurantMenuFactory take as input. A null from the module throws a
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationEditModule.provideRestaurantRepository(session));
    }
}
