package com.belnoro.coreui.factory;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.coreui.phone.PhoneLoginViewModel;
import com.belnoro.coreui.phone.PhoneRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HeaderFactory implements Factory<PhoneLoginViewModel> {

    private final ComponentFactory module;

    private final Provider<PhoneRepository> repositoryProvider;

    private final Provider<AppConfiguration> configServiceProvider;

    private final Provider<ResourceProvider> resourcesProvider;

    public HeaderFactory(ComponentFactory module, Provider<PhoneRepository> repositoryProvider,
            Provider<AppConfiguration> configServiceProvider,
            Provider<ResourceProvider> resourcesProvider) {

        this.module = module;

        this.repositoryProvider = repositoryProvider;

        this.configServiceProvider = configServiceProvider;

        this.resourcesProvider = resourcesProvider;

    }

    public static HeaderFactory create(ComponentFactory module,
            Provider<PhoneRepository> repositoryProvider,
            Provider<AppConfiguration> configServiceProvider,
            Provider<ResourceProvider> resourcesProvider) {

        return new HeaderFactory(module, repositoryProvider, configServiceProvider, resourcesProvider);

    }

    @Override
    public PhoneLoginViewModel get() {

        return provide(module, repositoryProvider.get(), configServiceProvider.get(), resourcesProvider.get());

    }

    /**
     * Delegates to module.createPresenter with repository, config and resources in the same order.
     */
    public static PhoneLoginViewModel provide(ComponentFactory module, PhoneRepository repository,
            AppConfiguration configService, ResourceProvider resources) {

        return Preconditions
                .checkNotNullFromProvides(module.createPresenter(repository, configService, resources));

    }
}
