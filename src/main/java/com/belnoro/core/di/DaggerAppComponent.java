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
import com.belnoro.core.service.pushnotification.di.PushNotificationModule_ProvidesPushMessageHandlerFactory;
import com.belnoro.core.service.pushnotification.di.PushNotificationModule_ProvidesPushNotificationParserFactory;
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

import i.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point for the application-wide object graph. Each builder() call starts a separate graph,
 * so singletons are shared only within the component that its build() returns.
 */
public final class DaggerAppComponent {
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Collects the two runtime instances the graph cannot create itself. Every module is
   * instantiated in build() with its no-argument constructor.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private Context contextInstance;

    private Application applicationInstance;

    @Override
    public AppComponent build() {
      // Both setters must be called before build(). A missing one fails here rather than later,
      // when a dependent object is first requested.
      Preconditions.checkBuilderRequirement(contextInstance, Context.class);
      Preconditions.checkBuilderRequirement(applicationInstance, Application.class);
      // Each build() creates fresh module instances, so two components never share module state.
      return new DaggerAppComponentImpl(new ApiModule(), new CoreNetworkModule(), new AppModule2(), new ServiceModule(), new KitModule(), new AnalyticsModule(), new DeeplinkModule(), new DatabaseModule(), new PushNotificationModule(), contextInstance, applicationInstance);
    }

    @Override
    public AppComponentBuilder withApplication(Application application) {
      // Null is rejected at the call, so build() only has to check whether the setter was called
      // at all.
      this.applicationInstance = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponentBuilder withContext(Context context) {
      // Same rule as withApplication: null fails here, and a second call replaces the earlier
      // context.
      this.contextInstance = Preconditions.checkNotNull(context);
      return this;
    }
  }

  /**
   * Holds one provider per binding. DoubleCheck-wrapped bindings keep a single instance for the
   * life of this component; the others are created anew on each request.
   */
  private static final class DaggerAppComponentImpl implements AppComponent {
    private final AnalyticsModule analyticsModule;

    private final Context appContext;

    private final DatabaseModule databaseModule;

    private final ServiceModule serviceModule;

    private final DaggerAppComponentImpl self = this;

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

    /**
     * Every provider field is filled by initialize() before the constructor returns, so no getter
     * can see an unassigned provider.
     */
    private DaggerAppComponentImpl(ApiModule apiModuleParam,
        CoreNetworkModule coreNetworkModuleParam, AppModule2 appModule2Param,
        ServiceModule serviceModuleParam, KitModule kitModuleParam,
        AnalyticsModule analyticsModuleParam, DeeplinkModule deeplinkModuleParam,
        DatabaseModule databaseModuleParam, PushNotificationModule pushNotificationModuleParam,
        Context contextParam, Application applicationParam) {
      // Only these modules and the context are kept as fields, because some getters below call
      // module methods directly instead of going through a stored provider.
      this.analyticsModule = analyticsModuleParam;
      this.appContext = contextParam;
      this.databaseModule = databaseModuleParam;
      this.serviceModule = serviceModuleParam;
      initialize(apiModuleParam, coreNetworkModuleParam, appModule2Param, serviceModuleParam, kitModuleParam, analyticsModuleParam, deeplinkModuleParam, databaseModuleParam, pushNotificationModuleParam, contextParam, applicationParam);
    }

