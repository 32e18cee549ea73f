/*
 * Builds a GenderBinderImpl with its constructor from a ProfileHeaderBinding, a GenderViewModel
 * and a GenderRouter, each pulled from its provider when get() runs. Because the result comes from
 * new, it needs no null check.
 */
package com.belnoro.coreui.feature.profile.genderselect;

import com.belnoro.coreui.binding2.ProfileHeaderBinding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<GenderBinderImpl> {
    private final Provider<ProfileHeaderBinding> bindingProvider;

    private final Provider<GenderViewModel> viewModelProvider;

    /**
     * Router provider typed to the GenderRouter interface, so any implementation bound in the
     * graph can be used.
     */
    private final Provider<GenderRouter> routerProvider;

    public ProfilePresenterFactory(Provider<ProfileHeaderBinding> bindingProvider,
            Provider<GenderViewModel> viewModelProvider, Provider<GenderRouter> routerProvider) {
    this.bindingProvider = bindingProvider;
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
    }

    public static ProfilePresenterFactory create(Provider<ProfileHeaderBinding> bindingProvider,
                                   Provider<GenderViewModel> viewModelProvider, Provider<GenderRouter> routerProvider) {
    return new ProfilePresenterFactory(bindingProvider,viewModelProvider, routerProvider);
    }

    public static GenderBinderImpl newInstance(ProfileHeaderBinding binding, com.belnoro.coreui.feature.profile.genderselect.GenderViewModel viewModel, com.belnoro.coreui.feature.profile.genderselect.GenderRouter router) {
        return new GenderBinderImpl(binding, viewModel, router);
    }

    @Override
    public GenderBinderImpl get() {
        // Binding, view model and router are requested in that order on every call, and each call
        // yields a new GenderBinderImpl.
        return newInstance(bindingProvider.get(), viewModelProvider.get(), routerProvider.get());
    }
}
