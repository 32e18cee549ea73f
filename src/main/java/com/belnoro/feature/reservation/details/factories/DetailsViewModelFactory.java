package com.belnoro.feature.reservation.details.factories;

import androidx.appcompat.app.i_2;

import com.belnoro.core.network2.SecurityService;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.authentication.TokensService;
import com.belnoro.coreui.phone.PhoneLoginViewModel;
import com.belnoro.feature.reservation.details.ReservationAnalyticsTracker;
import com.belnoro.feature.reservation.details.ReservationDetailsRepository;
import com.belnoro.feature.reservation.details.ReservationDetailsViewModel;

/**
 * Builds the details view model from eight providers, and every get() reads each of them again.
 */
public final class DetailsViewModelFactory implements e.c.d_2<ReservationDetailsViewModel> {
    private final g.a.a_2<AuthService> authProvider;
    private final g.a.a_2<i_2> activityProvider;
    private final g.a.a_2<ReservationDetailsRepository> detailsProvider;
    /**
     * factoryProvider holds the analytics tracker, iProvider the security service and wProvider
     * the tokens service. The names do not describe the types.
     */
    private final g.a.a_2<ReservationAnalyticsTracker> factoryProvider;
    private final g.a.a_2<SecurityService> iProvider;
    private final g.a.a_2<PhoneLoginViewModel> viewProvider;
    private final g.a.a_2<TokensService> wProvider;
    private final g.a.a_2<ResourceProvider> tProvider;

    public DetailsViewModelFactory(g.a.a_2<i_2> activityProvider2, g.a.a_2<PhoneLoginViewModel> viewProvider2, g.a.a_2<ReservationDetailsRepository> detailsProvider2, g.a.a_2<ReservationAnalyticsTracker> factoryProvider2, g.a.a_2<ResourceProvider> tProvider2, g.a.a_2<AuthService> authProvider2, g.a.a_2<SecurityService> iProvider2, g.a.a_2<TokensService> wProvider2) {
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
        // Providers are read left to right in provideViewModel's parameter order, so the activity
        // and the phone login view model are obtained before the repository.
        return provideViewModel(this.activityProvider.get(), this.viewProvider.get(), this.detailsProvider.get(), this.factoryProvider.get(), this.tProvider.get(), this.authProvider.get(), this.iProvider.get(), this.wProvider.get());
    }

    public static DetailsViewModelFactory create(g.a.a_2<i_2> activityProvider2, g.a.a_2<PhoneLoginViewModel> viewProvider2, g.a.a_2<ReservationDetailsRepository> detailsProvider2, g.a.a_2<ReservationAnalyticsTracker> factoryProvider2, g.a.a_2<ResourceProvider> tProvider2, g.a.a_2<AuthService> authProvider2, g.a.a_2<SecurityService> iProvider2, g.a.a_2<TokensService> wProvider2) {
        return new DetailsViewModelFactory(activityProvider2, viewProvider2, detailsProvider2, factoryProvider2, tProvider2, authProvider2, iProvider2, wProvider2);
    }

    /**
     * Each type appears only once among these parameters, so a reordering mistake fails to compile
     * rather than mixing up services.
     */
    public static ReservationDetailsViewModel provideViewModel(i_2 activity, PhoneLoginViewModel view, ReservationDetailsRepository details, ReservationAnalyticsTracker factory, ResourceProvider t, AuthService auth, SecurityService i, TokensService w) {
        return e.c.g_2.f(ReservationDetailsFactory.createViewModel(activity, view, details, factory, t, auth, i, w));
    }
}
