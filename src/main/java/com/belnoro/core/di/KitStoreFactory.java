/*
 * Supplies MobileServicesType by passing a Context to MobileServicesModule.createMobileServices.
 * It is the only factory here built on MobileServicesModule, and GeocoderLocationFactory takes its
 * output.
 */
package com.belnoro.core.di;

import android.content.Context;

import com.belnoro.core.mobileservices.MobileServicesType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KitStoreFactory implements Factory<MobileServicesType> {
    private final MobileServicesModule module;
    private final Provider<Context> contextProvider;

    public KitStoreFactory(MobileServicesModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MobileServicesType get() {
        return provideKitStore(module, contextProvider.get());

    }

    public static KitStoreFactory create(MobileServicesModule module, Provider<Context> contextProvider) {
        return new KitStoreFactory(module, contextProvider);
    }

    public static MobileServicesType provideKitStore(MobileServicesModule module, Context context) {
        // A null from the module raises NullPointerException rather than being handed on.
        return Preconditions.checkNotNullFromProvides(module.createMobileServices(context));
    }
}
