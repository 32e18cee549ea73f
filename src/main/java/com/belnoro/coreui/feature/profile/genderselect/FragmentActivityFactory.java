package com.belnoro.coreui.feature.profile.genderselect;

import androidx.fragment.app.DialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new GenderRouterImpl bound to the DialogFragment instance that the provider returns at
 * call time.
 */
public final class FragmentActivityFactory implements Factory<GenderRouterImpl> {
    private final Provider<DialogFragment> fragmentProvider;

    public FragmentActivityFactory(Provider<DialogFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentActivityFactory create(Provider<DialogFragment> fragmentProvider) {
        return new FragmentActivityFactory(fragmentProvider);
    }

    public static GenderRouterImpl newInstance(DialogFragment fragment) {
        return new GenderRouterImpl(fragment);
    }

    @Override
    public GenderRouterImpl get() {
        return newInstance(fragmentProvider.get());
    }
}
