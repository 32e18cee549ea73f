package com.belnoro.coreui.feature.profile.name;

import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.belnoro.coreui.binding2.ProfileHeaderBinding;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileViewFactory implements Factory<ProfileHeaderBinding> {
    private final Provider<DialogFragment> fragmentProvider;
    private final Provider<ViewGroup> containerProvider;

    public ProfileViewFactory(Provider<DialogFragment> fragmentProvider, Provider<ViewGroup> containerProvider) {
        this.fragmentProvider = fragmentProvider;
    this.containerProvider = containerProvider;
    }

    public static ProfileViewFactory create(Provider<DialogFragment> fragmentProvider, Provider<ViewGroup> containerProvider) {
        return new ProfileViewFactory(fragmentProvider, containerProvider);
    }

    public static ProfileHeaderBinding newInstance(DialogFragment fragment, ViewGroup container) {
        // Inflation is left to NameScreenFactory, and its result passes through Preconditions.f before it is
        // returned.
        return Preconditions.checkNotNullFromProvides(NameScreenFactory.inflateBinding(fragment, container));
    }

    @Override
    public ProfileHeaderBinding get() {
        // On each call the DialogFragment provider is resolved before the container provider.
        return newInstance(fragmentProvider.get(), containerProvider.get());
    }
}
