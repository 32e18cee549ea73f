/*
 * Produces a RestaurantViewModel from the activity alone by calling
 * ReservationEditModule.provideEmptyViewModel on each get().
 */
package com.belnoro.feature.reservation.edit;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.feature.restaurant.RestaurantViewModel;

public final class EditRestaurantInfoFactory implements dagger.internal.Factory<RestaurantViewModel> {
    private final javax.inject.Provider<AppCompatActivity> activityProvider;

    public EditRestaurantInfoFactory(javax.inject.Provider<AppCompatActivity> activityProvider2) {
        this.activityProvider = activityProvider2;
    }

    @Override
    public RestaurantViewModel get() {
        return provideRestaurantViewModel(this.activityProvider.get());
    }

    public static EditRestaurantInfoFactory create(javax.inject.Provider<AppCompatActivity> activityProvider2) {
        return new EditRestaurantInfoFactory(activityProvider2);
    }

    /**
     * The parameter called binding holds the activity. Unlike the sibling restaurant factories,
     * this passes no RestaurantSource or ReservationRepository, and a null view model throws a
     * NullPointerException through checkNotNullFromProvides.
     */
    public static RestaurantViewModel provideRestaurantViewModel(AppCompatActivity binding) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationEditModule.provideEmptyViewModel(binding));
    }
}
