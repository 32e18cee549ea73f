/*
 * Supplies the ViewGroup for a DialogFragment by passing the fragment from its provider to
 * NameScreenFactory.findContainer.
 */
package com.belnoro.coreui.feature.profile.name;

import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileContainerFactory implements Factory<ViewGroup> {
    /**
     * Sole dependency, read on each get(); ProfileModelFactory in this package takes the same
     * DialogFragment provider type.
     */
    private final Provider<DialogFragment> fragmentProvider;

    public ProfileContainerFactory(Provider<DialogFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static ProfileContainerFactory create(Provider<DialogFragment> fragmentProvider) {
        return new ProfileContainerFactory(fragmentProvider);
    }

    public static ViewGroup newInstance(DialogFragment fragment) {
        // The container from NameScreenFactory.findContainer is returned as is, without the Preconditions.checkNotNullFromProvides
        // step that the sibling factories apply.
        return NameScreenFactory.findContainer(fragment);
    }

    @Override
    public ViewGroup get() {
        return newInstance(fragmentProvider.get());
    }
}
