package com.belnoro.homelayout.categories;

import androidx.fragment.app.Fragment;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;

import e.c.d_2;

/**
 * Builds a CategoryRouterImpl from four resolved dependencies. Each get() fetches them again and
 * creates a new router.
 */
public final class HomeLayoutNavigatorFactory implements d_2<CategoryRouterImpl> {
    private final g.a.a_2<Fragment> fragmentProvider;
    private final g.a.a_2<DeepLinkUrls> linkGeneratorProvider;
    private final g.a.a_2<DeeplinkNavigator> deeplinkManagerProvider;
    private final g.a.a_2<androidx.fragment.app.m> fragmentManagerProvider;

    public HomeLayoutNavigatorFactory(
            g.a.a_2<androidx.fragment.app.m> fragmentManagerProvider,
            g.a.a_2<Fragment> fragmentProvider,
            g.a.a_2<DeeplinkNavigator> deeplinkNavigatorProvider,
            g.a.a_2<DeepLinkUrls> deepLinkUrlsProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.fragmentProvider = fragmentProvider;
        // deeplinkManagerProvider holds the DeeplinkNavigator provider and linkGeneratorProvider
        // the DeepLinkUrls provider.
        deeplinkManagerProvider = deeplinkNavigatorProvider;
        linkGeneratorProvider = deepLinkUrlsProvider;
    }

    public static HomeLayoutNavigatorFactory create(
            g.a.a_2<androidx.fragment.app.m> fragmentManagerProvider,
            g.a.a_2<Fragment> fragmentProvider,
            g.a.a_2<DeeplinkNavigator> deeplinkNavigatorProvider,
            g.a.a_2<DeepLinkUrls> deepLinkUrlsProvider) {
        return new HomeLayoutNavigatorFactory(fragmentManagerProvider, fragmentProvider, deeplinkNavigatorProvider, deepLinkUrlsProvider);
    }

    /**
     * The DeepLinkUrls argument is named screenNavigatorHandler and the Fragment is named
     * screenNavigator. The types, not the names, decide which value goes where.
     */
    public static CategoryRouterImpl createInstance(
            androidx.fragment.app.m fragmentManager,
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
