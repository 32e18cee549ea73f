package com.belnoro.core.di;

import android.content.Context;
import android.location.Geocoder;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Supplies android.location.Geocoder, created by the AppModule from a Context fetched on each
 * get().
 */
public final class GeocoderFactory implements d_2<Geocoder> {
    private final AppModule module;
    private final a_2<Context> contextProvider;

    public GeocoderFactory(AppModule module, a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Geocoder get() {
        return provideGeocoder(module, contextProvider.get());
    }

    public static GeocoderFactory create(AppModule module, a_2<Context> contextProvider) {
        return new GeocoderFactory(module, contextProvider);
    }

    /**
     * Static, so it works without a factory instance.
     */
    public static Geocoder provideGeocoder(AppModule module, Context context) {
        return g_2.f(module.createGeocoder(context));
    }
}
