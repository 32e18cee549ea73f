/*
 * Supplies a String to the graph: get() takes a CallSheetFragment from its provider, and
 * newInstance returns DriverBindings.getDriverPhoneNumber for it, throwing NullPointerException if
 * that value is null.
 */
package com.belnoro.coreui.contactus.binding;

import com.belnoro.coreui.injection.page.CallSheetFragment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BottomSheetTitleFactory implements Factory<String> {
    private final Provider<CallSheetFragment> fragmentProvider;

    public BottomSheetTitleFactory(Provider<CallSheetFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static BottomSheetTitleFactory create(Provider<CallSheetFragment> fragmentProvider) {
        return new BottomSheetTitleFactory(fragmentProvider);
    }

    /**
     * Can be called directly with an existing fragment, bypassing the provider; the check still
     * applies, so a null value fails here rather than inside the code that receives the String.
     */
    public static String newInstance(CallSheetFragment fragment) {
        return Preconditions.checkNotNullFromProvides(DriverBindings.getDriverPhoneNumber(fragment));
    }

    @Override
    public String get() {
        return newInstance(fragmentProvider.get());
    }
}