    /**
     * Assignment order matters: each factory captures the provider objects it is given at create
     * time. A provider must be assigned before any later line passes it on, or that factory keeps
     * a null.
     */
    private void initialize(final ApiModule apiModuleParam,
        final CoreNetworkModule coreNetworkModuleParam, final AppModule2 appModule2Param,
        ServiceModule serviceModuleParam, KitModule kitModuleParam,
        AnalyticsModule analyticsModuleParam, DeeplinkModule deeplinkModuleParam,
        DatabaseModule databaseModuleParam, PushNotificationModule pushNotificationModuleParam,
        Context contextParam, Application applicationParam) {
      // DoubleCheck wrapping makes the binding a component-wide singleton, created lazily on the
      // first get().
      this.gsonProvider = DoubleCheck.provider(CoreNetworkModule_ProvidesGsonFactory.create(coreNetworkModuleParam));
      // The context and application are fixed instances, so their providers always return the
      // objects passed to the builder.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.keyValueStoreProvider = DoubleCheck.provider(AppModule2_ProvidesKeyValueStoreFactory.create(appModule2Param, contextProvider, gsonProvider));
      this.resourceProvider = DoubleCheck.provider(AppModule2_ProvidesResourceProviderFactory.create(appModule2Param, contextProvider));
      this.appConfigurationProvider = DoubleCheck.provider(AppModule2_ProvidesAppConfigurationFactory.create(appModule2Param, contextProvider, keyValueStoreProvider, resourceProvider));
      this.serverConfigProvider = DoubleCheck.provider(CoreNetworkModule_ProvidesServerConfigFactory.create(coreNetworkModuleParam, contextProvider));
      // Not wrapped, so every get() builds a new DeepLinkUrls from the shared configuration
      // objects.
      this.deepLinkUrlsProvider = DeepLinkUrls_Factory.create(appConfigurationProvider, serverConfigProvider);
      this.deeplinkNavigatorProvider = DoubleCheck.provider(DeeplinkModule_ProvidesDeeplinkNavigatorFactory.create(deeplinkModuleParam, contextProvider, appConfigurationProvider, deepLinkUrlsProvider));
      // Unscoped, so each get() returns a newly created parser.
      this.pushNotificationParserProvider = PushNotificationModule_ProvidesPushNotificationParserFactory.create(pushNotificationModuleParam, gsonProvider);
      this.pushMessageHandlerProvider = DoubleCheck.provider(PushNotificationModule_ProvidesPushMessageHandlerFactory.create(pushNotificationModuleParam, pushNotificationParserProvider));
      // No caching wrapper here, so each get() asks the module again for a FirebaseAnalytics
      // instance.
      this.firebaseAnalyticsProvider = AnalyticsModule_ProvidesFirebaseAnalyticsFactory.create(analyticsModuleParam, contextProvider);
      this.pushNotificationTrackerProvider = DoubleCheck.provider(AppModule2_ProvidesPushNotificationTrackerFactory.create(appModule2Param, firebaseAnalyticsProvider));
      this.securityServiceProvider = DoubleCheck.provider(AppModule2_ProvidesSecurityServiceFactory.create(appModule2Param, contextProvider));
      this.authServiceProvider = DoubleCheck.provider(AppModule2_ProvidesAuthServiceFactory.create(appModule2Param, resourceProvider, pushNotificationTrackerProvider, securityServiceProvider));
      // Retrofit is needed before it can be built (the HTTP client depends on it), so a delegate stands in until it is set below.
      this.retrofitProvider = new DelegateFactory<>();
      // Captures the still-empty Retrofit delegate. This works because the delegate is read only
      // when get() is called, and nothing calls get() before initialize() returns.
      this.authApiProvider = DoubleCheck.provider(ApiModule_ProvidesAuthApiFactory.create(apiModuleParam, retrofitProvider));
      this.tokensServiceProvider = DoubleCheck.provider(AppModule2_ProvidesTokensServiceFactory.create(appModule2Param, authApiProvider, authServiceProvider, keyValueStoreProvider));
      this.crashlyticsProvider = AnalyticsModule_ProvidesCrashlyticsFactory.create(analyticsModuleParam);
      this.crashReportingBridgeProvider = DoubleCheck.provider(AppModule2_ProvidesCrashReportingBridgeFactory.create(appModule2Param, appConfigurationProvider, crashlyticsProvider));
      // Closes the dependency cycle. OkHttpClient needs TokensService, which needs AuthApi, which
      // needs Retrofit, which is built from this client.
      this.okHttpClientProvider = DoubleCheck.provider(CoreNetworkModule_ProvidesOkHttpClientFactory.create(coreNetworkModuleParam, contextProvider, tokensServiceProvider, appConfigurationProvider, crashReportingBridgeProvider, pushNotificationTrackerProvider, firebaseAnalyticsProvider));
      // Fills the delegate created above. This must stay in initialize() and come before any get()
      // on retrofitProvider, since an unset delegate cannot supply a Retrofit.
      DelegateFactory.setDelegate(retrofitProvider, DoubleCheck.provider(CoreNetworkModule_ProvidesRetrofitFactory.create(coreNetworkModuleParam, okHttpClientProvider, gsonProvider, serverConfigProvider)));
      this.cartApiProvider = DoubleCheck.provider(ApiModule_ProvidesCartApiFactory.create(apiModuleParam, retrofitProvider));
      this.userApiProvider = DoubleCheck.provider(ApiModule_ProvidesUserApiFactory.create(apiModuleParam, retrofitProvider));
      this.userRepositoryProvider = DoubleCheck.provider(AppModule2_ProvidesUserRepositoryFactory.create(appModule2Param, contextProvider, userApiProvider, authServiceProvider, keyValueStoreProvider, appConfigurationProvider, crashReportingBridgeProvider));
      this.cartRepositoryProvider = DoubleCheck.provider(AppModule2_ProvidesCartRepositoryFactory.create(appModule2Param, cartApiProvider, authServiceProvider, userRepositoryProvider));
      // One database per component. The DAO providers below are unscoped and obtain a DAO from
      // this shared database on each get().
      this.databaseProvider = DoubleCheck.provider(DatabaseFactory.create(databaseModuleParam, contextProvider));
      this.localNotificationDaoProvider = LocalNotificationDaoFactory.create(databaseModuleParam, databaseProvider);
      this.localNotificationServiceProvider = DoubleCheck.provider(AppModule2_ProvidesLocalNotificationServiceFactory.create(appModule2Param, localNotificationDaoProvider, resourceProvider));
      this.geocoderProvider = DoubleCheck.provider(AppModule2_ProvidesGeocoderFactory.create(appModule2Param, contextProvider));
      this.mobileServicesTypeProvider = DoubleCheck.provider(KitModule_ProvidesMobileServicesTypeFactory.create(kitModuleParam, contextProvider));
      this.locationServicesProvider = DoubleCheck.provider(AppModule2_ProvidesLocationServicesFactory.create(appModule2Param, contextProvider, geocoderProvider, firebaseAnalyticsProvider, mobileServicesTypeProvider));
      this.configApiProvider = DoubleCheck.provider(ApiModule_ProvidesConfigApiFactory.create(apiModuleParam, retrofitProvider));
      this.featureToggleSourceProvider = DoubleCheck.provider(AppModule2_ProvidesFeatureToggleSourceFactory.create(appModule2Param, contextProvider, appConfigurationProvider, configApiProvider));
      this.badgeListenerProvider = DoubleCheck.provider(AppModule2_ProvidesBadgeListenerFactory.create(appModule2Param, contextProvider));
      this.removedFeedDaoProvider = RemovedFeedDaoFactory.create(databaseModuleParam, databaseProvider);
      this.removedFeedServiceProvider = DoubleCheck.provider(AppModule2_ProvidesRemovedFeedServiceFactory.create(appModule2Param, removedFeedDaoProvider));
      this.locationPromptStorageProvider = DoubleCheck.provider(AppConfigRepositoryFactory.create(serviceModuleParam, keyValueStoreProvider));
      this.orderNotificationCacheProvider = DoubleCheck.provider(AppModule2_ProvidesOrderNotificationCacheFactory.create(appModule2Param));
      this.analyticsUserProfileProvider = DoubleCheck.provider(AnalyticsModule_ProvidesAnalyticsUserProfileFactory.create(analyticsModuleParam, contextProvider, pushNotificationTrackerProvider, locationServicesProvider));
      // Registered here because the analytics tracker below is the first binding that needs the
      // Application.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesAnalyticsTrackerFactory.create(analyticsModuleParam, applicationProvider, contextProvider));
      // Unscoped: every get() asks the module again for GoogleAnalytics.
      this.googleAnalyticsProvider = AnalyticsModule_ProvidesGoogleAnalyticsFactory.create(analyticsModuleParam, contextProvider);
      this.trackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesTrackerFactory.create(analyticsModuleParam, googleAnalyticsProvider));
      this.analyticsTracker2Provider = DoubleCheck.provider(AnalyticsModule_ProvidesAnalyticsTracker2Factory.create(analyticsModuleParam, googleAnalyticsProvider, trackerProvider));
      this.analyticsEventSinkProvider = DoubleCheck.provider(AnalyticsModule_ProvidesAnalyticsEventSinkFactory.create(analyticsModuleParam, firebaseAnalyticsProvider));
      this.userTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesUserTrackerFactory.create(analyticsModuleParam, contextProvider, userRepositoryProvider, authServiceProvider, analyticsUserProfileProvider, analyticsTrackerProvider, keyValueStoreProvider, firebaseAnalyticsProvider));
      this.appConfigAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvidesAppConfigAnalyticsFactory.create(analyticsModuleParam, appConfigurationProvider, analyticsUserProfileProvider, firebaseAnalyticsProvider));
      // SingleCheck caches like DoubleCheck but without locking, so concurrent first calls may
      // each create a logger.
      this.bookingEventLoggerProvider = SingleCheck.provider(AnalyticsModule_ProvidesBookingEventLoggerFactory.create(analyticsModuleParam, analyticsEventSinkProvider));
      // Shares the singleton OkHttpClient that Retrofit is built from.
      this.webSocketManagerProvider = DoubleCheck.provider(CoreNetworkModule_ProvidesWebSocketManagerFactory.create(coreNetworkModuleParam, okHttpClientProvider, authServiceProvider));
      this.webSocketProvider = DoubleCheck.provider(CoreNetworkModule_ProvidesWebSocketProviderFactory.create(coreNetworkModuleParam, webSocketManagerProvider, gsonProvider, serverConfigProvider));
      this.userAddressesApiProvider = DoubleCheck.provider(ApiModule_ProvidesUserAddressesApiFactory.create(apiModuleParam, retrofitProvider));
      this.addressSuggestionsApiProvider = DoubleCheck.provider(ApiModule_ProvidesAddressSuggestionsApiFactory.create(apiModuleParam, retrofitProvider));
      this.experimentsApiProvider = DoubleCheck.provider(ApiModule_ProvidesExperimentsApiFactory.create(apiModuleParam, retrofitProvider));
      this.experimentDaoProvider = ExperimentDaoFactory.create(databaseModuleParam, databaseProvider);
      this.experimentManagerProvider = DoubleCheck.provider(ExperimentManagerFactory.create(serviceModuleParam, contextProvider, experimentsApiProvider, experimentDaoProvider));
      this.contactUsApiProvider = DoubleCheck.provider(ApiModule_ProvidesContactUsApiFactory.create(apiModuleParam, retrofitProvider));
      this.otpApiProvider = DoubleCheck.provider(ApiModule_ProvidesOtpApiFactory.create(apiModuleParam, retrofitProvider));
      this.cartDeliveryPartnersApiProvider = DoubleCheck.provider(ApiModule_ProvidesCartDeliveryPartnersApiFactory.create(apiModuleParam, retrofitProvider));
      this.profileRepositoryProvider = DoubleCheck.provider(UserRepositoryFactory.create(serviceModuleParam, userApiProvider, userRepositoryProvider, authServiceProvider, appConfigurationProvider));
      this.installReferrerStoreProvider = DoubleCheck.provider(AppModule2_ProvidesInstallReferrerStoreFactory.create(appModule2Param, keyValueStoreProvider));
    }

    /**
     * Sets the push dependencies on a service instance created elsewhere. Both values are the
     * component singletons, so every injected service shares them.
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
      // Not cached: each call creates a new PreferenceRepository around the shared key-value store
      // and user repository.
      return ConfigRepositoryFactory.provideConfigRepository(serviceModule, keyValueStoreProvider.get(), userRepositoryProvider.get());
    }

    @Override
    public AnalyticsTracker getAppsFlyer() {
      return analyticsTrackerProvider.get();
    }

    @Override
    public RecentlyViewedDAO getRecentlyViewedDao() {
      // Each call asks the module for a DAO; the database behind it is shared.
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
    public UserRepository getUserRepository() {
      return userRepositoryProvider.get();
    }

    @Override
    public ConfigAPI getConfigApi() {
      return configApiProvider.get();
    }

    @Override
    public LocalNotificationDAO getLocalNotificationDao() {
      // Like getRecentlyViewedDao: a DAO per call from the shared database.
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
      // Not cached: a new PasswordRepository per call, built from the shared API, user repository,
      // security service and resource provider.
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
      // Calls the module directly with the stored context on every call; nothing here caches the
      // result.
      return AnalyticsModule_ProvidesGoogleAnalyticsFactory.providesGoogleAnalytics(analyticsModule, appContext);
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
      // A new profile updater per call, wrapping the shared AnalyticsUserProfile singleton.
      return AnalyticsModule_ProvidesCleverTapProfileUpdaterFactory.providesCleverTapProfileUpdater(analyticsModule, analyticsUserProfileProvider.get());
    }

    @Override
    public AppConfigAnalytics getAppConfigService() {
      return appConfigAnalyticsProvider.get();
    }

    @Override
    public FeatureToggleSource getFeatureToggleSource() {
      return featureToggleSourceProvider.get();
    }

    @Override
    public LocalNotificationService getNotificationTracker() {
      return localNotificationServiceProvider.get();
    }

    @Override
    public DeepLinkUrls getDeepLinkRouter() {
      // Builds a new DeepLinkUrls on each call, the same as the unscoped deepLinkUrlsProvider used
      // by the navigator.
      return new DeepLinkUrls(appConfigurationProvider.get(), serverConfigProvider.get());
    }

    @Override
    public ResourceProvider getSecureStorage() {
      return resourceProvider.get();
    }

    @Override
    public DeeplinkNavigator getDeepLinkParser() {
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
    public void injectFirebaseMessagingService(BelnoroFirebaseMessagingService instance) {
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
    public TokensService getTokensService() {
      return tokensServiceProvider.get();
    }

    @Override
    public LocationPromptStorage getLocationPromptStorage() {
      return locationPromptStorageProvider.get();
    }

    @Override
    public AuthEventTracker getEventLogger() {
      // The module call takes no dependencies here. The result is not cached, so each call asks
      // the module again.
      return AnalyticsModule_ProvidesAuthEventTrackerFactory.providesAuthEventTracker(analyticsModule);
    }

    @Override
    public AddressSuggestionsApi getAddressSuggestionsApi() {
      return addressSuggestionsApiProvider.get();
    }

    @Override
    public FirebaseCrashlytics getCrashlytics() {
      // Same module call as crashlyticsProvider, made on each request.
      return AnalyticsModule_ProvidesCrashlyticsFactory.providesCrashlytics(analyticsModule);
    }

    @Override
    public ProfileRepository getProfileRepository() {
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
