/*
 * Supplies CategorySection objects for dependency injection. The six providers given to the
 * constructor are kept as fields, and every get() call forwards the providers, not their values,
 * to createInstance, which builds a new CategorySection around them. None of the SectionProvider,
 * HomeViewModel, DeeplinkNavigator, CategoryRouter, CategoriesTracker or Fragment providers is
 * asked for a value here, so when each is resolved depends on CategorySection.
 */
package com.belnoro.homelayout.categories;

import androidx.fragment.app.Fragment;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.homelayout.HomeViewModel;
import com.belnoro.homelayout.categorieslist.data.SectionProvider;

import dagger.internal.Factory;

public final class HomeLayoutViewModelFactory implements Factory<CategorySection> {
    private final javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider;
    /**
     * Holds the Fragment provider, passed last.
     */
    private final javax.inject.Provider<Fragment> methodNavigatorProvider;
    /**
     * Holds the CategoriesTracker provider, passed fifth.
     */
    private final javax.inject.Provider<CategoriesTracker> interactionTrackerProvider;
    /**
     * Holds the SectionProvider provider, passed first.
     */
    private final javax.inject.Provider<SectionProvider> repositoryFactoryProvider;
    /**
     * Holds the CategoryRouter provider, passed fourth.
     */
    private final javax.inject.Provider<CategoryRouter> navigatorProvider;
    private final javax.inject.Provider<HomeViewModel> viewModelProvider;

    public HomeLayoutViewModelFactory(
            javax.inject.Provider<SectionProvider> sectionProvider,
            javax.inject.Provider<HomeViewModel> viewModelProvider,
            javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
            javax.inject.Provider<CategoryRouter> routerProvider,
            javax.inject.Provider<CategoriesTracker> trackerProvider,
            javax.inject.Provider<Fragment> fragmentProvider) {
        repositoryFactoryProvider = sectionProvider;
        this.viewModelProvider = viewModelProvider;
        this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
        navigatorProvider = routerProvider;
        interactionTrackerProvider = trackerProvider;
        methodNavigatorProvider = fragmentProvider;
    }

    public static HomeLayoutViewModelFactory create(
            javax.inject.Provider<SectionProvider> sectionProvider,
            javax.inject.Provider<HomeViewModel> viewModelProvider,
            javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
            javax.inject.Provider<CategoryRouter> routerProvider,
            javax.inject.Provider<CategoriesTracker> trackerProvider,
            javax.inject.Provider<Fragment> fragmentProvider) {
        return new HomeLayoutViewModelFactory(sectionProvider, viewModelProvider, deeplinkNavigatorProvider, routerProvider, trackerProvider, fragmentProvider);
    }

    /**
     * Static, so code that already holds the providers can build a section without creating this
     * factory.
     */
    public static CategorySection createInstance(
            javax.inject.Provider<SectionProvider> sectionProvider,
            javax.inject.Provider<HomeViewModel> viewModelProvider,
            javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
            javax.inject.Provider<CategoryRouter> routerProvider,
            javax.inject.Provider<CategoriesTracker> trackerProvider,
            javax.inject.Provider<Fragment> fragmentProvider) {
        return new CategorySection(sectionProvider, viewModelProvider, deeplinkNavigatorProvider, routerProvider, trackerProvider, fragmentProvider);
    }

    @Override
    public CategorySection get() {
        // Arguments follow the createInstance parameter order. Every parameter is a Provider of a
        // distinct type, so a misplaced field fails to compile rather than silently mixing
        // dependencies.
        return createInstance(repositoryFactoryProvider, viewModelProvider, deeplinkNavigatorProvider, navigatorProvider, interactionTrackerProvider, methodNavigatorProvider);
    }
}
