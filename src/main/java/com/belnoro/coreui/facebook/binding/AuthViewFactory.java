/*
 * Inflates a LoginFormBindingBase for a LoginFragment into a ViewGroup: get() fetches the fragment
 * and the container from their providers, and newInstance hands both to
 * FacebookAuthBindings.inflateBinding.
 */
package com.belnoro.coreui.facebook.binding;

import android.view.ViewGroup;

import com.belnoro.coreui.binding2.LoginFormBindingBase;
import com.belnoro.coreui.auth.injector.LoginFragment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthViewFactory implements Factory<LoginFormBindingBase> {

    private final Provider<LoginFragment> fragmentProvider;
    /**
     * Container argument for inflation; AuthContainerFactory produces this type from the same
     * LoginFragment type.
     */
    private final Provider<ViewGroup> containerProvider;

    public AuthViewFactory(Provider<LoginFragment> fragmentProvider, Provider<ViewGroup> containerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.containerProvider = containerProvider;
    }

    public static AuthViewFactory create(Provider<LoginFragment> fragmentProvider, Provider<ViewGroup> containerProvider) {
        return new AuthViewFactory(fragmentProvider, containerProvider);
    }

    public static LoginFormBindingBase newInstance(LoginFragment fragment, ViewGroup container) {
        return Preconditions.checkNotNullFromProvides(FacebookAuthBindings.inflateBinding(fragment, container));
    }

    @Override
    public LoginFormBindingBase get() {
        // The fragment is resolved before the container, and the returned binding is null-checked
        // in newInstance before it leaves the factory.
        return newInstance(fragmentProvider.get(), containerProvider.get());
    }
}
