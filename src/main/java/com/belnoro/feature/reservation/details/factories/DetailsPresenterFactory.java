/*
 * Creates the PhoneLoginBinder for the details screen from the activity and a
 * ReservationDetailsBinding, through ReservationDetailsFactory.createPhoneView. The binder is the
 * type DetailsActivityInjector.setPresenter stores into the activity's phoneBinder field.
 */
package com.belnoro.feature.reservation.details.factories;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.binding.ReservationDetailsBinding;
import com.belnoro.coreui.phone.PhoneLoginBinder;

public final class DetailsPresenterFactory implements dagger.internal.Factory<PhoneLoginBinder> {
    private final javax.inject.Provider<AppCompatActivity> activityProvider;
    private final javax.inject.Provider<ReservationDetailsBinding> helperProvider;

    public DetailsPresenterFactory(javax.inject.Provider<AppCompatActivity> activityProvider2, javax.inject.Provider<ReservationDetailsBinding> helperProvider2) {
        this.activityProvider = activityProvider2;
        this.helperProvider = helperProvider2;
    }

    @Override
    public PhoneLoginBinder get() {
        // Both providers are resolved on each call, the activity first and then the binding.
        return providePresenter(this.activityProvider.get(), this.helperProvider.get());
    }

    public static DetailsPresenterFactory create(javax.inject.Provider<AppCompatActivity> activityProvider2, javax.inject.Provider<ReservationDetailsBinding> helperProvider2) {
        return new DetailsPresenterFactory(activityProvider2, helperProvider2);
    }

    /**
     * A null PhoneLoginBinder from createPhoneView makes checkNotNullFromProvides throw a
     * NullPointerException rather than returning it.
     */
    public static PhoneLoginBinder providePresenter(AppCompatActivity activity, ReservationDetailsBinding helper) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationDetailsFactory.createPhoneView(activity, helper));
    }
}
