/*
 * Produces the AuthPageViewModel by passing a FragmentActivity and an AuthViewModel to
 * AuthorizeBindings.createViewModel. The factory holds only the two providers, so nothing is
 * resolved when it is built. Each get() asks both providers afresh, and the result is null-checked
 * before it is returned.
 */
package com.belnoro.coreui.authorize.binding;

import androidx.fragment.app.FragmentActivity;

import com.belnoro.coreui.feature.auth.page.AuthPageViewModel;
import com.belnoro.coreui.feature.auth.page.AuthViewModel;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizeFragmentFactory implements Factory<AuthPageViewModel> {
    /**
     * Source of the FragmentActivity argument, kept as a provider so the activity is looked up
     * when get() runs, not when the factory is built.
     */
    private final Provider<FragmentActivity> managerProvider;

    private final Provider<AuthViewModel> viewModelProvider;

    public AuthorizeFragmentFactory(Provider<FragmentActivity> managerProvider,
            Provider<AuthViewModel> viewModelProvider) {
        this.managerProvider = managerProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static AuthorizeFragmentFactory create(Provider<FragmentActivity> managerProvider,
            Provider<AuthViewModel> viewModelProvider) {
        return new AuthorizeFragmentFactory(
                managerProvider, viewModelProvider);
    }

    public static AuthPageViewModel newInstance(FragmentActivity manager, AuthViewModel viewModel) {
        // Combines the FragmentActivity instance and the AuthViewModel through AuthorizeBindings.createViewModel.
        // In get(), the FragmentActivity provider is resolved first.
        return Preconditions.checkNotNullFromProvides(AuthorizeBindings.createViewModel(manager, viewModel));
    }

    @Override
    public AuthPageViewModel get() {
        return newInstance(managerProvider.get(), viewModelProvider.get());
    }
}
