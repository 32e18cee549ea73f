/*
 * Supplies a ViewGroup for a LoginFragment: get() pulls the fragment from its provider, and
 * newInstance asks FacebookAuthBindings.getContainer for the container.
 */
package com.belnoro.coreui.facebook.binding;

import android.view.ViewGroup;

import com.belnoro.coreui.auth.injector.LoginFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthContainerFactory implements Factory<ViewGroup> {

    /**
     * The factory's only state; the fragment is fetched on each get() rather than held, so the
     * container always comes from whatever fragment the provider returns at that moment.
     */
    private final Provider<LoginFragment> fragmentProvider;


    public AuthContainerFactory(Provider<LoginFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;

    }

    public static AuthContainerFactory create(Provider<LoginFragment> fragmentProvider) {
        return new AuthContainerFactory(fragmentProvider);
    }

    public static ViewGroup newInstance(LoginFragment fragment) {
        // Unlike the other factories in this package, the container is returned without passing
        // through Preconditions.checkNotNullFromProvides.
        return FacebookAuthBindings.getContainer(fragment);
    }

    @Override
    public ViewGroup get() {
        return newInstance(fragmentProvider.get());
    }
}
