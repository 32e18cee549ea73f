package com.belnoro.delivery.addressaddition;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.core.common.cart.CartRepository;
import com.belnoro.core.common.config.ServerConfig;
import com.belnoro.core.common.notifications.OrderNotificationCache;
import com.belnoro.core.di.AppComponent;
import com.belnoro.core.feature.password.AuthEventTracker;
import com.belnoro.core.feature.password.PasswordRepository;
import com.belnoro.core.auth.facebook.CleverTapProfileUpdater;
import com.belnoro.core.profile.ProfileRepository;
import com.belnoro.core.mobileservices.InstallReferrerStore;
import com.belnoro.core.model.db.localnotification.LocalNotificationDAO;
import com.belnoro.core.model.db.recentlyviewed.RecentlyViewedDAO;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.core.network.websocket.WebSocketProvider;
import com.belnoro.core.network2.SecurityService;
import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.analytics.AnalyticsTracker;
import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.core.analytics.AnalyticsUserProfile;
import com.belnoro.core.analytics.CrashReportingBridge;
import com.belnoro.core.analytics2.BookingEventLogger;
import com.belnoro.core.badge.BadgeListener;
import com.belnoro.core.localnotification.LocalNotificationService;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.location.LocationPromptStorage;
import com.belnoro.core.onboarding2.PreferenceRepository;
import com.belnoro.core.removedfeed.RemovedFeedService;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfigAnalytics;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.ConfigAPI;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;
import com.belnoro.core.service.appconfiguration.KeyValueStore;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.authentication.TokensService;
import com.belnoro.core.service.cart.AddressSuggestionsApi;
import com.belnoro.core.service.cart.CartDeliveryPartnersApi;
import com.belnoro.core.service.cart.UserAddressesApi;
import com.belnoro.core.service.contactus.ContactUsAPI;
import com.belnoro.core.service.experiments.ExperimentsUpdater;
import com.belnoro.core.service.otp.OtpAPI;
import com.belnoro.core.service.pushnotification.BelnoroFirebaseMessagingService;
import com.belnoro.core.service.pushnotification.FirebaseMessagingInjector;
import com.belnoro.core.service.pushnotification.PushNotificationTracker;
import com.belnoro.core.service.pushnotification.handler.PushMessageHandler;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.core.service.user.UserTracker;
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder;
import com.belnoro.delivery.address.presentation.ActivityAddressRouter;
import com.belnoro.delivery.address.presentation.AddressAdditionActivity;
import com.belnoro.delivery.address.presentation.AddressAdditionBinder;
import com.belnoro.delivery.address.presentation.AddressAdditionHelperFactory;
import com.belnoro.delivery.address.presentation.AddressAdditionInjector;
import com.belnoro.delivery.address.presentation.AddressAdditionPresenterFactory;
import com.belnoro.delivery.address.presentation.AddressAdditionView;
import com.belnoro.delivery.address.presentation.AddressAdditionViewImpl;
import com.belnoro.delivery.address.presentation.AddressAdditionViewModel;
import com.belnoro.delivery.address.presentation.AddressRouter;
import com.belnoro.delivery.address.presentation.ToolbarHostFactory;
import com.belnoro.delivery.address.domain.AddressAdditionRepositoryImpl;
import com.belnoro.delivery.address.domain.AddressRepository;
import com.belnoro.delivery.address.domain.AddressViewModelFactory;
import com.belnoro.delivery.databinding.AddressBindingBase;
import com.belnoro.map.AddressMapViewModel;
import com.google.gson.Gson;

import retrofit2.Retrofit;

/**
 * Entry point for the address-addition object graph. The builder collects the app-wide component
 * and the activity, and the component layers screen-level providers on top of them.
 */
public final class AddressDeliveryComponent {
  public static AddressAdditionComponent.Builder builder() {
    return new AddressComponentBuilder();
  }

  /**
   * Both setDependencies and setActivity are meant to be called before build(). The component is
   * created from whatever the two fields hold at that point.
   */
  private static final class AddressComponentBuilder implements AddressAdditionComponent.Builder {
    private AppComponent appComponent;

