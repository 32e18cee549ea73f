package com.belnoro.coreui.contactus.dialog.component;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.coreui.common.dialog.contactus.ContactUsViewModel;

import e.c.g_2;
import g.a.a_2;

/**
 * Each get() fetches config and user repository anew, then asks the module for the view model.
 */
public final class PageFactory implements e.c.d_2<ContactUsViewModel> {

    private final ContactUsModule module;

    private final a_2<AppConfiguration> configProvider;

    private final a_2<UserRepository> userServiceProvider;

    public PageFactory(ContactUsModule module, a_2<AppConfiguration> configProvider,
            a_2<UserRepository> userServiceProvider) {

        this.module = module;

        this.configProvider = configProvider;

        this.userServiceProvider = userServiceProvider;

    }

    public static PageFactory create(ContactUsModule module,
            a_2<AppConfiguration> configProvider,
            a_2<UserRepository> userServiceProvider) {

        return new PageFactory(module, configProvider, userServiceProvider);

    }

    /**
     * Config comes before user repository here, as provideViewModel expects; the constructor and
     * create() take the same order.
     */
    public static ContactUsViewModel newInstance(ContactUsModule instance, AppConfiguration config,
            UserRepository userService) {

        return g_2.f(instance.provideViewModel(config, userService));

    }

    @Override
    public ContactUsViewModel get() {

        return newInstance(module, configProvider.get(), userServiceProvider.get());

    }
}
