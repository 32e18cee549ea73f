package com.belnoro.market.feature.dealactivation.sendemail;

import androidx.fragment.app.m;

import com.belnoro.core.resources.ResourceProvider;

import e.c.d_2;
import e.c.g_2;

/**
 * Builds the SendEmailViewModel from a fragment manager, resources and a SendEmailContract, the
 * type SendEmailModelFactory yields.
 */
public final class SendEmailControllerFactory implements d_2<SendEmailViewModel> {
    private final g.a.a_2<m> fragmentManagerProvider;
    private final g.a.a_2<ResourceProvider> resourcesProvider;
    private final g.a.a_2<SendEmailContract> contractProvider;

    public SendEmailControllerFactory(g.a.a_2<m> fragmentManagerProvider, g.a.a_2<ResourceProvider> resourcesProvider, g.a.a_2<SendEmailContract> contractProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.resourcesProvider = resourcesProvider;
        this.contractProvider = contractProvider;
    }

    @Override
    public SendEmailViewModel get() {
        // All three providers are queried on each call, and their order must match
        // provideSendEmailController's parameters.
        return provideSendEmailController(fragmentManagerProvider.get(), resourcesProvider.get(), contractProvider.get());
    }

    public static SendEmailControllerFactory create(g.a.a_2<m> fragmentManagerProvider, g.a.a_2<ResourceProvider> resourcesProvider, g.a.a_2<SendEmailContract> contractProvider) {
        return new SendEmailControllerFactory(fragmentManagerProvider, resourcesProvider, contractProvider);
    }

    public static SendEmailViewModel provideSendEmailController(m fragmentManager, ResourceProvider resources, SendEmailContract contract) {
        // Delegates to SendEmailModuleKt.provideViewModel; no module instance is held because the
        // module functions are called statically.
        return g_2.f(SendEmailModuleKt.provideViewModel(fragmentManager, resources, contract));
    }
}
