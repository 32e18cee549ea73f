package com.belnoro.coreui.injection.page;

import com.belnoro.coreui.binding2.PageBinding2;
import com.belnoro.coreui.contactus.binding.ContactUsActions;

import javax.inject.Provider;

/**
 * Builds a new ContactUsBinder on every get(), so nothing is cached here and each call also calls
 * get() on all three sources.
 */
public final class ModelFactory implements dagger.internal.Factory<ContactUsBinder> {

    private final Provider<PageBinding2> dataProvider;

    private final Provider<ContactUsViewModel> helperProvider;

    private final Provider<ContactUsActions> settingsProvider;

    public ModelFactory(Provider<PageBinding2> dataProvider,
            Provider<ContactUsViewModel> helperProvider,
            Provider<ContactUsActions> settingsProvider) {

        this.dataProvider = dataProvider;

        this.helperProvider = helperProvider;

        this.settingsProvider = settingsProvider;

    }

    public static ModelFactory create(Provider<PageBinding2> dataProvider,
            Provider<ContactUsViewModel> helperProvider,
            Provider<ContactUsActions> settingsProvider) {

        return new ModelFactory(dataProvider, helperProvider, settingsProvider);

    }

    public static ContactUsBinder newInstance(PageBinding2 data, ContactUsViewModel helper,
            ContactUsActions settings) {

        return new ContactUsBinder(data, helper, settings);

    }

    @Override
    public ContactUsBinder get() {

        // Arguments go in data, helper, settings order, the same order as the ContactUsBinder
        // constructor.
        return newInstance(dataProvider.get(), helperProvider.get(), settingsProvider.get());

    }
}
