package com.belnoro.coreui.injection.page;

import com.belnoro.coreui.binding2.PageBinding2;

import dagger.Lazy;

public final class PresenterInjector {

    /**
     * Each setter only writes one fragment field; no null check, and callers choose the order.
     */
    public static void setPresenter(ContactUsFragment instance,
            Lazy<ContactUsBinder> presenter) {

        instance.binder = presenter;

    }

    public static void setDataProvider(ContactUsFragment instance,
            javax.inject.Provider<PageBinding2> dataProvider) {

        // The PageBinding2 source is stored in the callSheetBinding field.
        instance.callSheetBinding = dataProvider;

    }
}
