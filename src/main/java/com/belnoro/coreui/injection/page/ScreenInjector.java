package com.belnoro.coreui.injection.page;

import com.belnoro.coreui.binding2.ItemBinding;

import e.a_2;

public final class ScreenInjector {

    /**
     * Plain field writes onto the fragment; neither argument is checked for null.
     */
    public static void setScreenPresenter(CallSheetFragment instance,
            a_2<CallDriverBinder> presenter) {

        instance.binder = presenter;

    }

    public static void setScreenData(CallSheetFragment instance,
            g.a.a_2<ItemBinding> dataProvider) {

        instance.callSheetBinding = dataProvider;

    }
}
