/*
 * Supplies a FragmentManager for a LoginFragment: the fragment comes from its provider on each
 * get(), and FacebookAuthBindings.getFragmentManager returns the manager for it.
 */
package com.belnoro.coreui.facebook.binding;

import androidx.fragment.app.FragmentManager;

import com.belnoro.coreui.auth.injector.LoginFragment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthFragmentManagerFactory implements Factory<FragmentManager> {
    private final Provider<LoginFragment> fragmentProvider;

    public AuthFragmentManagerFactory(Provider<LoginFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static AuthFragmentManagerFactory create(Provider<LoginFragment> fragmentProvider) {
        return new AuthFragmentManagerFactory(fragmentProvider);
    }

    /**
     * A null result from getFragmentManager is rejected with NullPointerException, so the graph
     * fails at this point instead of handing a null manager to its consumers.
     */
    public static FragmentManager newInstance(LoginFragment fragment) {
        return Preconditions.checkNotNullFromProvides(FacebookAuthBindings.getFragmentManager(fragment));
    }

    @Override
    public FragmentManager get() {
        return newInstance(fragmentProvider.get());
    }
}
