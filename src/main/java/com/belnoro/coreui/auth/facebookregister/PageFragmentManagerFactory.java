package com.belnoro.coreui.auth.facebookregister;

import androidx.fragment.app.FragmentManager;

import com.belnoro.coreui.register.RegisterFragment;

import e.c.d_2;
import e.c.g_2;

/**
 * Derives the FragmentManager from the RegisterFragment. The fragment is fetched anew on each
 * get(), so the result follows whichever fragment the provider returns.
 */
public final class PageFragmentManagerFactory implements d_2<FragmentManager> {
    private final g.a.a_2<RegisterFragment> moduleProvider;

    public PageFragmentManagerFactory(g.a.a_2<RegisterFragment> moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public FragmentManager get() {
        return provideFragmentManager(moduleProvider.get());
    }

    public static PageFragmentManagerFactory create(g.a.a_2<RegisterFragment> moduleProvider) {
        return new PageFragmentManagerFactory(moduleProvider);
    }

    public static FragmentManager provideFragmentManager(RegisterFragment fragment) {
        return g_2.f(FacebookRegisterFactory.provideFragmentManager(fragment));
    }
}
