/*
 * Builds com.belnoro.feature.restaurant.detail.RestaurantDetailViewModel for the edit flow from
 * seven providers, via ReservationEditModule.provideBookingViewModel. The inputs cover the
 * activity, the ReservationRepository, promo codes, resources, authentication, app configuration
 * and restaurant analytics. get() resolves them and delegates to the static
 * provideOptionsViewModel, which rejects null. The type is written fully qualified everywhere,
 * which keeps it apart from the gallery.binding RestaurantDetailViewModel of
 * EditRestaurantDetailsFactory.
 */
package com.belnoro.feature.reservation.edit;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.feature.promocode.PromoCodeRepository;
import com.belnoro.feature.restaurant.analytics.RestaurantAnalytics;

public final class EditRestaurantOptionsFactory implements dagger.internal.Factory<com.belnoro.feature.restaurant.detail.RestaurantDetailViewModel> {
    private final javax.inject.Provider<AuthService> authProvider;
    private final javax.inject.Provider<AppConfiguration> configProvider;
    private final javax.inject.Provider<AppCompatActivity> activityProvider;
    private final javax.inject.Provider<PromoCodeRepository> promoProvider;
    /**
     * Named routerProvider, but it supplies RestaurantAnalytics, which is passed to the module as
     * its last argument.
     */
    private final javax.inject.Provider<RestaurantAnalytics> routerProvider;
    /**
     * Supplies the ReservationRepository, the type EditSessionFactory produces.
     */
    private final javax.inject.Provider<ReservationRepository> sessionProvider;
    private final javax.inject.Provider<ResourceProvider> tProvider;

    /**
     * The order is activity, session, promo, t, auth, config, router. The first four match
     * EditPromoFactory, and create and provideOptionsViewModel keep the same sequence.
     */
    public EditRestaurantOptionsFactory(javax.inject.Provider<AppCompatActivity> activityProvider2, javax.inject.Provider<ReservationRepository> sessionProvider2, javax.inject.Provider<PromoCodeRepository> promoProvider2, javax.inject.Provider<ResourceProvider> tProvider2, javax.inject.Provider<AuthService> authProvider2, javax.inject.Provider<AppConfiguration> configProvider2, javax.inject.Provider<RestaurantAnalytics> routerProvider2) {
        this.activityProvider = activityProvider2;
        this.sessionProvider = sessionProvider2;
        this.promoProvider = promoProvider2;
        this.tProvider = tProvider2;
        this.authProvider = authProvider2;
        this.configProvider = configProvider2;
        this.routerProvider = routerProvider2;
    }

    @Override
    public com.belnoro.feature.restaurant.detail.RestaurantDetailViewModel get() {
        // All seven providers are resolved on every call, in parameter order.
        return provideOptionsViewModel(this.activityProvider.get(), this.sessionProvider.get(), this.promoProvider.get(), this.tProvider.get(), this.authProvider.get(), this.configProvider.get(), this.routerProvider.get());
    }

    public static EditRestaurantOptionsFactory create(javax.inject.Provider<AppCompatActivity> activityProvider2, javax.inject.Provider<ReservationRepository> sessionProvider2, javax.inject.Provider<PromoCodeRepository> promoProvider2, javax.inject.Provider<ResourceProvider> tProvider2, javax.inject.Provider<AuthService> authProvider2, javax.inject.Provider<AppConfiguration> configProvider2, javax.inject.Provider<RestaurantAnalytics> routerProvider2) {
        return new EditRestaurantOptionsFactory(activityProvider2, sessionProvider2, promoProvider2, tProvider2, authProvider2, configProvider2, routerProvider2);
    }

    /**
     * Static, so the view model can be built from seven values already in hand.
     */
    public static com.belnoro.feature.restaurant.detail.RestaurantDetailViewModel provideOptionsViewModel(AppCompatActivity activity, ReservationRepository session, PromoCodeRepository promo, ResourceProvider t, AuthService auth, AppConfiguration config, RestaurantAnalytics router) {
        // Arguments pass through to provideBookingViewModel unchanged. A null view model makes
        // checkNotNullFromProvides throw a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationEditModule.provideBookingViewModel(activity, session, promo, t, auth, config, router));
    }
}
