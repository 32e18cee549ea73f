/*
 * Builds the RegisteredEmailViewModel from four injected inputs: the registered-email activity, an
 * AuthViewModel, a FacebookRepository and a ResourceProvider. The four providers are stored at
 * construction and read only when get() runs. Each get() call reads all four in a fixed order and
 * forwards them to RegisteredEmailFactory.createViewModel through the static provideViewModel.
 * That static method can also be called directly with ready-made objects.
 */
package com.belnoro.coreui.auth.emailsignin;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.coreui.auth.factory.FacebookRepository;
import com.belnoro.coreui.feature.auth.page.AuthViewModel;
import com.belnoro.coreui.feature.auth.registeredemail.RegisteredEmailActivity;
import com.belnoro.coreui.feature.auth.registeredemail.RegisteredEmailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisteredEmailViewModelFactory implements Factory<RegisteredEmailViewModel> {
    private final javax.inject.Provider<RegisteredEmailActivity> activityProvider;
    /**
     * Holds the provider of the AuthViewModel, which becomes the second argument of
     * createViewModel.
     */
    private final javax.inject.Provider<AuthViewModel> pageProvider;
    /**
     * Despite its name, this provider yields a FacebookRepository, not a view model; it feeds the
     * third argument.
     */
    private final javax.inject.Provider<FacebookRepository> viewModelProvider;
    /**
     * Yields a ResourceProvider, passed as the fourth argument under the name session.
     */
    private final javax.inject.Provider<ResourceProvider> sessionProvider;

    public RegisteredEmailViewModelFactory(javax.inject.Provider<RegisteredEmailActivity> activityProvider,
                                           javax.inject.Provider<AuthViewModel> pageProvider,
                                           javax.inject.Provider<FacebookRepository> viewModelProvider,
                                           javax.inject.Provider<ResourceProvider> sessionProvider) {
        this.activityProvider = activityProvider;
        this.pageProvider = pageProvider;
        this.viewModelProvider = viewModelProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public RegisteredEmailViewModel get() {
        // Each of the four types is distinct, so passing the arguments in the wrong order would
        // not compile. Whether the values are new or shared depends on how each provider is scoped
        // in the graph.
        return provideViewModel(
                activityProvider.get(),
                pageProvider.get(),
                viewModelProvider.get(),
                sessionProvider.get());
    }

    public static RegisteredEmailViewModelFactory create(javax.inject.Provider<RegisteredEmailActivity> activityProvider,
                                                         javax.inject.Provider<AuthViewModel> pageProvider,
                                                         javax.inject.Provider<FacebookRepository> viewModelProvider,
                                                         javax.inject.Provider<ResourceProvider> sessionProvider) {
        return new RegisteredEmailViewModelFactory(activityProvider, pageProvider, viewModelProvider, sessionProvider);
    }

    public static RegisteredEmailViewModel provideViewModel(RegisteredEmailActivity activity, AuthViewModel page, FacebookRepository viewModel, ResourceProvider session) {
        // A null view model from createViewModel triggers checkNotNullFromProvides, which throws
        // NullPointerException rather than letting null reach the injection site.
        return Preconditions.checkNotNullFromProvides(RegisteredEmailFactory.createViewModel(activity, page, viewModel, session));
    }
}
