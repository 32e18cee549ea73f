/*
 * Builds a MenuViewModel by resolving a fragment, a menu repository, a settings repository and a
 * live chat service, then passing them to MenuModule.provideViewModel. The factory caches nothing:
 * every get resolves all four providers again and calls the module once. Any reuse comes only from
 * wrapping it, as the menu component does with DoubleCheck.
 */
package com.belnoro.menu.di.fragment;

import androidx.fragment.app.Fragment;

import com.belnoro.coreui.feature.menu.settings.SettingsRepository;
import com.belnoro.livechat.LiveChatService;
import com.belnoro.menu.data.MenuRepository;
import com.belnoro.menu.screen.MenuViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuControllerFactory implements Factory<MenuViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<SettingsRepository> appConfigStoreProvider;

  private final Provider<LiveChatService> liveChatClientProvider;

  public MenuControllerFactory(Provider<Fragment> fragmentProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<SettingsRepository> appConfigStoreProvider,
      Provider<LiveChatService> liveChatClientProvider) {
    this.fragmentProvider = fragmentProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.appConfigStoreProvider = appConfigStoreProvider;
    this.liveChatClientProvider = liveChatClientProvider;
  }

  @Override
  public MenuViewModel get() {
    // Providers are resolved left to right; if one throws, the module is never called.
    return provideMenuController(fragmentProvider.get(), menuRepositoryProvider.get(), appConfigStoreProvider.get(), liveChatClientProvider.get());
  }

  public static MenuControllerFactory create(Provider<Fragment> fragmentProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<SettingsRepository> appConfigStoreProvider,
      Provider<LiveChatService> liveChatClientProvider) {
    return new MenuControllerFactory(fragmentProvider, menuRepositoryProvider, appConfigStoreProvider, liveChatClientProvider);
  }

  /**
   * Static form for callers that already hold the four objects; a null from the module throws
   * NullPointerException instead of being returned.
   */
  public static MenuViewModel provideMenuController(Fragment fragment,
      MenuRepository menuRepository, SettingsRepository appConfigStore,
      LiveChatService liveChatClient) {
    return Preconditions.checkNotNullFromProvides(MenuModule.provideViewModel(fragment, menuRepository, appConfigStore, liveChatClient));
  }
}
