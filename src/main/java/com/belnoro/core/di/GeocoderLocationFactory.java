/*
 * Supplies BelnoroLocationServices from five inputs: the AppModule, a Context, a Geocoder,
 * FirebaseAnalytics and the MobileServicesType value. On every call, get() resolves the four
 * providers in declaration order. It hands their values to the static provideLocationServices,
 * which calls AppModule.createLocationServices and rejects a null result. Nothing is cached, so
 * two get() calls ask the module twice.
 */
package com.belnoro.core.di;

import android.content.Context;
import android.location.Geocoder;

import com.belnoro.core.mobileservices.MobileServicesType;
import com.belnoro.core.location.BelnoroLocationServices;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BelnoroLocationServices. Geocoder, FirebaseAnalytics and MobileServicesType are the types that
 * GeocoderFactory, FirebaseAnalyticsFactory and KitStoreFactory produce.
 */
public final class GeocoderLocationFactory implements Factory<BelnoroLocationServices> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Geocoder> geocoderProvider;
    private final Provider<FirebaseAnalytics> analyticsProvider;
    /**
     * Yields the MobileServicesType value, which is passed to the module as its last argument.
     */
    private final Provider<MobileServicesType> kitStoreProvider;

    public GeocoderLocationFactory(AppModule module, Provider<Context> contextProvider, Provider<Geocoder> geocoderProvider, Provider<FirebaseAnalytics> analyticsProvider, Provider<MobileServicesType> kitStoreProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.geocoderProvider = geocoderProvider;
        this.analyticsProvider = analyticsProvider;
        this.kitStoreProvider = kitStoreProvider;
    }

    @Override
    public BelnoroLocationServices get() {
        // Arguments are evaluated left to right, so the Context provider runs before the Geocoder
        // one. If a provider throws, the providers after it are not asked.
        return provideLocationServices(module, contextProvider.get(), geocoderProvider.get(), analyticsProvider.get(), kitStoreProvider.get());
    }

    public static GeocoderLocationFactory create(AppModule module, Provider<Context> contextProvider, Provider<Geocoder> geocoderProvider, Provider<FirebaseAnalytics> analyticsProvider, Provider<MobileServicesType> kitStoreProvider) {
        return new GeocoderLocationFactory(module, contextProvider, geocoderProvider, analyticsProvider, kitStoreProvider);
    }

    public static BelnoroLocationServices provideLocationServices(AppModule module, Context context, Geocoder geocoder, FirebaseAnalytics analytics, MobileServicesType kitStore) {
        return Preconditions.checkNotNullFromProvides(module.createLocationServices(context, geocoder, analytics, kitStore));
    }
}
