/*
 * Builds a GenderViewModel through NameScreenFactory.createViewModel, feeding it a DialogFragment,
 * a ResourceProvider and a GenderRepository taken from their providers on each get(). Although it
 * sits in the name package, its product and repository types come from genderselect. It produces
 * the same GenderViewModel type that ProfilePresenterFactory passes into GenderBinderImpl.
 */
package com.belnoro.coreui.feature.profile.name;

import androidx.fragment.app.DialogFragment;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.coreui.feature.profile.genderselect.GenderRepository;
import com.belnoro.coreui.feature.profile.genderselect.GenderViewModel;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModelFactory implements Factory<GenderViewModel> {
    private final Provider<DialogFragment> fragmentProvider;

    private final Provider<ResourceProvider> resourcesProvider;

    /**
     * Repository interface from the genderselect package; the factory depends only on the
     * interface, not on an implementation.
     */
    private final Provider<GenderRepository> repositoryProvider;

    public ProfileModelFactory(Provider<DialogFragment> fragmentProvider, Provider<ResourceProvider> resourcesProvider, Provider<GenderRepository> repositoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.resourcesProvider = resourcesProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProfileModelFactory create(Provider<DialogFragment> fragmentProvider, Provider<ResourceProvider> resourcesProvider, Provider<GenderRepository> repositoryProvider) {
        return new ProfileModelFactory(fragmentProvider, resourcesProvider, repositoryProvider);
    }

    public static com.belnoro.coreui.feature.profile.genderselect.GenderViewModel newInstance(DialogFragment fragment, ResourceProvider resources, GenderRepository repository) {
        // A null view model from createViewModel becomes a NullPointerException here, so get()
        // never returns null.
        return Preconditions.checkNotNullFromProvides(NameScreenFactory.createViewModel(fragment, resources, repository));
    }

    @Override
    public com.belnoro.coreui.feature.profile.genderselect.GenderViewModel get() {
        return newInstance(fragmentProvider.get(), resourcesProvider.get(), repositoryProvider.get());
    }

}
