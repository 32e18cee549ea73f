package com.belnoro.coreui.injection.field;

import dagger.android.DispatchingAndroidInjector;

public final class FieldInjector {

    public static void injectField(BaseBottomSheetFragment instance, DispatchingAndroidInjector<Object> injector) {

        // Only assigns the fragment's androidInjector field; no check is made on either argument.
        instance.androidInjector = injector;

    }
}
