package com.belnoro.coreui.auth.emailsignin;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.coreui.auth.factory.FacebookRepository;
import com.belnoro.coreui.feature.auth.page.AuthViewModel;
import com.belnoro.coreui.feature.auth.registeredemail.RegisteredEmailActivity;
import com.belnoro.coreui.feature.auth.registeredemail.RegisteredEmailViewModel;

import e.c.d_2;
import e.c.g_2;

/**
 * Creates the RegisteredEmailViewModel. Names and types diverge: viewModelProvider yields a
 * FacebookRepository and sessionProvider a ResourceProvider, so keep them paired by position, not
 * by name.
 */
public final class RegisteredEmailViewModelFactory implements d_2<RegisteredEmailViewModel> {
    private final g.a.a_2<RegisteredEmailActivity> activityProvider;
    private final g.a.a_2<AuthViewModel> pageProvider;
    private final g.a.a_2<FacebookRepository> viewModelProvider;
    private final g.a.a_2<ResourceProvider> sessionProvider;

    public RegisteredEmailViewModelFactory(g.a.a_2<RegisteredEmailActivity> activityProvider,
                                           g.a.a_2<AuthViewModel> pageProvider,
                                           g.a.a_2<FacebookRepository> viewModelProvider,
                                           g.a.a_2<ResourceProvider> sessionProvider) {
        this.activityProvider = activityProvider;
        this.pageProvider = pageProvider;
        this.viewModelProvider = viewModelProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public RegisteredEmailViewModel get() {
        // Resolves all four providers on every call, in parameter order, then forwards them to
        // createViewModel.
        return provideViewModel(
                activityProvider.get(),
                pageProvider.get(),
                viewModelProvider.get(),
                sessionProvider.get());
    }

    public static RegisteredEmailViewModelFactory create(g.a.a_2<RegisteredEmailActivity> activityProvider,
                                                         g.a.a_2<AuthViewModel> pageProvider,
                                                         g.a.a_2<FacebookRepository> viewModelProvider,
                                                         g.a.a_2<ResourceProvider> sessionProvider) {
        return new RegisteredEmailViewModelFactory(activityProvider, pageProvider, viewModelProvider, sessionProvider);
    }

    /**
     * Parameter order must match the constructor and create(). The FacebookRepository argument is
     * the one named viewModel.
     */
    public static RegisteredEmailViewModel provideViewModel(RegisteredEmailActivity activity, AuthViewModel page, FacebookRepository viewModel, ResourceProvider session) {
        return g_2.f(RegisteredEmailFactory.createViewModel(activity, page, viewModel, session));
    }
}
