package com.belnoro.coreui.contactus.binding;

import com.belnoro.coreui.binding2.ItemBinding;
import com.google.android.material.bottomsheet.b_2;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BottomSheetSessionFactory implements Factory<ItemBinding> {
    private final Provider<b_2> dialogProvider;


    public BottomSheetSessionFactory(Provider<b_2> dialogProvider) {
        this.dialogProvider = dialogProvider;
    }

    public static BottomSheetSessionFactory create(Provider<b_2> dialogProvider) {
        return new BottomSheetSessionFactory(dialogProvider);
    }

    public static ItemBinding newInstance(b_2 dialog) {
        // Inflates through DriverBindings rather than ContactUsBindings, and the result passes
        // through Preconditions.f.
        return Preconditions.checkNotNullFromProvides(DriverBindings.inflateBinding(dialog));
    }

    @Override
    public ItemBinding get() {
        return newInstance(dialogProvider.get());
    }
}
