/*
 * Supplies CategoriesSectionProvider objects for injection. get() passes the stored
 * CategoriesPanelRepositoryImpl provider itself to createInstance, not a repository, so no
 * repository is built when the section provider is created. Each get() call still constructs a new
 * CategoriesSectionProvider.
 */
package com.belnoro.homelayout.categorieslist.data;

import dagger.internal.Factory;

public final class ProviderBindingFactory implements Factory<CategoriesSectionProvider> {
    private final javax.inject.Provider<CategoriesPanelRepositoryImpl> stateProvider;

    public ProviderBindingFactory(javax.inject.Provider<CategoriesPanelRepositoryImpl> stateProvider) {
        this.stateProvider = stateProvider;
    }

    public static ProviderBindingFactory create(javax.inject.Provider<CategoriesPanelRepositoryImpl> stateProvider) {
        return new ProviderBindingFactory(stateProvider);
    }

    public static CategoriesSectionProvider createInstance(javax.inject.Provider<CategoriesPanelRepositoryImpl> savedStateViewModelFactory) {
        return new CategoriesSectionProvider(savedStateViewModelFactory);
    }

    @Override
    public CategoriesSectionProvider get() {
        return createInstance(stateProvider);
    }
}
