/*
 * Assembles the ReservationDetailsViewModel from eight providers: the activity, a
 * PhoneLoginViewModel, the ReservationDetailsRepository and ReservationAnalyticsTracker types that
 * DetailsDataFactory and DetailsControllerFactory produce, resources, authentication and two more
 * services. get() resolves them and hands them to the static provideViewModel. That method calls
 * ReservationDetailsFactory.createViewModel and rejects a null result.
 */
package com.belnoro.feature.reservation.details.factories;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.core.network2.SecurityService;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.authentication.TokensService;
import com.belnoro.coreui.phone.PhoneLoginViewModel;
import com.belnoro.feature.reservation.details.ReservationAnalyticsTracker;
import com.belnoro.feature.reservation.details.ReservationDetailsRepository;
import com.belnoro.feature.reservation.details.ReservationDetailsViewModel;

public final class DetailsViewModelFactory implements dagger.internal.Factory<ReservationDetailsViewModel> {
    private final javax.inject.Provider<AuthService> authProvider;
    private final javax.inject.Provider<AppCompatActivity> activityProvider;
    private final javax.inject.Provider<ReservationDetailsRepository> detailsProvider;
    /**
     * Holds the analytics tracker despite its name; this is the ReservationAnalyticsTracker type
     * that DetailsControllerFactory produces.
     */
    private final javax.inject.Provider<ReservationAnalyticsTracker> factoryProvider;
    private final javax.inject.Provider<SecurityService> iProvider;
    /**
     * Supplies a PhoneLoginViewModel, not a view, which is passed to createViewModel as its second
     * argument.
     */
    private final javax.inject.Provider<PhoneLoginViewModel> viewProvider;
    private final javax.inject.Provider<TokensService> wProvider;
    private final javax.inject.Provider<ResourceProvider> tProvider;

    /**
     * Parameter order is activity, view, details, factory, t, auth, i, w, matching create and
     * provideViewModel. The field declaration order differs and has no effect.
     */
    public DetailsViewModelFactory(javax.inject.Provider<AppCompatActivity> activityProvider2, javax.inject.Provider<PhoneLoginViewModel> viewProvider2, javax.inject.Provider<ReservationDetailsRepository> detailsProvider2, javax.inject.Provider<ReservationAnalyticsTracker> factoryProvider2, javax.inject.Provider<ResourceProvider> tProvider2, javax.inject.Provider<AuthService> authProvider2, javax.inject.Provider<SecurityService> iProvider2, javax.inject.Provider<TokensService> wProvider2) {
        this.activityProvider = activityProvider2;
        this.viewProvider = viewProvider2;
        this.detailsProvider = detailsProvider2;
        this.factoryProvider = factoryProvider2;
        this.tProvider = tProvider2;
        this.authProvider = authProvider2;
        this.iProvider = iProvider2;
        this.wProvider = wProvider2;
    }

    @Override
    public ReservationDetailsViewModel get() {
        // Each call resolves all eight providers afresh, in parameter order, before delegating.
        return provideViewModel(this.activityProvider.get(), this.viewProvider.get(), this.detailsProvider.get(), this.factoryProvider.get(), this.tProvider.get(), this.authProvider.get(), this.iProvider.get(), this.wProvider.get());
    }

    public static DetailsViewModelFactory create(javax.inject.Provider<AppCompatActivity> activityProvider2, javax.inject.Provider<PhoneLoginViewModel> viewProvider2, javax.inject.Provider<ReservationDetailsRepository> detailsProvider2, javax.inject.Provider<ReservationAnalyticsTracker> factoryProvider2, javax.inject.Provider<ResourceProvider> tProvider2, javax.inject.Provider<AuthService> authProvider2, javax.inject.Provider<SecurityService> iProvider2, javax.inject.Provider<TokensService> wProvider2) {
        return new DetailsViewModelFactory(activityProvider2, viewProvider2, detailsProvider2, factoryProvider2, tProvider2, authProvider2, iProvider2, wProvider2);
    }

    /**
     * Static, so the view model can be built directly from eight existing values without
     * providers.
     */
    public static ReservationDetailsViewModel provideViewModel(AppCompatActivity activity, PhoneLoginViewModel view, ReservationDetailsRepository details, ReservationAnalyticsTracker factory, ResourceProvider t, AuthService auth, SecurityService i, TokensService w) {
        // Arguments pass to createViewModel in the same order. A null view model makes
        // checkNotNullFromProvides throw a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationDetailsFactory.createViewModel(activity, view, details, factory, t, auth, i, w));
    }
}
