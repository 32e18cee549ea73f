package com.belnoro.homelayout.categorieslist.data;

import e.c.d_2;

/**
 * The state provider has a wildcard type and is passed through unresolved. This class never calls
 * get() on it and never checks what it supplies.
 */
public final class ProviderBindingFactory implements d_2<CategoriesSectionProvider> {
    private final g.a.a_2<?> stateProvider;

    public ProviderBindingFactory(g.a.a_2<?> stateProvider) {
        this.stateProvider = stateProvider;
    }

    public static ProviderBindingFactory create(g.a.a_2<?> stateProvider) {
        return new ProviderBindingFactory(stateProvider);
    }

    public static CategoriesSectionProvider createInstance(g.a.a_2<?> savedStateViewModelFactory) {
        return new CategoriesSectionProvider(savedStateViewModelFactory);
    }

    @Override
    public CategoriesSectionProvider get() {
        return createInstance(stateProvider);
    }
}
