package com.belnoro.coreui.injection.page;

import com.belnoro.coreui.binding2.ItemBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import javax.inject.Provider;

/**
 * Creates a fresh CallDriverBinder per get(), pulling one value from each source in data, state,
 * dialog order.
 */
public final class ScreenFactory implements dagger.internal.Factory<CallDriverBinder> {

    private final Provider<ItemBinding> dataProvider;

    private final Provider<CallSheetViewModel> stateProvider;

    private final Provider<BottomSheetDialogFragment> dialogProvider;

    public ScreenFactory(Provider<ItemBinding> dataProvider,
            Provider<CallSheetViewModel> stateProvider, Provider<BottomSheetDialogFragment> dialogProvider) {

        this.dataProvider = dataProvider;

        this.stateProvider = stateProvider;

        this.dialogProvider = dialogProvider;

    }

    public static ScreenFactory create(Provider<ItemBinding> dataProvider,
            Provider<CallSheetViewModel> stateProvider, Provider<BottomSheetDialogFragment> dialogProvider) {

        return new ScreenFactory(dataProvider, stateProvider, dialogProvider);

    }

    public static CallDriverBinder newInstance(ItemBinding data, CallSheetViewModel state,
            BottomSheetDialogFragment dialog) {

        return new CallDriverBinder(data, state, dialog);

    }

    @Override
    public CallDriverBinder get() {

        return newInstance(dataProvider.get(), stateProvider.get(), dialogProvider.get());

    }
}
