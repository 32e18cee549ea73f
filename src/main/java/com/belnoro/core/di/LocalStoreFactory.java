/*
 * Supplies a BadgeListener by passing a Context to AppModule.createImageCache. The module method's
 * name differs from the returned type, so look for createImageCache when tracing this binding.
 */
package com.belnoro.core.di;

import android.content.Context;

import com.belnoro.core.badge.BadgeListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalStoreFactory implements Factory<BadgeListener> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public LocalStoreFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public BadgeListener get() {
        return provideLocalStore(module, contextProvider.get());
    }

    public static LocalStoreFactory create(AppModule module, Provider<Context> contextProvider) {
        return new LocalStoreFactory(module, contextProvider);
    }

    public static BadgeListener provideLocalStore(AppModule module, Context context) {
        // The returned value is checked for null, and a NullPointerException is thrown if the
        // module yields none.
        return Preconditions.checkNotNullFromProvides(module.createImageCache(context));
    }
}
