package com.belnoro.feature.reservation.edit;

import androidx.appcompat.app.i_2;

import com.belnoro.feature.restaurant.RestaurantSource2;
import com.belnoro.feature.restaurant.location.binding.RestaurantInfoViewModel;

/**
 * Returns RestaurantInfoViewModel from provideRestaurantInfoViewModel, with the activity and the
 * same RestaurantSource2 type the details factory uses as inputs.
 */
public final class EditRestaurantMenuFactory implements e.c.d_2<RestaurantInfoViewModel> {
    private final javax.inject.Provider<i_2> activityProvider;
    private final javax.inject.Provider<RestaurantSource2> restaurantProvider;

    public EditRestaurantMenuFactory(javax.inject.Provider<i_2> activityProvider2, javax.inject.Provider<RestaurantSource2> restaurantProvider2) {
        this.activityProvider = activityProvider2;
        this.restaurantProvider = restaurantProvider2;
    }

    @Override
    public RestaurantInfoViewModel get() {
        // The activity is fetched before the restaurant source on every call.
        return provideMenuInfo(this.activityProvider.get(), this.restaurantProvider.get());
    }

    public static EditRestaurantMenuFactory create(javax.inject.Provider<i_2> activityProvider2, javax.inject.Provider<RestaurantSource2> restaurantProvider2) {
        return new EditRestaurantMenuFactory(activityProvider2, restaurantProvider2);
    }

    public static RestaurantInfoViewModel provideMenuInfo(i_2 activity, RestaurantSource2 restaurant) {
        return e.c.g_2.f(ReservationEditModule.provideRestaurantInfoViewModel(activity, restaurant));
    }
}
