/*
 * Resolves two providers per get() and forwards their values through the static provideMenuInfo.
 * Callers that already hold an activity and a RestaurantSource can call provideMenuInfo directly
 * and skip the providers.
 */
package com.belnoro.feature.reservation.edit;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.feature.restaurant.RestaurantSource;
import com.belnoro.feature.restaurant.location.binding.RestaurantInfoViewModel;

/**
 * Returns RestaurantInfoViewModel from provideRestaurantInfoViewModel, with the activity and the
 * same RestaurantSource type the details factory uses as inputs.
 */
public final class EditRestaurantMenuFactory implements dagger.internal.Factory<RestaurantInfoViewModel> {
    private final javax.inject.Provider<AppCompatActivity> activityProvider;
    /**
     * Holds the RestaurantSource, the type EditRestaurantFactory produces from the
     * ReservationRepository.
     */
    private final javax.inject.Provider<RestaurantSource> restaurantProvider;

    public EditRestaurantMenuFactory(javax.inject.Provider<AppCompatActivity> activityProvider2, javax.inject.Provider<RestaurantSource> restaurantProvider2) {
        this.activityProvider = activityProvider2;
        this.restaurantProvider = restaurantProvider2;
    }

    @Override
    public RestaurantInfoViewModel get() {
        // Resolves the activity first, then the restaurant source, each anew on every call.
        return provideMenuInfo(this.activityProvider.get(), this.restaurantProvider.get());
    }

    public static EditRestaurantMenuFactory create(javax.inject.Provider<AppCompatActivity> activityProvider2, javax.inject.Provider<RestaurantSource> restaurantProvider2) {
        return new EditRestaurantMenuFactory(activityProvider2, restaurantProvider2);
    }

    public static RestaurantInfoViewModel provideMenuInfo(AppCompatActivity activity, RestaurantSource restaurant) {
        // Despite the names provideMenuInfo and EditRestaurantMenuFactory, the module method
        // called here is provideRestaurantInfoViewModel. A null result throws a
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationEditModule.provideRestaurantInfoViewModel(activity, restaurant));
    }
}
