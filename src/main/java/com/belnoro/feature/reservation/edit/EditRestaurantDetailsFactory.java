/*
 * Produces the gallery.binding RestaurantDetailViewModel from the activity and a RestaurantSource
 * by calling ReservationEditModule.provideMenuViewModel. This class shares its simple name with
 * com.belnoro.feature.restaurant.detail.RestaurantDetailViewModel, which
 * EditRestaurantOptionsFactory produces, so the import decides which one is meant.
 */
package com.belnoro.feature.reservation.edit;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.feature.restaurant.RestaurantSource;
import com.belnoro.feature.restaurant.gallery.binding.RestaurantDetailViewModel;

public final class EditRestaurantDetailsFactory implements dagger.internal.Factory<RestaurantDetailViewModel> {
    private final javax.inject.Provider<AppCompatActivity> activityProvider;
    private final javax.inject.Provider<RestaurantSource> restaurantProvider;

    public EditRestaurantDetailsFactory(javax.inject.Provider<AppCompatActivity> activityProvider2, javax.inject.Provider<RestaurantSource> restaurantProvider2) {
        this.activityProvider = activityProvider2;
        this.restaurantProvider = restaurantProvider2;
    }

    /**
     * RestaurantSource is the same type that EditRestaurantFactory derives from the edit view
     * model.
     */
    @Override
    public RestaurantDetailViewModel get() {
        // The activity is resolved before the restaurant source on every call.
        return provideDetailViewModel(this.activityProvider.get(), this.restaurantProvider.get());
    }

    public static EditRestaurantDetailsFactory create(javax.inject.Provider<AppCompatActivity> activityProvider2, javax.inject.Provider<RestaurantSource> restaurantProvider2) {
        return new EditRestaurantDetailsFactory(activityProvider2, restaurantProvider2);
    }

    public static RestaurantDetailViewModel provideDetailViewModel(AppCompatActivity activity, RestaurantSource restaurant) {
        // The method is named provideDetailViewModel but calls provideMenuViewModel; only the call
        // decides the result. A null result throws a NullPointerException via
        // checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationEditModule.provideMenuViewModel(activity, restaurant));
    }
}
