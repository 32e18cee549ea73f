package com.belnoro.coreui.injection.page;

import com.belnoro.coreui.binding2.ItemBinding;
import com.google.android.material.bottomsheet.b_2;

import javax.inject.Provider;

/**
 * Creates a fresh CallDriverBinder per get(), pulling one value from each source in data, state,
 * dialog order.
 */
public final class ScreenFactory implements e.c.d_2<CallDriverBinder> {

    private final Provider<ItemBinding> dataProvider;

    private final Provider<CallSheetViewModel> stateProvider;

    private final Provider<b_2> dialogProvider;

    public ScreenFactory(Provider<ItemBinding> dataProvider,
            Provider<CallSheetViewModel> stateProvider, Provider<b_2> dialogProvider) {

        this.dataProvider = dataProvider;

        this.stateProvider = stateProvider;

        this.dialogProvider = dialogProvider;

    }

    public static ScreenFactory create(Provider<ItemBinding> dataProvider,
            Provider<CallSheetViewModel> stateProvider, Provider<b_2> dialogProvider) {

        return new ScreenFactory(dataProvider, stateProvider, dialogProvider);

    }

    public static CallDriverBinder newInstance(ItemBinding data, CallSheetViewModel state,
            b_2 dialog) {

        return new CallDriverBinder(data, state, dialog);

    }

    @Override
    public CallDriverBinder get() {

        return newInstance(dataProvider.get(), stateProvider.get(), dialogProvider.get());

    }
}
