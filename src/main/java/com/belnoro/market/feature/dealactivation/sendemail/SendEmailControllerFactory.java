package com.belnoro.market.feature.dealactivation.sendemail;

import androidx.fragment.app.FragmentActivity;

import com.belnoro.core.resources.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the SendEmailViewModel from a fragment manager, resources and a SendEmailContract, the
 * type SendEmailModelFactory yields.
 */
public final class SendEmailControllerFactory implements Factory<SendEmailViewModel> {
    private final javax.inject.Provider<FragmentActivity> fragmentManagerProvider;
    private final javax.inject.Provider<ResourceProvider> resourcesProvider;
    private final javax.inject.Provider<SendEmailContract> contractProvider;

    public SendEmailControllerFactory(javax.inject.Provider<FragmentActivity> fragmentManagerProvider, javax.inject.Provider<ResourceProvider> resourcesProvider, javax.inject.Provider<SendEmailContract> contractProvider) {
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

    public static SendEmailControllerFactory create(javax.inject.Provider<FragmentActivity> fragmentManagerProvider, javax.inject.Provider<ResourceProvider> resourcesProvider, javax.inject.Provider<SendEmailContract> contractProvider) {
        return new SendEmailControllerFactory(fragmentManagerProvider, resourcesProvider, contractProvider);
    }

    public static SendEmailViewModel provideSendEmailController(FragmentActivity fragmentManager, ResourceProvider resources, SendEmailContract contract) {
        // Delegates to SendEmailModuleKt.provideViewModel; no module instance is held because the
        // module functions are called statically.
        return Preconditions.checkNotNullFromProvides(SendEmailModule.provideViewModel(fragmentManager, resources, contract));
    }
}