    private AddressAdditionActivity addressActivity;

    @Override
    public AddressAdditionComponent build() {
      e.c.g_2.a(appComponent, AppComponent.class);
      e.c.g_2.a(addressActivity, AddressAdditionActivity.class);
      // Each build() call creates a separate graph. Two calls give two components sharing the same
      // activity and app component.
      return new AddressComponentImpl(appComponent, addressActivity);
    }

    @Override
    public AddressComponentBuilder setActivity(AddressAdditionActivity addressActivity) {
      this.addressActivity = e.c.g_2.b(addressActivity);
      return this;
    }

    @Override
    public AddressComponentBuilder setDependencies(AppComponent appComponent) {
      this.appComponent = e.c.g_2.b(appComponent);
      return this;
    }
  }

  /**
   * Holds the providers for one activity instance. App-wide objects are looked up through
   * appComponent when a provider's get() runs, not when initialize runs.
   */
  private static final class AddressComponentImpl implements AddressAdditionComponent {
    private final AddressComponentImpl self = this;

    private javax.inject.Provider<AddressAdditionActivity> addressActivityProvider;

    private javax.inject.Provider<AppCompatActivity> appCompatActivityProvider;

    private javax.inject.Provider<AddressBindingBase> addressNavigatorProvider;

    private javax.inject.Provider<BelnoroLocationServices> addressRepositoryProvider;

    private javax.inject.Provider<ResourceProvider> addressApiProvider;

    /**
     * Holds the feature-toggle source.
     */
    private javax.inject.Provider<FeatureToggleSource> userProvider;

    private javax.inject.Provider<UserRepository> userServiceProvider;

    private javax.inject.Provider<UserAddressesApi> userAddressesApiProvider;

    private javax.inject.Provider<AddressSuggestionsApi> addressSuggestionsApiProvider;

    /**
     * Builds the concrete repository, and the next field exposes it as AddressRepository.
     */
    private javax.inject.Provider<AddressAdditionRepositoryImpl> cartPresenterFactory;

    private javax.inject.Provider<AddressRepository> cartPresenterProvider;

    private javax.inject.Provider<AddressAdditionViewModel> addressPresenterProvider;

    private javax.inject.Provider<AddressMapViewModel> snackbarEventsProvider;

    /**
     * Builds the concrete view, which the next field exposes as AddressAdditionView.
     */
    private javax.inject.Provider<AddressAdditionViewImpl> addressInjectorProvider;

    private javax.inject.Provider<AddressAdditionView> addressViewModelProvider;

    /**
     * Builds the activity router, which the next field exposes as AddressRouter.
     */
    private javax.inject.Provider<ActivityAddressRouter> addressLauncherProvider;

    private javax.inject.Provider<AddressRouter> addressLauncherFactory;

    /**
     * Produces the AddressAdditionBinder that inject() sets on the activity as its presenter.
     */
    private javax.inject.Provider<AddressAdditionBinder> addressActivityInjector;

    private javax.inject.Provider<LocationSnackbarBinder> locationSnackbarBinderProvider;

    private final AppComponent appComponent;

    private AddressComponentImpl(AppComponent appComponent, AddressAdditionActivity addressActivity) {
      this.appComponent = appComponent;
      initialize(appComponent, addressActivity);
    }

