package com.belnoro.coreui.injection.page;

import javax.inject.Provider;

/**
 * Each get() reads the current name and wraps it in a new CallSheetViewModel; a null name is
 * passed through as is.
 */
public final class NameArgFactory implements dagger.internal.Factory<CallSheetViewModel> {

    private final Provider<String> nameProvider;

    public NameArgFactory(Provider<String> nameProvider) {

        this.nameProvider = nameProvider;

    }

    public static NameArgFactory create(Provider<String> nameProvider) {

        return new NameArgFactory(nameProvider);

    }

    public static CallSheetViewModel newInstance(String name) {

        return new CallSheetViewModel(name);

    }

    @Override
    public CallSheetViewModel get() {

        return newInstance(nameProvider.get());

    }
}
