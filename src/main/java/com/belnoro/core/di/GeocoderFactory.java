/*
 * Supplies an android.location.Geocoder that AppModule.createGeocoder creates for the resolved
 * Context. GeocoderLocationFactory takes this type when it builds location services.
 */
package com.belnoro.core.di;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeocoderFactory implements Factory<Geocoder> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public GeocoderFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Geocoder get() {
        return provideGeocoder(module, contextProvider.get());
    }

    public static GeocoderFactory create(AppModule module, Provider<Context> contextProvider) {
        return new GeocoderFactory(module, contextProvider);
    }

    public static Geocoder provideGeocoder(AppModule module, Context context) {
        // A null from the module becomes a NullPointerException, so any caller that gets a value
        // gets a non-null Geocoder.
        return Preconditions.checkNotNullFromProvides(module.createGeocoder(context));
    }
}
