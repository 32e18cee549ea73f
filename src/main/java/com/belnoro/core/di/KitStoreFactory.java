package com.belnoro.core.di;

import android.content.Context;

import com.belnoro.core.mobileservices.MobileServicesType;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Supplies MobileServicesType from MobileServicesModule's createMobileServices, using a Context
 * fetched on each get().
 */
public final class KitStoreFactory implements d_2<MobileServicesType> {
    private final MobileServicesModule module;
    private final a_2<Context> contextProvider;

    public KitStoreFactory(MobileServicesModule module, a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MobileServicesType get() {
        return provideKitStore(module, contextProvider.get());

    }

    public static KitStoreFactory create(MobileServicesModule module, a_2<Context> contextProvider) {
        return new KitStoreFactory(module, contextProvider);
    }

    /**
     * Can be called directly with a Context already in hand, since no instance state is used.
     */
    public static MobileServicesType provideKitStore(MobileServicesModule module, Context context) {
        return g_2.f(module.createMobileServices(context));
    }
}
