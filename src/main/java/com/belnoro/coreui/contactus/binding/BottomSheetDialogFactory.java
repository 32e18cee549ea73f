/*
 * Supplies a PageBinding2 for a BottomSheetDialogFragment: get() fetches the dialog from its
 * provider, newInstance inflates the binding via ContactUsBindings.inflateBinding, and a null
 * binding is rejected with a NullPointerException.
 */
package com.belnoro.coreui.contactus.binding;

import com.belnoro.coreui.binding2.PageBinding2;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BottomSheetDialogFactory implements Factory<PageBinding2> {
    /**
     * Read once per get() call and passed straight to newInstance; the factory keeps no dialog
     * reference of its own.
     */
    private final Provider<BottomSheetDialogFragment> dialogProvider;

    public BottomSheetDialogFactory(Provider<BottomSheetDialogFragment> dialogProvider) {
        this.dialogProvider = dialogProvider;
    }

    public static BottomSheetDialogFactory create(Provider<BottomSheetDialogFragment> dialogProvider) {
        return new BottomSheetDialogFactory(dialogProvider);
    }

    public static PageBinding2 newInstance(BottomSheetDialogFragment dialog) {
        // Inflation goes through ContactUsBindings, and the BottomSheetDialogFragment dialog is obtained from its
        // provider only when get() runs.
        return Preconditions.checkNotNullFromProvides(ContactUsBindings.inflateBinding(dialog));
    }

    @Override
    public PageBinding2 get() {
        return newInstance(dialogProvider.get());
    }
}
