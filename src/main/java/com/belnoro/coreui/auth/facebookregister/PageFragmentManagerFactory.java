/*
 * Supplies the FragmentManager for the Facebook register page: get() takes the RegisterFragment
 * from its provider and asks FacebookRegisterFactory.provideFragmentManager for that fragment's
 * manager.
 */
package com.belnoro.coreui.auth.facebookregister;

import androidx.fragment.app.FragmentManager;

import com.belnoro.coreui.register.RegisterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageFragmentManagerFactory implements Factory<FragmentManager> {
    private final javax.inject.Provider<RegisterFragment> moduleProvider;

    public PageFragmentManagerFactory(javax.inject.Provider<RegisterFragment> moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public FragmentManager get() {
        // The fragment is looked up on each call, so repeated injections follow whatever the
        // provider returns at that time.
        return provideFragmentManager(moduleProvider.get());
    }

    public static PageFragmentManagerFactory create(javax.inject.Provider<RegisterFragment> moduleProvider) {
        return new PageFragmentManagerFactory(moduleProvider);
    }

    public static FragmentManager provideFragmentManager(RegisterFragment fragment) {
        // A null manager makes checkNotNullFromProvides throw NullPointerException rather than
        // inject null.
        return Preconditions.checkNotNullFromProvides(FacebookRegisterFactory.provideFragmentManager(fragment));
    }
}
