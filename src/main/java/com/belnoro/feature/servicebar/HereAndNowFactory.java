/*
 * Wraps a HereAndNowFragment in a new FragmentServiceBarRouter, taking the fragment from the
 * provider on each get().
 */
package com.belnoro.feature.servicebar;

import com.belnoro.feature.hereandnow.HereAndNowFragment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HereAndNowFactory implements Factory<FragmentServiceBarRouter> {
    private final Provider<HereAndNowFragment> provider;

    public HereAndNowFactory(Provider<HereAndNowFragment> provider) {
        this.provider = provider;
    }

    public static HereAndNowFactory create(Provider<HereAndNowFragment> provider) {
        return new HereAndNowFactory(provider);
    }

    public static FragmentServiceBarRouter provideInstance(HereAndNowFragment fragment) {
        // No null check is made, so the router's constructor gets the fragment exactly as
        // provided.
        return new FragmentServiceBarRouter(fragment);
    }

    @Override
    public FragmentServiceBarRouter get() {
        // Each call reads the provider again and returns a separate router instance.
        return provideInstance(this.provider.get());
    }
}
