package com.belnoro.coreui.feature.profile.name;

import android.view.ViewGroup;

import androidx.fragment.app.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileContainerFactory implements Factory<ViewGroup> {
    private final Provider<l_2> fragmentProvider;

    public ProfileContainerFactory(Provider<l_2> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static ProfileContainerFactory create(Provider<l_2> fragmentProvider) {
        return new ProfileContainerFactory(fragmentProvider);
    }

    public static ViewGroup newInstance(l_2 fragment) {
        // The container from NameScreenFactory.findContainer is returned as is, without the g_2.f
        // step that the sibling factories apply.
        return NameScreenFactory.findContainer(fragment);
    }

    @Override
    public ViewGroup get() {
        return newInstance(fragmentProvider.get());
    }
}
