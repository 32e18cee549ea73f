package com.belnoro.coreui.contactus.dialog.component;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.coreui.contactus.dialog.ContactUsViewModel;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() fetches config and user repository anew, then asks the module for the view model.
 */
public final class PageFactory implements e.c.d_2<ContactUsViewModel> {

    private final ContactUsModule module;

    private final Provider<AppConfiguration> configProvider;

    private final Provider<UserRepository> userServiceProvider;

    public PageFactory(ContactUsModule module, Provider<AppConfiguration> configProvider,
            Provider<UserRepository> userServiceProvider) {

        this.module = module;

        this.configProvider = configProvider;

        this.userServiceProvider = userServiceProvider;

    }

    public static PageFactory create(ContactUsModule module,
            Provider<AppConfiguration> configProvider,
            Provider<UserRepository> userServiceProvider) {

        return new PageFactory(module, configProvider, userServiceProvider);

    }

    /**
     * Config comes before user repository here, as provideViewModel expects; the constructor and
     * create() take the same order.
     */
    public static ContactUsViewModel newInstance(ContactUsModule instance, AppConfiguration config,
            UserRepository userService) {

        return Preconditions.checkNotNullFromProvides(instance.provideViewModel(config, userService));

    }

    @Override
    public ContactUsViewModel get() {

        return newInstance(module, configProvider.get(), userServiceProvider.get());

    }
}
