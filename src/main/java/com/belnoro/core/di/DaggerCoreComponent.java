/*
 * Wires the app's shared services into one object graph built from a Context, an Application and
 * nine modules. The builder checks both inputs and creates the component. The component's
 * constructor keeps four modules and the context for later accessor calls, then runs initialize,
 * which creates every provider in dependency order. Most providers are DoubleCheck-wrapped, so
 * each such service is built lazily on first request and then reused for the life of the
 * component. Accessors either read those providers or call a module helper directly, which gives a
 * fresh object per call. Retrofit and the HTTP client form a cycle that a DelegateFactory
 * resolves.
 */
package com.belnoro.core.di;

import android.app.Application;
import android.content.Context;
import android.location.Geocoder;

import com.belnoro.core.common.cart.CartRepository;
import com.belnoro.core.common.db.Database;
import com.belnoro.core.common.notifications.OrderNotificationCache;
import com.belnoro.core.common.config.ServerConfig;
import com.belnoro.core.feature.password.AuthEventTracker;
import com.belnoro.core.feature.password.PasswordRepository;
import com.belnoro.core.auth.facebook.CleverTapProfileUpdater;
import com.belnoro.core.profile.ProfileRepository;
import com.belnoro.core.network2.SecurityService;
import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.analytics.AnalyticsTracker;
import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.core.analytics.AnalyticsUserProfile;
import com.belnoro.core.analytics.CrashReportingBridge;
import com.belnoro.core.badge.BadgeListener;
import com.belnoro.core.analytics2.BookingEventLogger;
import com.belnoro.core.localnotification.LocalNotificationService;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.location.LocationPromptStorage;
import com.belnoro.core.onboarding2.PreferenceRepository;
import com.belnoro.core.removedfeed.RemovedFeedService;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.mobileservices.InstallReferrerStore;
import com.belnoro.core.mobileservices.MobileServicesType;
import com.belnoro.core.model.db.experiment.ExperimentDAO;
import com.belnoro.core.model.db.localnotification.LocalNotificationDAO;
import com.belnoro.core.model.db.recentlyviewed.RecentlyViewedDAO;
import com.belnoro.core.model.db.removedFeed.RemovedFeedDAO;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls_Factory;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.core.network.websocket.WebSocketManager;
import com.belnoro.core.network.websocket.WebSocketProvider;
import com.belnoro.core.service.appconfiguration.AppConfigAnalytics;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.ConfigAPI;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;
import com.belnoro.core.service.appconfiguration.KeyValueStore;
import com.belnoro.core.service.authentication.AuthApi;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.authentication.TokensService;
import com.belnoro.core.service.cart.AddressSuggestionsApi;
import com.belnoro.core.service.cart.CartApi;
import com.belnoro.core.service.cart.CartDeliveryPartnersApi;
import com.belnoro.core.service.cart.UserAddressesApi;
import com.belnoro.core.service.contactus.ContactUsAPI;
import com.belnoro.core.service.experiments.ExperimentsAPI;
import com.belnoro.core.service.experiments.ExperimentsUpdater;
import com.belnoro.core.service.otp.OtpAPI;
import com.belnoro.core.service.pushnotification.BelnoroFirebaseMessagingService;
import com.belnoro.core.service.pushnotification.FirebaseMessagingInjector;
import com.belnoro.core.service.pushnotification.PushNotificationTracker;
import com.belnoro.core.service.pushnotification.di.PushNotificationModule;
import com.belnoro.core.service.pushnotification.di.DispatcherFactory;
import com.belnoro.core.service.pushnotification.di.GsonHandlerFactory;
import com.belnoro.core.service.pushnotification.handler.PushMessageHandler;
import com.belnoro.core.service.pushnotification.handler.PushNotificationParser;
import com.belnoro.core.service.user.UserAPI;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.core.service.user.UserTracker;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerCoreComponent {
  /**
   * Each call returns a new builder, and each component it builds creates its own modules and
   * providers, so cached instances belong to one component.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Holds the two required inputs until build; both start null and are set only through the two
   * setters.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private Context contextInstance;

    private Application applicationInstance;

    @Override
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class, so
      // forgetting either setter fails at build time rather than on the first injection.
      Preconditions.checkBuilderRequirement(contextInstance, Context.class);
      Preconditions.checkBuilderRequirement(applicationInstance, Application.class);
      // The nine modules are created here with no-argument constructors, so callers cannot supply
      // their own module instances through this builder.
      return new DaggerAppComponentImpl(new ApiModule(), new CoreNetworkModule(), new AppModule(), new ServiceModule(), new MobileServicesModule(), new AnalyticsModule(), new DeeplinkModule(), new DatabaseModule(), new PushNotificationModule(), contextInstance, applicationInstance);
    }

    @Override
    public AppComponentBuilder setApplication(Application application) {
      // Null is rejected at once with NullPointerException, and calling again replaces the stored
      // application.
      this.applicationInstance = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponentBuilder setContext(Context context) {
      // Same rule as setApplication: null fails here, and a second call replaces the earlier
      // context.
      this.contextInstance = Preconditions.checkNotNull(context);
      return this;
    }
  }

  /**
   * Holds the providers that make up the graph. The fields are assigned once in initialize and
   * then read by the accessors. analyticsModule, databaseModule, serviceModule and appContext are
   * kept because some accessors call module helpers directly instead of going through a stored
   * provider.
   */
  private static final class DaggerAppComponentImpl implements AppComponent {
    private final AnalyticsModule analyticsModule;

    /**
     * Read only by getGoogleAnalytics, which passes it straight to the module helper.
     */
    private final Context appContext;

    private final DatabaseModule databaseModule;

    private final ServiceModule serviceModule;

    private final DaggerAppComponentImpl self = this;

    /**
     * The provider fields below are non-final because initialize assigns them. They are null until
     * initialize has run, and the accessors that read them rely on construction having finished.
     */
    private Provider<Gson> gsonProvider;

    private Provider<Context> contextProvider;

    private Provider<KeyValueStore> keyValueStoreProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<AppConfiguration> appConfigurationProvider;

    private Provider<ServerConfig> serverConfigProvider;

    private Provider<DeepLinkUrls> deepLinkUrlsProvider;

    private Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

    private Provider<PushNotificationParser> pushNotificationParserProvider;

    private Provider<PushMessageHandler> pushMessageHandlerProvider;

    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private Provider<PushNotificationTracker> pushNotificationTrackerProvider;

    private Provider<SecurityService> securityServiceProvider;

    private Provider<AuthService> authServiceProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<AuthApi> authApiProvider;

    private Provider<TokensService> tokensServiceProvider;

    private Provider<FirebaseCrashlytics> crashlyticsProvider;

    private Provider<CrashReportingBridge> crashReportingBridgeProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<CartApi> cartApiProvider;

    private Provider<UserAPI> userApiProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<CartRepository> cartRepositoryProvider;

    private Provider<Database> databaseProvider;

    private Provider<LocalNotificationDAO> localNotificationDaoProvider;

    private Provider<LocalNotificationService> localNotificationServiceProvider;

    private Provider<Geocoder> geocoderProvider;

    private Provider<MobileServicesType> mobileServicesTypeProvider;

    private Provider<BelnoroLocationServices> locationServicesProvider;

    private Provider<ConfigAPI> configApiProvider;

    private Provider<FeatureToggleSource> featureToggleSourceProvider;

    private Provider<BadgeListener> badgeListenerProvider;

    private Provider<RemovedFeedDAO> removedFeedDaoProvider;

    private Provider<RemovedFeedService> removedFeedServiceProvider;

    private Provider<LocationPromptStorage> locationPromptStorageProvider;

    private Provider<OrderNotificationCache> orderNotificationCacheProvider;

    private Provider<AnalyticsUserProfile> analyticsUserProfileProvider;

    private Provider<Application> applicationProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<GoogleAnalytics> googleAnalyticsProvider;

    private Provider<Tracker> trackerProvider;

    private Provider<AnalyticsTracker2> analyticsTracker2Provider;

    private Provider<AnalyticsEventSink> analyticsEventSinkProvider;

    private Provider<UserTracker> userTrackerProvider;

    private Provider<AppConfigAnalytics> appConfigAnalyticsProvider;

    private Provider<BookingEventLogger> bookingEventLoggerProvider;

    private Provider<WebSocketManager> webSocketManagerProvider;

    private Provider<WebSocketProvider> webSocketProvider;

    private Provider<UserAddressesApi> userAddressesApiProvider;

    private Provider<AddressSuggestionsApi> addressSuggestionsApiProvider;

    private Provider<ExperimentsAPI> experimentsApiProvider;

    private Provider<ExperimentDAO> experimentDaoProvider;

    private Provider<ExperimentsUpdater> experimentManagerProvider;

    private Provider<ContactUsAPI> contactUsApiProvider;

    private Provider<OtpAPI> otpApiProvider;

    private Provider<CartDeliveryPartnersApi> cartDeliveryPartnersApiProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<InstallReferrerStore> installReferrerStoreProvider;

    private DaggerAppComponentImpl(ApiModule apiModuleParam,
        CoreNetworkModule coreNetworkModuleParam, AppModule appModuleParam,
        ServiceModule serviceModuleParam, MobileServicesModule mobileServicesModuleParam,
        AnalyticsModule analyticsModuleParam, DeeplinkModule deeplinkModuleParam,
        DatabaseModule databaseModuleParam, PushNotificationModule pushNotificationModuleParam,
        Context contextParam, Application applicationParam) {
      // Only these four modules and the context are kept past construction; the other modules stay
      // reachable only through the factories that captured them in initialize.
      this.analyticsModule = analyticsModuleParam;
      this.appContext = contextParam;
      this.databaseModule = databaseModuleParam;
      this.serviceModule = serviceModuleParam;
      initialize(apiModuleParam, coreNetworkModuleParam, appModuleParam, serviceModuleParam, mobileServicesModuleParam, analyticsModuleParam, deeplinkModuleParam, databaseModuleParam, pushNotificationModuleParam, contextParam, applicationParam);
    }

    /**
     * Assignment order is a hard rule. Each factory receives the current value of the provider
     * fields it depends on, so using a field before its own assignment would pass null into that
     * factory. For example, keyValueStoreProvider is built from contextProvider and gsonProvider,
     * so both must already be set. Creating providers builds no service; objects are built only
     * when a get() call reaches them.
     */
    private void initialize(final ApiModule apiModuleParam,
        final CoreNetworkModule coreNetworkModuleParam, final AppModule appModuleParam,
        ServiceModule serviceModuleParam, MobileServicesModule mobileServicesModuleParam,
        AnalyticsModule analyticsModuleParam, DeeplinkModule deeplinkModuleParam,
        DatabaseModule databaseModuleParam, PushNotificationModule pushNotificationModuleParam,
        Context contextParam, Application applicationParam) {
      // DoubleCheck caches the first instance built and returns it on every later get. It locks
      // while building, so concurrent first calls still produce one instance.
      this.gsonProvider = DoubleCheck.provider(GsonFactory.create(coreNetworkModuleParam));
      // InstanceFactory returns the same supplied Context on every get without building anything.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.keyValueStoreProvider = DoubleCheck.provider(ConfigurationFactory.create(appModuleParam, contextProvider, gsonProvider));
      this.resourceProvider = DoubleCheck.provider(StorageFactory.create(appModuleParam, contextProvider));
      this.appConfigurationProvider = DoubleCheck.provider(AppConfigurationFactory.create(appModuleParam, contextProvider, keyValueStoreProvider, resourceProvider));
      this.serverConfigProvider = DoubleCheck.provider(PreferencesFactory.create(coreNetworkModuleParam, contextProvider));
      // Left uncached here. The navigator below is cached, so it asks for DeepLinkUrls only when
      // it is itself first built.
      this.deepLinkUrlsProvider = DeepLinkUrls_Factory.create(appConfigurationProvider, serverConfigProvider);
      this.deeplinkNavigatorProvider = DoubleCheck.provider(DeeplinkRouterFactory.create(deeplinkModuleParam, contextProvider, appConfigurationProvider, deepLinkUrlsProvider));
      // Also uncached; the parser is requested only when the cached push message handler below is
      // first built.
      this.pushNotificationParserProvider = GsonHandlerFactory.create(pushNotificationModuleParam, gsonProvider);
      this.pushMessageHandlerProvider = DoubleCheck.provider(DispatcherFactory.create(pushNotificationModuleParam, pushNotificationParserProvider));
      // Uncached like the parser. Each consumer asks for a FirebaseAnalytics through its own get
      // call when that consumer is built.
      this.firebaseAnalyticsProvider = FirebaseAnalyticsFactory.create(analyticsModuleParam, contextProvider);
      this.pushNotificationTrackerProvider = DoubleCheck.provider(PushNotifierFactory.create(appModuleParam, firebaseAnalyticsProvider));
      this.securityServiceProvider = DoubleCheck.provider(ApplicationInfoFactory.create(appModuleParam, contextProvider));
      this.authServiceProvider = DoubleCheck.provider(AuthSessionFactory.create(appModuleParam, resourceProvider, pushNotificationTrackerProvider, securityServiceProvider));
      // Retrofit is needed before it can be built (the HTTP client depends on it), so a delegate stands in until it is set below.
      this.retrofitProvider = new DelegateFactory<>();
      // The cycle runs as follows: AuthApi needs Retrofit, TokensService needs AuthApi, the HTTP
      // client needs TokensService, and Retrofit needs the HTTP client. Any get on this chain
      // before setDelegate runs would fail, and none happens inside initialize.
      this.authApiProvider = DoubleCheck.provider(AuthApiFactory.create(apiModuleParam, retrofitProvider));
      this.tokensServiceProvider = DoubleCheck.provider(AuthServiceFactory.create(appModuleParam, authApiProvider, authServiceProvider, keyValueStoreProvider));
      this.crashlyticsProvider = CrashlyticsFactory.create(analyticsModuleParam);
      this.crashReportingBridgeProvider = DoubleCheck.provider(EventTrackerFactory.create(appModuleParam, appConfigurationProvider, crashlyticsProvider));
      this.okHttpClientProvider = DoubleCheck.provider(AuthenticationFactory.create(coreNetworkModuleParam, contextProvider, tokensServiceProvider, appConfigurationProvider, crashReportingBridgeProvider, pushNotificationTrackerProvider, firebaseAnalyticsProvider));
      // Closes the cycle. From here on retrofitProvider forwards to one cached Retrofit built from
      // the HTTP client, Gson and server config, and every API provider below shares that single
      // Retrofit.
      DelegateFactory.setDelegate(retrofitProvider, DoubleCheck.provider(RetrofitFactory.create(coreNetworkModuleParam, okHttpClientProvider, gsonProvider, serverConfigProvider)));
      this.cartApiProvider = DoubleCheck.provider(CartApiFactory.create(apiModuleParam, retrofitProvider));
      this.userApiProvider = DoubleCheck.provider(UserApiFactory.create(apiModuleParam, retrofitProvider));
      this.userRepositoryProvider = DoubleCheck.provider(UserManagerFactory.create(appModuleParam, contextProvider, userApiProvider, authServiceProvider, keyValueStoreProvider, appConfigurationProvider, crashReportingBridgeProvider));
      this.cartRepositoryProvider = DoubleCheck.provider(CartStoreFactory.create(appModuleParam, cartApiProvider, authServiceProvider, userRepositoryProvider));
      // One Database is kept per component. The DAO providers below are uncached, so each of their
      // get calls asks DatabaseModule for a DAO from this same database.
      this.databaseProvider = DoubleCheck.provider(DatabaseFactory.create(databaseModuleParam, contextProvider));
      this.localNotificationDaoProvider = LocalNotificationDaoFactory.create(databaseModuleParam, databaseProvider);
      this.localNotificationServiceProvider = DoubleCheck.provider(LocalNotificationFactory.create(appModuleParam, localNotificationDaoProvider, resourceProvider));
      this.geocoderProvider = DoubleCheck.provider(GeocoderFactory.create(appModuleParam, contextProvider));
      this.mobileServicesTypeProvider = DoubleCheck.provider(KitStoreFactory.create(mobileServicesModuleParam, contextProvider));
      this.locationServicesProvider = DoubleCheck.provider(GeocoderLocationFactory.create(appModuleParam, contextProvider, geocoderProvider, firebaseAnalyticsProvider, mobileServicesTypeProvider));
      this.configApiProvider = DoubleCheck.provider(ConfigApiFactory.create(apiModuleParam, retrofitProvider));
      this.featureToggleSourceProvider = DoubleCheck.provider(ConfigProviderFactory.create(appModuleParam, contextProvider, appConfigurationProvider, configApiProvider));
      this.badgeListenerProvider = DoubleCheck.provider(LocalStoreFactory.create(appModuleParam, contextProvider));
      this.removedFeedDaoProvider = RemovedFeedDaoFactory.create(databaseModuleParam, databaseProvider);
      this.removedFeedServiceProvider = DoubleCheck.provider(RemovedFeedFactory.create(appModuleParam, removedFeedDaoProvider));
      // Uses the same keyValueStoreProvider as the configuration, tokens, user, tracker and
      // install-referrer services, so all of them see one KeyValueStore.
      this.locationPromptStorageProvider = DoubleCheck.provider(AppConfigRepositoryFactory.create(serviceModuleParam, keyValueStoreProvider));
      this.orderNotificationCacheProvider = DoubleCheck.provider(CommonServiceFactory.create(appModuleParam));
      this.analyticsUserProfileProvider = DoubleCheck.provider(PushNotificationFactory.create(analyticsModuleParam, contextProvider, pushNotificationTrackerProvider, locationServicesProvider));
      // Assigned just before its first user, the analytics tracker on the next line.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTrackerFactory.create(analyticsModuleParam, applicationProvider, contextProvider));
      this.googleAnalyticsProvider = GoogleAnalyticsTrackerFactory.create(analyticsModuleParam, contextProvider);
      this.trackerProvider = DoubleCheck.provider(TrackerFactory.create(analyticsModuleParam, googleAnalyticsProvider));
      this.analyticsTracker2Provider = DoubleCheck.provider(AnalyticsHelperFactory.create(analyticsModuleParam, googleAnalyticsProvider, trackerProvider));
      this.analyticsEventSinkProvider = DoubleCheck.provider(AnalyticsEventsFactory.create(analyticsModuleParam, firebaseAnalyticsProvider));
      this.userTrackerProvider = DoubleCheck.provider(UserServiceFactory.create(analyticsModuleParam, contextProvider, userRepositoryProvider, authServiceProvider, analyticsUserProfileProvider, analyticsTrackerProvider, keyValueStoreProvider, firebaseAnalyticsProvider));
      this.appConfigAnalyticsProvider = DoubleCheck.provider(AppConfigurationServiceFactory.create(analyticsModuleParam, appConfigurationProvider, analyticsUserProfileProvider, firebaseAnalyticsProvider));
      // SingleCheck also caches one instance, but without locking. Concurrent first calls may each
      // build a BookingEventLogger, and only one of them stays cached.
      this.bookingEventLoggerProvider = SingleCheck.provider(LocalStoreFactory2.create(analyticsModuleParam, analyticsEventSinkProvider));
      // The WebSocket manager reuses the same cached OkHttpClient that Retrofit is built from.
      this.webSocketManagerProvider = DoubleCheck.provider(WebSocketManagerFactory.create(coreNetworkModuleParam, okHttpClientProvider, authServiceProvider));
      this.webSocketProvider = DoubleCheck.provider(WebSocketProviderFactory.create(coreNetworkModuleParam, webSocketManagerProvider, gsonProvider, serverConfigProvider));
      this.userAddressesApiProvider = DoubleCheck.provider(UserAddressesApiFactory.create(apiModuleParam, retrofitProvider));
      this.addressSuggestionsApiProvider = DoubleCheck.provider(AddressSuggestionsApiFactory.create(apiModuleParam, retrofitProvider));
      this.experimentsApiProvider = DoubleCheck.provider(ExperimentsApiFactory.create(apiModuleParam, retrofitProvider));
      this.experimentDaoProvider = ExperimentDaoFactory.create(databaseModuleParam, databaseProvider);
      this.experimentManagerProvider = DoubleCheck.provider(ExperimentManagerFactory.create(serviceModuleParam, contextProvider, experimentsApiProvider, experimentDaoProvider));
      this.contactUsApiProvider = DoubleCheck.provider(ContactUsApiFactory.create(apiModuleParam, retrofitProvider));
      this.otpApiProvider = DoubleCheck.provider(OtpApiFactory.create(apiModuleParam, retrofitProvider));
      this.cartDeliveryPartnersApiProvider = DoubleCheck.provider(CartDeliveryPartnersApiFactory.create(apiModuleParam, retrofitProvider));
      // Shares the cached user API, user repository, auth service and configuration with the other
      // services that take them.
      this.profileRepositoryProvider = DoubleCheck.provider(UserRepositoryFactory.create(serviceModuleParam, userApiProvider, userRepositoryProvider, authServiceProvider, appConfigurationProvider));
      this.installReferrerStoreProvider = DoubleCheck.provider(DeeplinkStoreFactory.create(appModuleParam, keyValueStoreProvider));
    }

    /**
     * Field injection for the messaging service. The dispatcher and handler come from cached
     * providers, so the first injection may build them, and every injected service receives the
     * same two objects. The instance is changed in place and returned.
     */
    private BelnoroFirebaseMessagingService injectBelnoroFirebaseMessagingService(
        BelnoroFirebaseMessagingService instance) {
      FirebaseMessagingInjector.injectDispatcher(instance, pushMessageHandlerProvider.get());
      FirebaseMessagingInjector.injectHandler(instance, pushNotificationTrackerProvider.get());
      return instance;
    }

    @Override
    public SecurityService getSessionManager() {
      return securityServiceProvider.get();
    }

    @Override
    public UserTracker getUserManager() {
      return userTrackerProvider.get();
    }

    @Override
    public CrashReportingBridge getCrashReportingUtils() {
      return crashReportingBridgeProvider.get();
    }

    @Override
    public PreferenceRepository getPreferenceRepository() {
      // Not cached: each call builds a new PreferenceRepository, though the key-value store and
      // user repository passed in are the shared cached instances.
      return ConfigRepositoryFactory.provideConfigRepository(serviceModule, keyValueStoreProvider.get(), userRepositoryProvider.get());
    }

    @Override
    public AnalyticsTracker getAppsFlyer() {
      return analyticsTrackerProvider.get();
    }

    @Override
    public RecentlyViewedDAO getRecentlyViewedDao() {
      // A new DAO is requested from DatabaseModule on every call, always over the one cached
      // Database; no provider field holds this DAO.
      return RecentlyViewedDaoFactory.provideRecentlyViewedDao(databaseModule, databaseProvider.get());
    }

    @Override
    public BadgeListener getWishlistRepository() {
      return badgeListenerProvider.get();
    }

    @Override
    public ContactUsAPI getContactUsApi() {
      return contactUsApiProvider.get();
    }

    @Override
    public UserRepository getUserApi() {
      return userRepositoryProvider.get();
    }

    @Override
    public ConfigAPI getConfigApi() {
      return configApiProvider.get();
    }

    @Override
    public LocalNotificationDAO getLocalNotificationDao() {
      // Calls the static helper directly instead of localNotificationDaoProvider, with the same
      // effect: a fresh DAO per call over the shared database.
      return LocalNotificationDaoFactory.provideLocalNotificationDao(databaseModule, databaseProvider.get());
    }

    @Override
    public ServerConfig getHeaderProvider() {
      return serverConfigProvider.get();
    }

    @Override
    public CartRepository getCartRepository() {
      return cartRepositoryProvider.get();
    }

    @Override
    public Gson getGson() {
      return gsonProvider.get();
    }

    @Override
    public PasswordRepository getSessionRepository() {
      // Each call builds a new PasswordRepository from four shared cached services.
      return UserSessionFactory.provideUserSessionRepository(serviceModule, userApiProvider.get(), userRepositoryProvider.get(), securityServiceProvider.get(), resourceProvider.get());
    }

    @Override
    public OtpAPI getOtpApi() {
      return otpApiProvider.get();
    }

    @Override
    public BelnoroLocationServices getLocationService() {
      return locationServicesProvider.get();
    }

    @Override
    public GoogleAnalytics getGoogleAnalytics() {
      // Bypasses googleAnalyticsProvider and passes the stored context directly. Each call goes
      // back to the module, with no caching in this component.
      return GoogleAnalyticsTrackerFactory.provideGoogleAnalyticsTracker(analyticsModule, appContext);
    }

    @Override
    public Retrofit getRetrofit() {
      return retrofitProvider.get();
    }

    @Override
    public PushNotificationTracker getFirebaseService() {
      return pushNotificationTrackerProvider.get();
    }

    @Override
    public CleverTapProfileUpdater getEventTracker() {
      // A new CleverTapProfileUpdater is built on each call, always from the one cached
      // AnalyticsUserProfile.
      return EventTrackerFactory2.provideEventTracker(analyticsModule, analyticsUserProfileProvider.get());
    }

    @Override
    public AppConfigAnalytics getAppConfigService() {
      return appConfigAnalyticsProvider.get();
    }

    @Override
    public FeatureToggleSource getRemoteConfig() {
      return featureToggleSourceProvider.get();
    }

    @Override
    public LocalNotificationService getNotificationTracker() {
      return localNotificationServiceProvider.get();
    }

    @Override
    public DeepLinkUrls getDeepLinkRouter() {
      // Constructs DeepLinkUrls directly, so each call returns a new object, separate from the one
      // the cached navigator received.
      return new DeepLinkUrls(appConfigurationProvider.get(), serverConfigProvider.get());
    }

    @Override
    public ResourceProvider getSecureStorage() {
      return resourceProvider.get();
    }

    @Override
    public DeeplinkNavigator getDeepLinkParser() {
      // Reads the same provider as getDeeplinkNavigator, so both accessors return the one cached
      // navigator.
      return deeplinkNavigatorProvider.get();
    }

    @Override
    public DeeplinkNavigator getDeeplinkNavigator() {
      return deeplinkNavigatorProvider.get();
    }

    @Override
    public AppConfiguration getAppConfig() {
      return appConfigurationProvider.get();
    }

    @Override
    public InstallReferrerStore getFeatureFlags() {
      return installReferrerStoreProvider.get();
    }

    @Override
    public CartDeliveryPartnersApi getCartDeliveryPartnersApi() {
      return cartDeliveryPartnersApiProvider.get();
    }

    @Override
    public KeyValueStore getAppConfigurationLoader() {
      return keyValueStoreProvider.get();
    }

    @Override
    public AnalyticsUserProfile getClevertap() {
      return analyticsUserProfileProvider.get();
    }

    @Override
    public UserAddressesApi getUserAddressesApi() {
      return userAddressesApiProvider.get();
    }

    @Override
    public PushMessageHandler getPushHandler() {
      return pushMessageHandlerProvider.get();
    }

    @Override
    public RemovedFeedService getNetworkCache() {
      return removedFeedServiceProvider.get();
    }

    @Override
    public AuthService getAuthService() {
      return authServiceProvider.get();
    }

    @Override
    public OrderNotificationCache getStringProvider() {
      return orderNotificationCacheProvider.get();
    }

    @Override
    public void inject(BelnoroFirebaseMessagingService instance) {
      // The returned instance is discarded because injection has already changed the argument.
      injectBelnoroFirebaseMessagingService(instance);
    }

    @Override
    public AnalyticsEventSink getFirebaseAnalyticsTracking() {
      return analyticsEventSinkProvider.get();
    }

    @Override
    public BookingEventLogger getTrackingHelper() {
      return bookingEventLoggerProvider.get();
    }

    @Override
    public ExperimentsUpdater getExperiments() {
      return experimentManagerProvider.get();
    }

    @Override
    public TokensService getAuthRepository() {
      return tokensServiceProvider.get();
    }

    @Override
    public LocationPromptStorage getLocationPromptStorage() {
      return locationPromptStorageProvider.get();
    }

    @Override
    public AuthEventTracker getEventLogger() {
      // Uses only the analytics module and has no provider field, so nothing is cached and each
      // call asks the module again.
      return ResourceFactory.provideResource(analyticsModule);
    }

    @Override
    public AddressSuggestionsApi getAddressSuggestionsApi() {
      return addressSuggestionsApiProvider.get();
    }

    @Override
    public FirebaseCrashlytics getCrashlytics() {
      // Bypasses crashlyticsProvider. Each call goes straight to the module, just as that uncached
      // provider would.
      return CrashlyticsFactory.provideCrashlytics(analyticsModule);
    }

    @Override
    public ProfileRepository getDataStore() {
      return profileRepositoryProvider.get();
    }

    @Override
    public WebSocketProvider getWebSocketProvider() {
      return webSocketProvider.get();
    }

    @Override
    public AnalyticsTracker2 getAnalyticsTracker() {
      return analyticsTracker2Provider.get();
    }
  }
}
