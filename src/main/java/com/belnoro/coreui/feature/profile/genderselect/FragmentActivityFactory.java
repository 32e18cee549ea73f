package com.belnoro.coreui.feature.profile.genderselect;

import androidx.fragment.app.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new GenderRouterImpl bound to the l_2 instance that the provider returns at
 * call time.
 */
public final class FragmentActivityFactory implements Factory<GenderRouterImpl> {
    private final Provider<l_2> fragmentProvider;

    public FragmentActivityFactory(Provider<l_2> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentActivityFactory create(Provider<l_2> fragmentProvider) {
        return new FragmentActivityFactory(fragmentProvider);
    }

    public static GenderRouterImpl newInstance(l_2 fragment) {
        return new GenderRouterImpl(fragment);
    }

    @Override
    public GenderRouterImpl get() {
        return newInstance(fragmentProvider.get());
    }
}
