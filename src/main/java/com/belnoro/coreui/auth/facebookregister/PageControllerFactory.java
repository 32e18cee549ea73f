/*
 * Builds the LoginFormBinding for the Facebook register page from two inputs, the RegisterFragment
 * and a ViewGroup container. get() reads both providers and passes them to
 * FacebookRegisterFactory.createBinding through the static provideController.
 */
package com.belnoro.coreui.auth.facebookregister;

import android.view.ViewGroup;

import com.belnoro.coreui.binding2.LoginFormBinding;
import com.belnoro.coreui.register.RegisterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageControllerFactory implements Factory<LoginFormBinding> {
    private final javax.inject.Provider<RegisterFragment> moduleProvider;
    /**
     * Yields whichever ViewGroup binding the graph supplies; it becomes the container argument of
     * createBinding.
     */
    private final javax.inject.Provider<ViewGroup> containerProvider;

    public PageControllerFactory(javax.inject.Provider<RegisterFragment> moduleProvider, javax.inject.Provider<ViewGroup> containerProvider) {
        this.moduleProvider = moduleProvider;
        this.containerProvider = containerProvider;
    }

    @Override
    public LoginFormBinding get() {
        // The fragment is fetched before the container, and both are fetched again on every call.
        return provideController(moduleProvider.get(), containerProvider.get());
    }

    public static PageControllerFactory create(javax.inject.Provider<RegisterFragment> moduleProvider, javax.inject.Provider<ViewGroup> containerProvider) {
        return new PageControllerFactory(moduleProvider, containerProvider);
    }

    public static LoginFormBinding provideController(RegisterFragment module, ViewGroup container) {
        // A null binding from createBinding makes checkNotNullFromProvides throw
        // NullPointerException during injection.
        return Preconditions.checkNotNullFromProvides(FacebookRegisterFactory.createBinding(module, container));
    }
}
