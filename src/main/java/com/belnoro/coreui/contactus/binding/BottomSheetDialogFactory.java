package com.belnoro.coreui.contactus.binding;

import com.belnoro.coreui.binding2.PageBinding2;
import com.google.android.material.bottomsheet.b_2;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BottomSheetDialogFactory implements Factory<PageBinding2> {
    private final Provider<b_2> dialogProvider;

    public BottomSheetDialogFactory(Provider<b_2> dialogProvider) {
        this.dialogProvider = dialogProvider;
    }

    public static BottomSheetDialogFactory create(Provider<b_2> dialogProvider) {
        return new BottomSheetDialogFactory(dialogProvider);
    }

    public static PageBinding2 newInstance(b_2 dialog) {
        // Inflation goes through ContactUsBindings, and the b_2 dialog is obtained from its
        // provider only when get() runs.
        return Preconditions.checkNotNullFromProvides(ContactUsBindings.inflateBinding(dialog));
    }

    @Override
    public PageBinding2 get() {
        return newInstance(dialogProvider.get());
    }
}
