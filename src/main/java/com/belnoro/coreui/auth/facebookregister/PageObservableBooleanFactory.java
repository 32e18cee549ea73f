package com.belnoro.coreui.auth.facebookregister;

import androidx.databinding.ObservableBoolean;

import com.belnoro.coreui.register.RegisterViewModel;

import e.c.d_2;
import e.c.g_2;

/**
 * Reads the loading state from the view model that viewModelProvider yields on every get(). Which
 * flag comes back depends only on that view model.
 */
public final class PageObservableBooleanFactory implements d_2<ObservableBoolean> {

    private final g.a.a_2<RegisterViewModel> viewModelProvider;

    public PageObservableBooleanFactory(g.a.a_2<RegisterViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ObservableBoolean get() {
        return provideObservableBoolean(viewModelProvider.get());
    }

    public static PageObservableBooleanFactory create(g.a.a_2<RegisterViewModel> viewModelProvider) {
        return new PageObservableBooleanFactory(viewModelProvider);
    }

    public static ObservableBoolean provideObservableBoolean(RegisterViewModel viewModel) {
        return g_2.f(FacebookRegisterFactory.getLoadingState(viewModel));
    }
}
