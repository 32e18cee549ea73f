/*
 * Supplies an ObservableBoolean loading flag: get() fetches the RegisterViewModel from its
 * provider and FacebookRegisterFactory.getLoadingState returns the flag belonging to that view
 * model.
 */
package com.belnoro.coreui.auth.facebookregister;

import androidx.databinding.ObservableBoolean;

import com.belnoro.coreui.register.RegisterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageObservableBooleanFactory implements Factory<ObservableBoolean> {

    private final javax.inject.Provider<RegisterViewModel> viewModelProvider;

    public PageObservableBooleanFactory(javax.inject.Provider<RegisterViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ObservableBoolean get() {
        return provideObservableBoolean(viewModelProvider.get());
    }

    public static PageObservableBooleanFactory create(javax.inject.Provider<RegisterViewModel> viewModelProvider) {
        return new PageObservableBooleanFactory(viewModelProvider);
    }

    public static ObservableBoolean provideObservableBoolean(RegisterViewModel viewModel) {
        // The flag is read from the view model passed in, and a null flag throws
        // NullPointerException through checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(FacebookRegisterFactory.getLoadingState(viewModel));
    }
}