    /**
     * Order rule: each create() call receives the current value of the provider fields it is
     * given. A field must therefore be assigned before any line that passes it. Moving a line
     * above its inputs hands null to that factory.
     */
    private void initialize(final AppComponent appComponent,
        AddressAdditionActivity addressActivity) {
      // The activity is the only screen-specific input, and every AppCompatActivity below derives
      // from this provider.
      this.addressActivityProvider = e.c.e_2.a(addressActivity);
      // Exposes the same activity as AppCompatActivity for the module factories.
      this.appCompatActivityProvider = e.c.c_2.b(addressActivityProvider);
      this.addressNavigatorProvider = e.c.c_2.b(AddressNavigatorFactory.create(appCompatActivityProvider));
      // These six providers read from appComponent on every get(); they hold no objects
      // themselves.
      this.addressRepositoryProvider = new AddressRepositoryProvider(appComponent);
      this.addressApiProvider = new CartRepositoryProvider(appComponent);
      this.userProvider = new AppConfigProvider(appComponent);
      this.userServiceProvider = new UserServiceProvider(appComponent);
      this.userAddressesApiProvider = new UserAddressesProvider(appComponent);
      this.addressSuggestionsApiProvider = new AddressSuggestionsProvider(appComponent);
      // The repository is built from the user, saved-address and address-suggestion APIs assigned
      // just above.
      this.cartPresenterFactory = AddressViewModelFactory.create(userServiceProvider, userAddressesApiProvider, addressSuggestionsApiProvider);
      this.cartPresenterProvider = e.c.c_2.b(cartPresenterFactory);
      // The view model needs the activity, location services, resources, feature toggles and
      // repository providers, so all five must already be assigned.
      this.addressPresenterProvider = e.c.c_2.b(AddressPresenterFactory.create(appCompatActivityProvider, addressRepositoryProvider, addressApiProvider, userProvider, cartPresenterProvider));
      this.snackbarEventsProvider = e.c.c_2.b(SnackbarEventFactory.create(appCompatActivityProvider));
      // The view is given the same binding and view-model providers that the presenter binder
      // receives below.
      this.addressInjectorProvider = AddressAdditionHelperFactory.create(addressActivityProvider, addressNavigatorProvider, addressPresenterProvider);
      this.addressViewModelProvider = e.c.c_2.b(addressInjectorProvider);
      this.addressLauncherProvider = ToolbarHostFactory.create(appCompatActivityProvider);
      this.addressLauncherFactory = e.c.c_2.b(addressLauncherProvider);
      // Takes every other screen provider except the snackbar binder, so it has to come after all
      // of them.
      this.addressActivityInjector = AddressAdditionPresenterFactory.create(addressActivityProvider, addressNavigatorProvider, addressPresenterProvider, snackbarEventsProvider, addressViewModelProvider, addressLauncherFactory);
      // Shares the navigator provider with the view and presenter binder, so the snackbar binder
      // comes from the same binding provider.
      this.locationSnackbarBinderProvider = e.c.c_2.b(LocationSnackbarBinderFactory.create(appCompatActivityProvider, addressNavigatorProvider));
    }

    @Override
    public void inject(AddressAdditionActivity addressActivity) {
      injectAddressAdditionActivity(addressActivity);
    }

    /**
     * The activity receives providers rather than built objects.
     */
    private AddressAdditionActivity injectAddressAdditionActivity(AddressAdditionActivity activity) {
      AddressAdditionInjector.injectPresenter(activity, addressActivityInjector);
      AddressAdditionInjector.injectSnackbarBinder(activity, locationSnackbarBinderProvider);
      return activity;
    }

    /**
     * Forwarding getters: each call goes to appComponent and this component keeps none of the
     * results. Several getter names differ from their return types, for example
     * getLocationRepository returns CrashReportingBridge, so go by the types.
     */
    @Override
    public SecurityService getSessionManager() {
      return e.c.g_2.e(appComponent.getSessionManager());
    }

    @Override
    public UserTracker getUserManager() {
      return e.c.g_2.e(appComponent.getUserManager());
    }

    @Override
    public CrashReportingBridge getLocationRepository() {
      return e.c.g_2.e(appComponent.getLocationRepository());
    }

    @Override
    public PreferenceRepository getOrderRepository() {
      return e.c.g_2.e(appComponent.getOrderRepository());
    }

    @Override
    public AnalyticsTracker getAppsFlyer() {
      return e.c.g_2.e(appComponent.getAppsFlyer());
    }

    @Override
    public RecentlyViewedDAO getRecentlyViewedDao() {
      return e.c.g_2.e(appComponent.getRecentlyViewedDao());
    }

    @Override
    public BadgeListener getWishlistRepository() {
      return e.c.g_2.e(appComponent.getWishlistRepository());
    }

    @Override
    public ContactUsAPI getContactUsApi() {
      return e.c.g_2.e(appComponent.getContactUsApi());
    }

