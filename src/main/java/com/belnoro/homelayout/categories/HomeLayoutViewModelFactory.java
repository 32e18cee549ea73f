package com.belnoro.homelayout.categories;

import androidx.fragment.app.Fragment;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.homelayout.HomeViewModel;
import com.belnoro.homelayout.categorieslist.data.SectionProvider;

import e.c.d_2;

/**
 * Builds a CategorySection from six providers passed through unresolved. The section receives the
 * providers themselves, so none of their dependencies is fetched here.
 */
public final class HomeLayoutViewModelFactory implements d_2<CategorySection> {
    private final g.a.a_2<DeeplinkNavigator> deeplinkNavigatorProvider;
    private final g.a.a_2<Fragment> methodNavigatorProvider;
    private final g.a.a_2<CategoriesTracker> interactionTrackerProvider;
    private final g.a.a_2<SectionProvider> repositoryFactoryProvider;
    private final g.a.a_2<CategoryRouter> navigatorProvider;
    private final g.a.a_2<HomeViewModel> viewModelProvider;

    public HomeLayoutViewModelFactory(
            g.a.a_2<SectionProvider> sectionProvider,
            g.a.a_2<HomeViewModel> viewModelProvider,
            g.a.a_2<DeeplinkNavigator> deeplinkNavigatorProvider,
            g.a.a_2<CategoryRouter> routerProvider,
            g.a.a_2<CategoriesTracker> trackerProvider,
            g.a.a_2<Fragment> fragmentProvider) {
        // Field names do not follow their contents: repositoryFactoryProvider keeps the
        // SectionProvider provider, navigatorProvider the CategoryRouter,
        // interactionTrackerProvider the tracker and methodNavigatorProvider the fragment.
        repositoryFactoryProvider = sectionProvider;
        this.viewModelProvider = viewModelProvider;
        this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
        navigatorProvider = routerProvider;
        interactionTrackerProvider = trackerProvider;
        methodNavigatorProvider = fragmentProvider;
    }

    public static HomeLayoutViewModelFactory create(
            g.a.a_2<SectionProvider> sectionProvider,
            g.a.a_2<HomeViewModel> viewModelProvider,
            g.a.a_2<DeeplinkNavigator> deeplinkNavigatorProvider,
            g.a.a_2<CategoryRouter> routerProvider,
            g.a.a_2<CategoriesTracker> trackerProvider,
            g.a.a_2<Fragment> fragmentProvider) {
        return new HomeLayoutViewModelFactory(sectionProvider, viewModelProvider, deeplinkNavigatorProvider, routerProvider, trackerProvider, fragmentProvider);
    }

    public static CategorySection createInstance(
            g.a.a_2<SectionProvider> sectionProvider,
            g.a.a_2<HomeViewModel> viewModelProvider,
            g.a.a_2<DeeplinkNavigator> deeplinkNavigatorProvider,
            g.a.a_2<CategoryRouter> routerProvider,
            g.a.a_2<CategoriesTracker> trackerProvider,
            g.a.a_2<Fragment> fragmentProvider) {
        return new CategorySection(sectionProvider, viewModelProvider, deeplinkNavigatorProvider, routerProvider, trackerProvider, fragmentProvider);
    }

    @Override
    public CategorySection get() {
        // Passes the six providers in constructor order: section provider, view model, deeplink
        // navigator, router, tracker, fragment.
        return createInstance(repositoryFactoryProvider, viewModelProvider, deeplinkNavigatorProvider, navigatorProvider, interactionTrackerProvider, methodNavigatorProvider);
    }
}
