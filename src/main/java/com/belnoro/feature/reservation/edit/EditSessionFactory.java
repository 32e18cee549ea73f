/*
 * Creates the edit screen's ReservationRepository from the activity and BelnoroLocationServices
 * through ReservationEditModule.provideReservationRepository. That repository type is an input to
 * EditErrorHandlerFactory, EditPromoFactory, EditRestaurantFactory and
 * EditRestaurantOptionsFactory.
 */
package com.belnoro.feature.reservation.edit;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.core.location.BelnoroLocationServices;

public final class EditSessionFactory implements dagger.internal.Factory<ReservationRepository> {
    private final javax.inject.Provider<AppCompatActivity> activityProvider;
    /**
     * Named userProvider, but it supplies BelnoroLocationServices.
     */
    private final javax.inject.Provider<BelnoroLocationServices> userProvider;

    public EditSessionFactory(javax.inject.Provider<AppCompatActivity> activityProvider2, javax.inject.Provider<BelnoroLocationServices> userProvider2) {
        this.activityProvider = activityProvider2;
        this.userProvider = userProvider2;
    }

    @Override
    public ReservationRepository get() {
        // Both providers are resolved on every call, the activity first.
        return provideSession(this.activityProvider.get(), this.userProvider.get());
    }

    public static EditSessionFactory create(javax.inject.Provider<AppCompatActivity> activityProvider2, javax.inject.Provider<BelnoroLocationServices> userProvider2) {
        return new EditSessionFactory(activityProvider2, userProvider2);
    }

    public static ReservationRepository provideSession(AppCompatActivity activity, BelnoroLocationServices user) {
        // The location services value is passed as the module's second argument. A null repository
        // throws a NullPointerException via checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationEditModule.provideReservationRepository(activity, user));
    }
}