    @Override
    public UserRepository getUserApi() {
      return e.c.g_2.e(appComponent.getUserApi());
    }

    @Override
    public ConfigAPI getConfigApi() {
      return e.c.g_2.e(appComponent.getConfigApi());
    }

    @Override
    public LocalNotificationDAO getLocalNotificationDao() {
      return e.c.g_2.e(appComponent.getLocalNotificationDao());
    }

    @Override
    public ServerConfig getHeaderProvider() {
      return e.c.g_2.e(appComponent.getHeaderProvider());
    }

    @Override
    public CartRepository getDeviceInfo() {
      return e.c.g_2.e(appComponent.getDeviceInfo());
    }

    @Override
    public Gson getGson() {
      return e.c.g_2.e(appComponent.getGson());
    }

    @Override
    public PasswordRepository getEventLogger() {
      return e.c.g_2.e(appComponent.getEventLogger());
    }

    @Override
    public OtpAPI getOtpApi() {
      return e.c.g_2.e(appComponent.getOtpApi());
    }

    @Override
    public BelnoroLocationServices getLocationService() {
      return e.c.g_2.e(appComponent.getLocationService());
    }

    @Override
    public com.google.android.gms.analytics.d_2 getGoogleAnalytics() {
      return e.c.g_2.e(appComponent.getGoogleAnalytics());
    }

    @Override
    public Retrofit getRetrofit() {
      return e.c.g_2.e(appComponent.getRetrofit());
    }

    @Override
    public PushNotificationTracker getFirebaseService() {
      return e.c.g_2.e(appComponent.getFirebaseService());
    }

    @Override
    public CleverTapProfileUpdater getAnalyticsHelper() {
      return e.c.g_2.e(appComponent.getAnalyticsHelper());
    }

    @Override
    public AppConfigAnalytics getAppConfigService() {
      return e.c.g_2.e(appComponent.getAppConfigService());
    }

    @Override
    public FeatureToggleSource getRemoteConfig() {
      return e.c.g_2.e(appComponent.getRemoteConfig());
    }

    @Override
    public LocalNotificationService getNotificationTracker() {
      return e.c.g_2.e(appComponent.getNotificationTracker());
    }

    @Override
    public DeepLinkUrls getDeepLinkRouter() {
      return e.c.g_2.e(appComponent.getDeepLinkRouter());
    }

    @Override
    public ResourceProvider getSecureStorage() {
      return e.c.g_2.e(appComponent.getSecureStorage());
    }

    @Override
    public DeeplinkNavigator getDeepLinkParser() {
      return e.c.g_2.e(appComponent.getDeepLinkParser());
    }

    @Override
    public AppConfiguration getAppConfig() {
      return e.c.g_2.e(appComponent.getAppConfig());
    }

    @Override
    public InstallReferrerStore getFeatureFlags() {
      return e.c.g_2.e(appComponent.getFeatureFlags());
    }

    @Override
    public CartDeliveryPartnersApi getCartDeliveryPartnersApi() {
      return e.c.g_2.e(appComponent.getCartDeliveryPartnersApi());
    }

    @Override
    public KeyValueStore getAppConfigurationLoader() {
      return e.c.g_2.e(appComponent.getAppConfigurationLoader());
    }

    @Override
    public AnalyticsUserProfile getClevertap() {
      return e.c.g_2.e(appComponent.getClevertap());
    }

    @Override
    public UserAddressesApi getUserAddressesApi() {
      return e.c.g_2.e(appComponent.getUserAddressesApi());
    }

    @Override
    public PushMessageHandler getPushHandler() {
      return e.c.g_2.e(appComponent.getPushHandler());
    }

    @Override
    public RemovedFeedService getNetworkCache() {
      return e.c.g_2.e(appComponent.getNetworkCache());
    }

    @Override
    public AuthService getAuthService() {
      return e.c.g_2.e(appComponent.getAuthService());
    }

    @Override
    public OrderNotificationCache getStringProvider() {
      return e.c.g_2.e(appComponent.getStringProvider());
    }

    @Override
    public void inject(BelnoroFirebaseMessagingService firebaseMessagingService) {
      injectFirebaseMessagingService2(firebaseMessagingService);
    }

