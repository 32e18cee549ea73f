package com.belnoro.coreui.factory;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.coreui.phone.PhoneLoginViewModel;
import com.belnoro.coreui.phone.PhoneRepository;

import dagger.internal.Preconditions;

public final class HeaderFactory implements e.c.d_2<PhoneLoginViewModel> {

    /**
     * Delegates to module.createPresenter with repository, config and resources in the same order.
     */
    public static PhoneLoginViewModel provide(ComponentFactory module, PhoneRepository repository,
            AppConfiguration configService, ResourceProvider resources) {

        return Preconditions
                .f(module.createPresenter(repository, configService, resources));

    }
}
