package com.belnoro.feature.reservation.edit;

import androidx.appcompat.app.i_2;

import com.belnoro.feature.restaurant.RestaurantSource2;
import com.belnoro.feature.restaurant.gallery.RestaurantDetailViewModel;

/**
 * Returns RestaurantDetailViewModel, built by ReservationEditModule.provideMenuViewModel from the
 * activity and a restaurant source.
 */
public final class EditRestaurantDetailsFactory implements e.c.d_2<RestaurantDetailViewModel> {
    private final javax.inject.Provider<i_2> activityProvider;
    private final javax.inject.Provider<RestaurantSource2> restaurantProvider;

    public EditRestaurantDetailsFactory(javax.inject.Provider<i_2> activityProvider2, javax.inject.Provider<RestaurantSource2> restaurantProvider2) {
        this.activityProvider = activityProvider2;
        this.restaurantProvider = restaurantProvider2;
    }

    /**
     * RestaurantSource2 is the same type that EditRestaurantFactory derives from the edit view
     * model.
     */
    @Override
    public RestaurantDetailViewModel get() {
        // Both providers are read on each call, activity first.
        return provideDetailViewModel(this.activityProvider.get(), this.restaurantProvider.get());
    }

    public static EditRestaurantDetailsFactory create(javax.inject.Provider<i_2> activityProvider2, javax.inject.Provider<RestaurantSource2> restaurantProvider2) {
        return new EditRestaurantDetailsFactory(activityProvider2, restaurantProvider2);
    }

    public static RestaurantDetailViewModel provideDetailViewModel(i_2 activity, RestaurantSource2 restaurant) {
        return e.c.g_2.f(ReservationEditModule.provideMenuViewModel(activity, restaurant));
    }
}
