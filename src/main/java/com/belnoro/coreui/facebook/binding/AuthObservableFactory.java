/*
 * Exposes an ObservableBoolean tied to a LoginViewModel: get() resolves the view model from its
 * provider, and newInstance returns the object given by FacebookAuthBindings.getShowLoading.
 */
package com.belnoro.coreui.facebook.binding;

import androidx.databinding.ObservableBoolean;

import com.belnoro.coreui.auth.injector.LoginViewModel;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthObservableFactory implements Factory<ObservableBoolean> {

    private final Provider<LoginViewModel> viewModelProvider;

    public AuthObservableFactory(Provider<LoginViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;

    }

    public static AuthObservableFactory create(Provider<LoginViewModel> viewModelProvider) {
        return new AuthObservableFactory(viewModelProvider);
    }

    /**
     * This method makes no copy of its own: the object getShowLoading returns is passed on after a
     * null check that throws NullPointerException.
     */
    public static ObservableBoolean newInstance(LoginViewModel viewModel) {
        return Preconditions.checkNotNullFromProvides(FacebookAuthBindings.getShowLoading(viewModel));
    }

    @Override
    public ObservableBoolean get() {
        return newInstance(viewModelProvider.get());
    }
}
