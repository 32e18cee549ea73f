package com.belnoro.coreui.factory;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.coreui.phone.PhoneRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Argument order is user repository then configuration, the reverse of PageFactory; the types
 * differ, so a swap fails at compile time.
 */
public final class ListFactory implements Factory<PhoneRepository> {

    private final ComponentFactory module;

    private final Provider<UserRepository> userServiceProvider;

    private final Provider<AppConfiguration> configProvider;

    public ListFactory(ComponentFactory module, Provider<UserRepository> userServiceProvider,
            Provider<AppConfiguration> configProvider) {

        this.module = module;

        this.userServiceProvider = userServiceProvider;

        this.configProvider = configProvider;

    }

    public static ListFactory create(ComponentFactory module,
            Provider<UserRepository> userServiceProvider,
            Provider<AppConfiguration> configProvider) {

        return new ListFactory(module, userServiceProvider, configProvider);

    }

    public static PhoneRepository newInstance(ComponentFactory instance, UserRepository userService,
            AppConfiguration config) {

        return Preconditions.checkNotNullFromProvides(instance.createRepository(userService, config));

    }

    @Override
    public PhoneRepository get() {

        return newInstance(module, userServiceProvider.get(), configProvider.get());

    }
}