    /**
     * The dispatcher slot receives the push message handler, and the handler slot receives the
     * push notification tracker. Both are fetched from appComponent at injection time.
     */
    private BelnoroFirebaseMessagingService injectFirebaseMessagingService2(BelnoroFirebaseMessagingService instance) {
      FirebaseMessagingInjector.injectDispatcher(instance, e.c.g_2.e(appComponent.getPushHandler()));
      FirebaseMessagingInjector.injectHandler(instance, e.c.g_2.e(appComponent.getFirebaseService()));
      return instance;
    }

    @Override
    public AnalyticsEventSink getFirebaseAnalyticsTracking() {
      return e.c.g_2.e(appComponent.getFirebaseAnalyticsTracking());
    }

    @Override
    public BookingEventLogger getTrackingHelper() {
      return e.c.g_2.e(appComponent.getTrackingHelper());
    }

    @Override
    public ExperimentsUpdater getExperiments() {
      return e.c.g_2.e(appComponent.getExperiments());
    }

    @Override
    public TokensService getAuthRepository() {
      return e.c.g_2.e(appComponent.getAuthRepository());
    }

    @Override
    public LocationPromptStorage getNotificationsBridge() {
      return e.c.g_2.e(appComponent.getNotificationsBridge());
    }

    @Override
    public AuthEventTracker getEventTracker() {
      return e.c.g_2.e(appComponent.getEventTracker());
    }

    @Override
    public AddressSuggestionsApi getAddressSuggestionsApi() {
      return e.c.g_2.e(appComponent.getAddressSuggestionsApi());
    }

    @Override
    public com.google.firebase.crashlytics.g_2 getCrashlytics() {
      return e.c.g_2.e(appComponent.getCrashlytics());
    }

    @Override
    public ProfileRepository getDataStore() {
      return e.c.g_2.e(appComponent.getDataStore());
    }

    @Override
    public WebSocketProvider getWebSocketProvider() {
      return e.c.g_2.e(appComponent.getWebSocketProvider());
    }

    @Override
    public AnalyticsTracker2 getAnalyticsTracker() {
      return e.c.g_2.e(appComponent.getAnalyticsTracker());
    }

    /**
     * Supplies location services from getLocationService. Like the providers below, it keeps only
     * appComponent and looks the object up on each get().
     */
    private static final class AddressRepositoryProvider implements javax.inject.Provider<BelnoroLocationServices> {
      private final AppComponent appComponent;

      AddressRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BelnoroLocationServices get() {
        return e.c.g_2.e(appComponent.getLocationService());
      }
    }

    /**
     * Supplies the ResourceProvider from getSecureStorage.
     */
    private static final class CartRepositoryProvider implements javax.inject.Provider<ResourceProvider> {
      private final AppComponent appComponent;

      CartRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ResourceProvider get() {
        return e.c.g_2.e(appComponent.getSecureStorage());
      }
    }

    /**
     * Supplies feature toggles from getRemoteConfig.
     */
    private static final class AppConfigProvider implements javax.inject.Provider<FeatureToggleSource> {
      private final AppComponent appComponent;

      AppConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FeatureToggleSource get() {
        return e.c.g_2.e(appComponent.getRemoteConfig());
      }
    }

    /**
     * Supplies the UserRepository from getUserApi.
     */
    private static final class UserServiceProvider implements javax.inject.Provider<UserRepository> {
      private final AppComponent appComponent;

      UserServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserRepository get() {
        return e.c.g_2.e(appComponent.getUserApi());
      }
    }

    private static final class UserAddressesProvider implements javax.inject.Provider<UserAddressesApi> {
      private final AppComponent appComponent;

      UserAddressesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserAddressesApi get() {
        return e.c.g_2.e(appComponent.getUserAddressesApi());
      }
    }

    private static final class AddressSuggestionsProvider implements javax.inject.Provider<AddressSuggestionsApi> {
      private final AppComponent appComponent;

      AddressSuggestionsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AddressSuggestionsApi get() {
        return e.c.g_2.e(appComponent.getAddressSuggestionsApi());
      }
    }
  }
}
