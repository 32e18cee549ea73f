/*
 * Builds the dependency graph for the menu screen and hands it to MenuFragment. A caller gets a
 * builder, supplies the Fragment and the AppComponent, and calls build. The component constructor
 * then wires every provider once in initialize. Later, inject gives the fragment two providers,
 * one for its binding and one for its MenuBinder. Services from the AppComponent are fetched again
 * on each request. The binding, live chat client, repositories, view model, renderer and router
 * are wrapped in DoubleCheck, so each is created at most once per component instance.
 */
package com.belnoro.menu.di.fragment;

import androidx.fragment.app.Fragment;

import com.belnoro.core.analytics.AnalyticsUserProfile;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.di.AppComponent;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.coreui.feature.menu.settings.SettingsRepository;
import com.belnoro.coreui.feature.menu.settings.SettingsRepositoryImpl;
import com.belnoro.coreui.feature.menu.settings.SettingsPresenterFactory;
import com.belnoro.livechat.LiveChatService;
import com.belnoro.menu.databinding.MenuFragmentBinding;
import com.belnoro.menu.data.MenuRepository;
import com.belnoro.menu.data.MenuRepositoryImpl;
import com.belnoro.menu.screen.MenuBinder;
import com.belnoro.menu.screen.MenuDataSourceFactory;
import com.belnoro.menu.screen.MenuFragment;
import com.belnoro.menu.screen.MenuFragmentHelperFactory;
import com.belnoro.menu.screen.MenuInjector;
import com.belnoro.menu.screen.MenuRouter;
import com.belnoro.menu.screen.MenuRouterImpl;
import com.belnoro.menu.screen.MenuScreenView;
import com.belnoro.menu.screen.MenuViewModel;
import com.belnoro.menu.screen.MenuViewModelFactory;
import com.belnoro.menu.screen.StateRenderer;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMenuComponent {
  /**
   * Each call returns a new builder, and each build on it yields a separate component with its own
   * cached instances.
   */
  public static MenuComponent.Builder builder() {
    return new MenuComponentBuilder();
  }

  /**
   * Holds the two required inputs until build; calling a setter again replaces the earlier value.
   */
  private static final class MenuComponentBuilder implements MenuComponent.Builder {
    private Fragment fragment;

    private AppComponent appComponent;

    @Override
    public MenuComponentBuilder setFragment(Fragment fragment) {
      // A null argument fails here with NullPointerException, so build only reports a fragment
      // whose setter was never called.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MenuComponentBuilder setDependencies(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MenuComponent build() {
      // Both checks throw IllegalStateException naming the missing type before any wiring happens;
      // for example, omitting setDependencies fails on the second check.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MenuComponentImpl(appComponent, fragment);
    }
  }

  /**
   * Provider fields are assigned only in initialize and never changed afterwards, so the cached
   * instances they hold live as long as this component.
   */
  private static final class MenuComponentImpl implements MenuComponent {
    private final MenuComponentImpl menuComponentImpl = this;

    private Provider<Fragment> fragment;

    private Provider<UserRepository> userService;

    private Provider<AuthService> authService;

    private Provider<ResourceProvider> analyticsTracker;

    private Provider<FeatureToggleSource> appConfigStore;

    private Provider<LiveChatService> liveChatClient;

    private Provider<MenuRepositoryImpl> menuRemoteSource;

    private Provider<MenuRepository> menuRepository;

    private Provider<AppConfiguration> appConfigRepository;

    private Provider<AnalyticsUserProfile> userPreferences;

    private Provider<SettingsRepositoryImpl> menuSettingsNavigator;

    private Provider<SettingsRepository> menuSettingsConfig;

    private Provider<MenuViewModel> menuController;

    private Provider<MenuFragmentBinding> menuPresenter;

    private Provider<MenuScreenView> menuDataSource;

    private Provider<StateRenderer> menuDataSourceProvider;

    private Provider<DeepLinkUrls> deepLinkRouter;

    private Provider<MenuRouterImpl> menuFragmentHelper;

    private Provider<MenuRouter> menuState;

    private Provider<MenuBinder> menuViewModel;

    private MenuComponentImpl(AppComponent appComponentParam, Fragment fragmentParam) {

      initialize(appComponentParam, fragmentParam);

    }

    /**
     * Each nested provider defers to one AppComponent getter on every get and caches nothing, so
     * reuse of the returned object depends on the AppComponent. A null result throws
     * NullPointerException from checkNotNullFromComponent.
     */
    private static final class AppConfigRepositoryProvider implements Provider<AppConfiguration> {
      private final AppComponent appComponent;

      AppConfigRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppConfiguration get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAppConfig());
      }
    }

    private static final class AppConfigStoreProvider implements Provider<FeatureToggleSource> {
      private final AppComponent appComponent;

      AppConfigStoreProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FeatureToggleSource get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getRemoteConfig());
      }
    }

    private static final class AnalyticsTrackerProvider implements Provider<ResourceProvider> {
      private final AppComponent appComponent;

      AnalyticsTrackerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getSecureStorage());
      }
    }

    private static final class DeepLinkRouterProvider implements Provider<DeepLinkUrls> {
      private final AppComponent appComponent;

      DeepLinkRouterProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DeepLinkUrls get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getDeepLinkRouter());
      }
    }

    private static final class UserPreferencesProvider implements Provider<AnalyticsUserProfile> {
      private final AppComponent appComponent;

      UserPreferencesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsUserProfile get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getClevertap());
      }
    }

    private static final class AuthServiceProvider implements Provider<AuthService> {
      private final AppComponent appComponent;

      AuthServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      }
    }

    private static final class UserServiceProvider implements Provider<UserRepository> {
      private final AppComponent appComponent;

      UserServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getUserApi());
      }
    }

    // Implementation providers are exposed under their interface types through raw casts.
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final Fragment fragmentParam) {
      // The fragment provider must exist first because the binding, view model and router
      // factories capture it when they are created; InstanceFactory returns this same fragment on
      // every get.
      this.fragment = InstanceFactory.create(fragmentParam);
      // DoubleCheck memoizes the result, so the binding is built once and the same object reaches
      // the fragment, MenuScreenView and MenuBinder.
      this.menuPresenter = DoubleCheck.provider(MenuPresenterFactory.create(fragment));
      this.userService = new UserServiceProvider(appComponentParam);
      this.authService = new AuthServiceProvider(appComponentParam);
      this.analyticsTracker = new AnalyticsTrackerProvider(appComponentParam);
      this.appConfigStore = new AppConfigStoreProvider(appComponentParam);
      // Cached so that the view model and the router share one LiveChatService instance.
      this.liveChatClient = DoubleCheck.provider(LiveChatClientFactory.create());
      // This factory builds a new MenuRepositoryImpl on every get; the next line wraps it so only
      // the first call builds one.
      this.menuRemoteSource = com.belnoro.menu.data.MenuPresenterFactory.create(userService, authService, analyticsTracker, appConfigStore, liveChatClient);
      // The raw cast lets the implementation provider serve as Provider<MenuRepository>; the
      // cached object is still the MenuRepositoryImpl.
      this.menuRepository = DoubleCheck.provider((Provider) menuRemoteSource);
      this.appConfigRepository = new AppConfigRepositoryProvider(appComponentParam);
      this.userPreferences = new UserPreferencesProvider(appComponentParam);
      // Same pattern as the menu repository: an uncached SettingsRepositoryImpl factory, cached
      // and retyped on the next line.
      this.menuSettingsNavigator = SettingsPresenterFactory.create(appConfigRepository, authService, userPreferences);
      this.menuSettingsConfig = DoubleCheck.provider((Provider) menuSettingsNavigator);
      // Every provider passed here is assigned above. Moving this line earlier would hand the
      // factory null providers, which would only fail with NullPointerException on the first get.
      this.menuController = DoubleCheck.provider(MenuControllerFactory.create(fragment, menuRepository, menuSettingsConfig, liveChatClient));
      this.menuDataSource = MenuDataSourceFactory.create(menuPresenter, menuController);
      // Cached under the StateRenderer type through a raw cast, so MenuBinder receives the one
      // MenuScreenView built from the cached binding and view model.
      this.menuDataSourceProvider = DoubleCheck.provider((Provider) menuDataSource);
      this.deepLinkRouter = new DeepLinkRouterProvider(appComponentParam);
      this.menuFragmentHelper = MenuFragmentHelperFactory.create(fragment, liveChatClient, deepLinkRouter);
      this.menuState = DoubleCheck.provider((Provider) menuFragmentHelper);
      // Left uncached, so each get builds a new MenuBinder, yet every one receives the same cached
      // binding, renderer, view model and router.
      this.menuViewModel = MenuViewModelFactory.create(menuPresenter, menuDataSourceProvider, menuController, menuState);
    }

    /**
     * Hands over providers rather than instances, so nothing in the graph is built until the
     * fragment calls get.
     */
    private MenuFragment injectFragment(MenuFragment instance) {
      MenuInjector.setPresenterProvider(instance, menuPresenter);
      MenuInjector.setViewModelProvider(instance, menuViewModel);
      return instance;
    }

    @Override
    public void inject(MenuFragment fragment) {
      injectFragment(fragment);
    }
  }
}
