/*
 * Builds the ScreenBinder<EditReservationItem> for the edit screen from the activity, the
 * ReservationEditBinding and a ReservationRepository, via
 * ReservationEditModule.provideBindingHolder. Its output is the type
 * EditActivityInjector.setErrorHandler stores into loadingBinder.
 */
package com.belnoro.feature.reservation.edit;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.binding.ReservationEditBinding;
import com.belnoro.coreui.injection.auth.ScreenBinder;

public final class EditErrorHandlerFactory implements dagger.internal.Factory<ScreenBinder<EditReservationItem>> {
    private final javax.inject.Provider<AppCompatActivity> activityProvider;
    private final javax.inject.Provider<ReservationEditBinding> bindingProvider;
    /**
     * Despite its name, this supplies a ReservationRepository, the type EditSessionFactory
     * produces, not a view model.
     */
    private final javax.inject.Provider<ReservationRepository> viewModelProvider;

    /**
     * The constructor and create share the order activity, binding, repository.
     */
    public EditErrorHandlerFactory(javax.inject.Provider<AppCompatActivity> activityProvider2, javax.inject.Provider<ReservationEditBinding> bindingProvider2, javax.inject.Provider<ReservationRepository> viewModelProvider2) {
        this.activityProvider = activityProvider2;
        this.bindingProvider = bindingProvider2;
        this.viewModelProvider = viewModelProvider2;
    }

    @Override
    public ScreenBinder<EditReservationItem> get() {
        // Resolves the activity, binding and repository in that order on every call.
        return provideErrorHandler(this.activityProvider.get(), this.bindingProvider.get(), this.viewModelProvider.get());
    }

    public static EditErrorHandlerFactory create(javax.inject.Provider<AppCompatActivity> activityProvider2, javax.inject.Provider<ReservationEditBinding> bindingProvider2, javax.inject.Provider<ReservationRepository> viewModelProvider2) {
        return new EditErrorHandlerFactory(activityProvider2, bindingProvider2, viewModelProvider2);
    }

    public static ScreenBinder<EditReservationItem> provideErrorHandler(AppCompatActivity activity, ReservationEditBinding binding, ReservationRepository viewModel) {
        // provideBindingHolder receives the three values in parameter order. A null holder makes
        // checkNotNullFromProvides throw a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationEditModule.provideBindingHolder(activity, binding, viewModel));
    }
}
