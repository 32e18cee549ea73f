package com.belnoro.coreui.authorize.binding;

import androidx.fragment.app.m;

import com.belnoro.coreui.feature.auth.page.AuthPageViewModel;
import com.belnoro.coreui.feature.auth.page.AuthViewModel;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizeFragmentFactory implements Factory<AuthPageViewModel> {
    private final Provider<m> managerProvider;

    private final Provider<AuthViewModel> viewModelProvider;

    public AuthorizeFragmentFactory(Provider<m> managerProvider,
            Provider<AuthViewModel> viewModelProvider) {
        this.managerProvider = managerProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static AuthorizeFragmentFactory create(Provider<m> managerProvider,
            Provider<AuthViewModel> viewModelProvider) {
        return new AuthorizeFragmentFactory(
                managerProvider, viewModelProvider);
    }

    public static AuthPageViewModel newInstance(m manager, AuthViewModel viewModel) {
        // Combines the m instance and the AuthViewModel through AuthorizeBindings.createViewModel.
        // In get(), the m provider is resolved first.
        return Preconditions.checkNotNullFromProvides(AuthorizeBindings.createViewModel(manager, viewModel));
    }

    @Override
    public AuthPageViewModel get() {
        return newInstance(managerProvider.get(), viewModelProvider.get());
    }
}
