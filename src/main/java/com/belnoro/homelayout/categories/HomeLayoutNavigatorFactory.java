/*
 * Supplies CategoryRouterImpl objects for dependency injection. Each get() call resolves all four
 * stored providers eagerly, in the order FragmentActivity, Fragment, DeeplinkNavigator,
 * DeepLinkUrls. It hands those values to createInstance, which constructs a new
 * CategoryRouterImpl; nothing is cached between calls. create wraps the public constructor with
 * the same parameter order.
 */
package com.belnoro.homelayout.categories;

import androidx.fragment.app.Fragment;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;

import dagger.internal.Factory;

public final class HomeLayoutNavigatorFactory implements Factory<CategoryRouterImpl> {
    private final javax.inject.Provider<Fragment> fragmentProvider;
    /**
     * Holds the DeepLinkUrls provider, resolved last and passed as the fourth argument.
     */
    private final javax.inject.Provider<DeepLinkUrls> linkGeneratorProvider;
    /**
     * Holds the DeeplinkNavigator provider, resolved third.
     */
    private final javax.inject.Provider<DeeplinkNavigator> deeplinkManagerProvider;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider;

    public HomeLayoutNavigatorFactory(
            javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider,
            javax.inject.Provider<Fragment> fragmentProvider,
            javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
            javax.inject.Provider<DeepLinkUrls> deepLinkUrlsProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.fragmentProvider = fragmentProvider;
        deeplinkManagerProvider = deeplinkNavigatorProvider;
        linkGeneratorProvider = deepLinkUrlsProvider;
    }

    public static HomeLayoutNavigatorFactory create(
            javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider,
            javax.inject.Provider<Fragment> fragmentProvider,
            javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
            javax.inject.Provider<DeepLinkUrls> deepLinkUrlsProvider) {
        return new HomeLayoutNavigatorFactory(fragmentManagerProvider, fragmentProvider, deeplinkNavigatorProvider, deepLinkUrlsProvider);
    }

    /**
     * Resolved values go in by position, so the fourth argument is the DeepLinkUrls object even
     * though its parameter is called screenNavigatorHandler. Swapping the Fragment and
     * DeeplinkNavigator arguments would not compile, since their types differ.
     */
    public static CategoryRouterImpl createInstance(
            androidx.fragment.app.FragmentActivity fragmentManager,
            Fragment screenNavigator,
            DeeplinkNavigator deeplinkNavigator,
            DeepLinkUrls screenNavigatorHandler) {
        return new CategoryRouterImpl(fragmentManager, screenNavigator, deeplinkNavigator, screenNavigatorHandler);
    }

    @Override
    public CategoryRouterImpl get() {
        return createInstance(fragmentManagerProvider.get(), fragmentProvider.get(), deeplinkManagerProvider.get(), linkGeneratorProvider.get());
    }
}
