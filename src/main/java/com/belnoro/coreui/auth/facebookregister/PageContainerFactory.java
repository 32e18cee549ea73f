/*
 * Supplies the ViewGroup root of the register fragment's view: get() takes the RegisterFragment
 * from its provider and returns FacebookRegisterFactory.getFragmentRootView for it.
 */
package com.belnoro.coreui.auth.facebookregister;

import android.view.ViewGroup;

import com.belnoro.coreui.register.RegisterFragment;

import dagger.internal.Factory;

public final class PageContainerFactory implements Factory<ViewGroup> {
    private final javax.inject.Provider<RegisterFragment> moduleProvider;

    public PageContainerFactory(javax.inject.Provider<RegisterFragment> moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public ViewGroup get() {
        return provideContainer(moduleProvider.get());
    }

    public static PageContainerFactory create(javax.inject.Provider<RegisterFragment> moduleProvider) {
        return new PageContainerFactory(moduleProvider);
    }

    public static ViewGroup provideContainer(RegisterFragment module) {
        // Unlike the other providers in this package, the result is returned as is, with no
        // not-null check, so a null root view reaches the consumer.
        return FacebookRegisterFactory.getFragmentRootView(module);
    }
}
