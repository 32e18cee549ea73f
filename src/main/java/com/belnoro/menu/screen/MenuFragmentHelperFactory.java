/*
 * Creates a MenuRouterImpl from the fragment, a live chat service and the deep-link URLs, calling
 * the constructor directly. The factory caches nothing. The menu component wraps it so the router
 * is built once, and it passes the same cached LiveChatService that the view model receives.
 */
package com.belnoro.menu.screen;

import androidx.fragment.app.Fragment;

import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.livechat.LiveChatService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuFragmentHelperFactory implements Factory<MenuRouterImpl> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<LiveChatService> liveChatProvider;

  private final Provider<DeepLinkUrls> deepLinkProvider;

  public MenuFragmentHelperFactory(Provider<Fragment> fragmentProvider,
      Provider<LiveChatService> liveChatProvider, Provider<DeepLinkUrls> deepLinkProvider) {
    this.fragmentProvider = fragmentProvider;
    this.liveChatProvider = liveChatProvider;
    this.deepLinkProvider = deepLinkProvider;
  }

  @Override
  public MenuRouterImpl get() {
    // All three providers are resolved anew on every call; nothing from an earlier call is reused.
    return provideFragmentHelper(fragmentProvider.get(), liveChatProvider.get(), deepLinkProvider.get());
  }

  public static MenuFragmentHelperFactory create(Provider<Fragment> fragmentProvider,
      Provider<LiveChatService> liveChatProvider, Provider<DeepLinkUrls> deepLinkProvider) {
    return new MenuFragmentHelperFactory(fragmentProvider, liveChatProvider, deepLinkProvider);
  }

  public static MenuRouterImpl provideFragmentHelper(Fragment fragment,
      LiveChatService liveChat, DeepLinkUrls deepLinkUrls) {
    return new MenuRouterImpl(fragment, liveChat, deepLinkUrls);
  }
}
