package com.belnoro.feature.reservation.edit;

import androidx.appcompat.app.i_2;

import com.belnoro.feature.restaurant.RestaurantViewModel;

/**
 * Supplies RestaurantViewModel through provideEmptyViewModel, using nothing but the activity.
 */
public final class EditRestaurantInfoFactory implements e.c.d_2<RestaurantViewModel> {
    private final javax.inject.Provider<i_2> activityProvider;

    public EditRestaurantInfoFactory(javax.inject.Provider<i_2> activityProvider2) {
        this.activityProvider = activityProvider2;
    }

    @Override
    public RestaurantViewModel get() {
        // Runs the module method again on each call.
        return provideRestaurantViewModel(this.activityProvider.get());
    }

    public static EditRestaurantInfoFactory create(javax.inject.Provider<i_2> activityProvider2) {
        return new EditRestaurantInfoFactory(activityProvider2);
    }

    public static RestaurantViewModel provideRestaurantViewModel(i_2 binding) {
        return e.c.g_2.f(ReservationEditModule.provideEmptyViewModel(binding));
    }
}
