package com.belnoro.core.di;

import android.content.Context;
import android.location.Geocoder;

import com.belnoro.core.mobileservices.MobileServicesType;
import com.belnoro.core.util.location.LocationService;
import com.google.firebase.analytics.FirebaseAnalytics;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Supplies LocationService. Geocoder, FirebaseAnalytics and MobileServicesType are the types that
 * GeocoderFactory, FirebaseAnalyticsFactory and KitStoreFactory produce.
 */
public final class GeocoderLocationFactory implements d_2<LocationService> {
    private final AppModule module;
    private final a_2<Context> contextProvider;
    private final a_2<Geocoder> geocoderProvider;
    private final a_2<FirebaseAnalytics> analyticsProvider;
    private final a_2<MobileServicesType> kitStoreProvider;

    public GeocoderLocationFactory(AppModule module, a_2<Context> contextProvider, a_2<Geocoder> geocoderProvider, a_2<FirebaseAnalytics> analyticsProvider, a_2<MobileServicesType> kitStoreProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.geocoderProvider = geocoderProvider;
        this.analyticsProvider = analyticsProvider;
        this.kitStoreProvider = kitStoreProvider;
    }

    @Override
    public LocationService get() {
        // Resolved left to right. If any of the four throws, the later ones and
        // createLocationServices are skipped.
        return provideLocationServices(module, contextProvider.get(), geocoderProvider.get(), analyticsProvider.get(), kitStoreProvider.get());
    }

    public static GeocoderLocationFactory create(AppModule module, a_2<Context> contextProvider, a_2<Geocoder> geocoderProvider, a_2<FirebaseAnalytics> analyticsProvider, a_2<MobileServicesType> kitStoreProvider) {
        return new GeocoderLocationFactory(module, contextProvider, geocoderProvider, analyticsProvider, kitStoreProvider);
    }

    /**
     * Parameter order matches createLocationServices. All four types differ, so misordering them
     * fails to compile.
     */
    public static LocationService provideLocationServices(AppModule module, Context context, Geocoder geocoder, FirebaseAnalytics analytics, MobileServicesType kitStore) {
        return g_2.f(module.createLocationServices(context, geocoder, analytics, kitStore));
    }
}
