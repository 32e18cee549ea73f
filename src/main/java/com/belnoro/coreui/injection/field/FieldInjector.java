package com.belnoro.coreui.injection.field;

import e.b.c_2;

public final class FieldInjector {

    public static void injectField(BaseBottomSheetFragment instance, c_2<Object> injector) {

        // Only assigns the fragment's androidInjector field; no check is made on either argument.
        instance.androidInjector = injector;

    }
}
