package com.belnoro.coreui.injection.page;

import com.belnoro.coreui.binding2.ItemBinding;

import dagger.Lazy;

public final class ScreenInjector {

    /**
     * Plain field writes onto the fragment; neither argument is checked for null.
     */
    public static void setScreenPresenter(CallSheetFragment instance,
            Lazy<CallDriverBinder> presenter) {

        instance.binder = presenter;

    }

    public static void setScreenData(CallSheetFragment instance,
            javax.inject.Provider<ItemBinding> dataProvider) {

        instance.callSheetBinding = dataProvider;

    }
}
