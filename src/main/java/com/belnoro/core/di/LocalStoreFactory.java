package com.belnoro.core.di;

import android.content.Context;

import com.belnoro.core.badge.BadgeListener;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Supplies the BadgeListener that the module's createImageCache returns. The Context is fetched
 * only when get() runs.
 */
public final class LocalStoreFactory implements d_2<BadgeListener> {
    private final AppModule module;
    private final a_2<Context> contextProvider;

    public LocalStoreFactory(AppModule module, a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public BadgeListener get() {
        return provideLocalStore(module, contextProvider.get());
    }

    public static LocalStoreFactory create(AppModule module, a_2<Context> contextProvider) {
        return new LocalStoreFactory(module, contextProvider);
    }

    /**
     * Static, so callers that already hold a Context can skip the provider.
     */
    public static BadgeListener provideLocalStore(AppModule module, Context context) {
        return g_2.f(module.createImageCache(context));
    }
}
