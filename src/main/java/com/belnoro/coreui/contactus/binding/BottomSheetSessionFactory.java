/*
 * Supplies an ItemBinding for a BottomSheetDialogFragment, following the same
 * provider-to-newInstance path as the other bottom sheet factories in this package but producing a
 * different binding type.
 */
package com.belnoro.coreui.contactus.binding;

import com.belnoro.coreui.binding2.ItemBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BottomSheetSessionFactory implements Factory<ItemBinding> {
    /**
     * The only dependency; because it is a Provider, the dialog is looked up on each get() instead
     * of being captured at construction.
     */
    private final Provider<BottomSheetDialogFragment> dialogProvider;


    public BottomSheetSessionFactory(Provider<BottomSheetDialogFragment> dialogProvider) {
        this.dialogProvider = dialogProvider;
    }

    public static BottomSheetSessionFactory create(Provider<BottomSheetDialogFragment> dialogProvider) {
        return new BottomSheetSessionFactory(dialogProvider);
    }

    public static ItemBinding newInstance(BottomSheetDialogFragment dialog) {
        // Inflates through DriverBindings rather than ContactUsBindings, and the result passes
        // through Preconditions.f.
        return Preconditions.checkNotNullFromProvides(DriverBindings.inflateBinding(dialog));
    }

    @Override
    public ItemBinding get() {
        return newInstance(dialogProvider.get());
    }
}
