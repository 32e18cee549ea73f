package com.belnoro.coreui.auth.facebookregister;

import android.view.ViewGroup;

import com.belnoro.coreui.register.RegisterFragment;

import e.c.d_2;

/**
 * Supplies the ViewGroup that getFragmentRootView returns for the fragment. The fragment is
 * fetched on each get() and never stored.
 */
public final class PageContainerFactory implements d_2<ViewGroup> {
    private final g.a.a_2<RegisterFragment> moduleProvider;

    public PageContainerFactory(g.a.a_2<RegisterFragment> moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public ViewGroup get() {
        return provideContainer(moduleProvider.get());
    }

    public static PageContainerFactory create(g.a.a_2<RegisterFragment> moduleProvider) {
        return new PageContainerFactory(moduleProvider);
    }

    public static ViewGroup provideContainer(RegisterFragment module) {
        return FacebookRegisterFactory.getFragmentRootView(module);
    }
}
