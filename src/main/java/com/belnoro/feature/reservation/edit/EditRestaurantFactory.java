package com.belnoro.feature.reservation.edit;

import com.belnoro.feature.restaurant.RestaurantSource2;

public final class EditRestaurantFactory implements e.c.d_2<RestaurantSource2> {
    /**
     * Despite its name, this provider supplies the edit view model, and the restaurant source is
     * derived from it.
     */
    private final javax.inject.Provider<ReservationRepository> activityProvider;

    public EditRestaurantFactory(javax.inject.Provider<ReservationRepository> activityProvider2) {
        this.activityProvider = activityProvider2;
    }

    /**
     * provideRestaurant runs again on each call.
     */
    @Override
    public RestaurantSource2 get() {
        return provideRestaurant(this.activityProvider.get());
    }

    public static EditRestaurantFactory create(javax.inject.Provider<ReservationRepository> activityProvider2) {
        return new EditRestaurantFactory(activityProvider2);
    }

    public static RestaurantSource2 provideRestaurant(ReservationRepository session) {
        return e.c.g_2.f(ReservationEditModule.provideRestaurantRepository(session));
    }
}
