/*
 * Builds the Dagger component that serves MapModuleDelegate. A Builder collects a Context and an
 * AppComponent, checks both, and hands them with a new MapDelegateFactory to
 * MapDelegateComponentImpl. That class wires lazily created, once-per-component providers for a
 * SplitInstallManager and a MapModuleLoader; the loader is fed by the Context, that
 * SplitInstallManager and BelnoroLocationServices read from AppComponent.
 * inject(MapModuleDelegate) writes those two objects into the delegate,
 * inject(BelnoroFirebaseMessagingService) writes two AppComponent objects into the service, and
 * each remaining getter passes an AppComponent getter through with a null check. Both context(...)
 * and dependencies(...) must be called before build().
 */
package com.belnoro.map.delegate.di;

import android.content.Context;

import com.belnoro.core.badge.BadgeListener;
import com.belnoro.core.common.cart.CartRepository;
import com.belnoro.core.common.config.ServerConfig;
import com.belnoro.core.common.notifications.OrderNotificationCache;
import com.belnoro.core.di.AppComponent;
import com.belnoro.core.onboarding2.PreferenceRepository;
import com.belnoro.core.feature.password.AuthEventTracker;
import com.belnoro.core.feature.password.PasswordRepository;
import com.belnoro.core.auth.facebook.CleverTapProfileUpdater;
import com.belnoro.core.model.db.localnotification.LocalNotificationDAO;
import com.belnoro.core.model.db.recentlyviewed.RecentlyViewedDAO;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.core.network.websocket.WebSocketProvider;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.analytics.AnalyticsTracker;
import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.core.analytics.AnalyticsUserProfile;
import com.belnoro.core.analytics.CrashReportingBridge;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.location.LocationPromptStorage;
import com.belnoro.core.mobileservices.InstallReferrerStore;
import com.belnoro.core.network2.SecurityService;
import com.belnoro.core.localnotification.LocalNotificationService;
import com.belnoro.core.profile.ProfileRepository;
import com.belnoro.core.removedfeed.RemovedFeedService;
import com.belnoro.core.analytics2.BookingEventLogger;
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
import com.google.gson.Gson;

import com.google.android.play.core.splitinstall.SplitInstallManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Only the static builder() is exposed; the Builder and the implementation are private, so a
 * MapModuleComponent can only be obtained through that builder.
 */
public final class DaggerMapDelegateComponent {
  /**
   * Each call returns a fresh Builder with no shared state, so separate builds never share cached
   * objects.
   */
  public static MapModuleComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The setters may be called in any order and repeated, with the last value winning; each rejects
   * null at once with a NullPointerException.
   */
  private static final class Builder implements MapModuleComponent.Builder {
    private AppComponent appComponent;

    private Context context;

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder dependencies(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MapModuleComponent build() {
      // Throws IllegalStateException if a setter was never called; Context is checked first, so
      // when both are missing the error names Context.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A new MapDelegateFactory is created on every build() call, so two components built from
      // one Builder still get separate SplitInstallManager and MapModuleLoader instances.
      return new MapDelegateComponentImpl(new MapDelegateFactory(), appComponent, context);
    }
  }

  /**
   * All provider fields are assigned once in initialize, which the constructor calls, so no inject
   * or getter call can see them null.
   */
  private static final class MapDelegateComponentImpl implements MapModuleComponent {
    private final AppComponent appComponent;

    private final MapDelegateComponentImpl componentImpl = this;

    private Provider<Context> contextProvider;

    /**
     * DoubleCheck makes this lazy and single per component: the first get() runs DatabaseFactory,
     * and later calls return that instance to both the delegate injection and the MapModuleLoader
     * factory.
     */
    private Provider<SplitInstallManager> splitInstallManagerProvider;

    /**
     * Not cached: each get() asks AppComponent again through SessionProvider.
     */
    private Provider<BelnoroLocationServices> locationServicesProvider;

    /**
     * Also DoubleCheck-wrapped, so the first successful get() runs createInteractor and every
     * later get() returns that same MapModuleLoader.
     */
    private Provider<MapModuleLoader> mapModuleLoaderProvider;

    private MapDelegateComponentImpl(MapDelegateFactory mapDelegateFactory, AppComponent appComponentParam, Context contextParam) {
      this.appComponent = appComponentParam;
      initialize(mapDelegateFactory, appComponentParam, contextParam);
    }

    private void initialize(final MapDelegateFactory mapDelegateFactory, final AppComponent appComponentParam,
        final Context contextParam) {
      // InstanceFactory hands back the very Context given to the Builder on each get().
      this.contextProvider = InstanceFactory.create(contextParam);
      this.splitInstallManagerProvider = DoubleCheck.provider(DatabaseFactory.create(mapDelegateFactory, contextProvider));
      // SessionProvider is not wrapped in DoubleCheck, so location services are read from
      // AppComponent at the moment the MapModuleLoader factory first runs.
      this.locationServicesProvider = new SessionProvider(appComponentParam);
      // Must come last: the SplitInstallManager and location-services providers are passed in
      // here, so assigning them later would leave this factory holding null providers that fail on
      // the first get().
      this.mapModuleLoaderProvider = DoubleCheck.provider(MapDelegateFactory2.create(mapDelegateFactory, contextProvider, splitInstallManagerProvider, locationServicesProvider));
    }

    @Override
    public void inject(MapModuleDelegate obj) {
      // The returned instance is ignored because the fields are set in place.
      injectMapModuleDelegate(obj);
    }

    /**
     * Sets mapLoader first, which builds the SplitInstallManager as a side effect, then
     * splitInstallManager from the same cache. Injecting two delegates leaves both holding one
     * loader and one SplitInstallManager, and createSplitInstallManager runs only once.
     */
    private MapModuleDelegate injectMapModuleDelegate(MapModuleDelegate instance) {
      MapDelegateInjector.injectRepository(instance, mapModuleLoaderProvider.get());
      MapDelegateInjector.injectAnalytics(instance, splitInstallManagerProvider.get());
      return instance;
    }

    @Override
    public ServerConfig getHeaderProvider() {
      // Every pass-through getter asks AppComponent on each call without caching here;
      // checkNotNullFromComponent turns a null result into a NullPointerException instead of
      // returning it.
      return Preconditions.checkNotNullFromComponent(appComponent.getHeaderProvider());
    }

    @Override
    public ConfigAPI getConfigApi() {
      return Preconditions.checkNotNullFromComponent(appComponent.getConfigApi());
    }

    @Override
    public PasswordRepository getSessionRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.getSessionRepository());
    }

    @Override
    public OtpAPI getOtpApi() {
      return Preconditions.checkNotNullFromComponent(appComponent.getOtpApi());
    }

    @Override
    public CartDeliveryPartnersApi getCartDeliveryPartnersApi() {
      return Preconditions.checkNotNullFromComponent(appComponent.getCartDeliveryPartnersApi());
    }

    @Override
    public KeyValueStore getAppConfigurationLoader() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAppConfigurationLoader());
    }

    @Override
    public AnalyticsUserProfile getClevertap() {
      return Preconditions.checkNotNullFromComponent(appComponent.getClevertap());
    }

    @Override
    public ExperimentsUpdater getExperiments() {
      return Preconditions.checkNotNullFromComponent(appComponent.getExperiments());
    }

    @Override
    public SecurityService getSessionManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.getSessionManager());
    }

    @Override
    public com.google.android.gms.analytics.GoogleAnalytics getGoogleAnalytics() {
      return Preconditions.checkNotNullFromComponent(appComponent.getGoogleAnalytics());
    }

    @Override
    public com.google.firebase.crashlytics.FirebaseCrashlytics getCrashlytics() {
      return Preconditions.checkNotNullFromComponent(appComponent.getCrashlytics());
    }

    @Override
    public AnalyticsTracker getAppsFlyer() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAppsFlyer());
    }

    @Override
    public CleverTapProfileUpdater getEventTracker() {
      return Preconditions.checkNotNullFromComponent(appComponent.getEventTracker());
    }

    @Override
    public AnalyticsTracker2 getAnalyticsTracker() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsTracker());
    }

    /**
     * Same AppComponent source as the handler injected into BelnoroFirebaseMessagingService.
     */
    @Override
    public PushNotificationTracker getFirebaseService() {
      return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseService());
    }

    @Override
    public AnalyticsEventSink getFirebaseAnalyticsTracking() {
      return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAnalyticsTracking());
    }

    @Override
    public CrashReportingBridge getCrashReportingUtils() {
      return Preconditions.checkNotNullFromComponent(appComponent.getCrashReportingUtils());
    }

    @Override
    public CartRepository getCartRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.getCartRepository());
    }

    /**
     * Reads the same AppComponent method as SessionProvider, but the MapModuleLoader keeps the
     * value it got once, while this getter asks again on every call.
     */
    @Override
    public BelnoroLocationServices getLocationService() {
      return Preconditions.checkNotNullFromComponent(appComponent.getLocationService());
    }

    @Override
    public WebSocketProvider getWebSocketProvider() {
      return Preconditions.checkNotNullFromComponent(appComponent.getWebSocketProvider());
    }

    @Override
    public DeepLinkUrls getDeepLinkRouter() {
      return Preconditions.checkNotNullFromComponent(appComponent.getDeepLinkRouter());
    }

    @Override
    public DeeplinkNavigator getDeeplinkNavigator() {
      return Preconditions.checkNotNullFromComponent(appComponent.getDeeplinkNavigator());
    }

    /**
     * Typed DeeplinkNavigator like getDeeplinkNavigator, but read through a separate AppComponent
     * method; this component does nothing to make the two the same object.
     */
    @Override
    public DeeplinkNavigator getDeepLinkParser() {
      return Preconditions.checkNotNullFromComponent(appComponent.getDeepLinkParser());
    }

    @Override
    public LocationPromptStorage getLocationPromptStorage() {
      return Preconditions.checkNotNullFromComponent(appComponent.getLocationPromptStorage());
    }

    @Override
    public UserRepository getUserApi() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUserApi());
    }

    @Override
    public UserAddressesApi getUserAddressesApi() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUserAddressesApi());
    }

    @Override
    public AddressSuggestionsApi getAddressSuggestionsApi() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAddressSuggestionsApi());
    }

    @Override
    public ProfileRepository getDataStore() {
      return Preconditions.checkNotNullFromComponent(appComponent.getDataStore());
    }

    @Override
    public UserTracker getUserManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUserManager());
    }

    @Override
    public TokensService getAuthRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAuthRepository());
    }

    @Override
    public AppConfigAnalytics getAppConfigService() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAppConfigService());
    }

    @Override
    public OrderNotificationCache getStringProvider() {
      return Preconditions.checkNotNullFromComponent(appComponent.getStringProvider());
    }

    @Override
    public AuthService getAuthService() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
    }

    @Override
    public AuthEventTracker getEventLogger() {
      return Preconditions.checkNotNullFromComponent(appComponent.getEventLogger());
    }

    @Override
    public Gson getGson() {
      return Preconditions.checkNotNullFromComponent(appComponent.getGson());
    }

    @Override
    public Retrofit getRetrofit() {
      return Preconditions.checkNotNullFromComponent(appComponent.getRetrofit());
    }

    @Override
    public RecentlyViewedDAO getRecentlyViewedDao() {
      return Preconditions.checkNotNullFromComponent(appComponent.getRecentlyViewedDao());
    }

    @Override
    public BadgeListener getWishlistRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.getWishlistRepository());
    }

    @Override
    public LocalNotificationDAO getLocalNotificationDao() {
      return Preconditions.checkNotNullFromComponent(appComponent.getLocalNotificationDao());
    }

    @Override
    public LocalNotificationService getNotificationTracker() {
      return Preconditions.checkNotNullFromComponent(appComponent.getNotificationTracker());
    }

    /**
     * Same AppComponent source as the dispatcher injected into BelnoroFirebaseMessagingService.
     */
    @Override
    public PushMessageHandler getPushHandler() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPushHandler());
    }

    @Override
    public BookingEventLogger getTrackingHelper() {
      return Preconditions.checkNotNullFromComponent(appComponent.getTrackingHelper());
    }

    @Override
    public InstallReferrerStore getFeatureFlags() {
      return Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlags());
    }

    @Override
    public AppConfiguration getAppConfig() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAppConfig());
    }

    @Override
    public RemovedFeedService getNetworkCache() {
      return Preconditions.checkNotNullFromComponent(appComponent.getNetworkCache());
    }

    @Override
    public ResourceProvider getSecureStorage() {
      return Preconditions.checkNotNullFromComponent(appComponent.getSecureStorage());
    }

    @Override
    public FeatureToggleSource getRemoteConfig() {
      return Preconditions.checkNotNullFromComponent(appComponent.getRemoteConfig());
    }

    @Override
    public PreferenceRepository getPreferenceRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferenceRepository());
    }

    @Override
    public ContactUsAPI getContactUsApi() {
      return Preconditions.checkNotNullFromComponent(appComponent.getContactUsApi());
    }

    /**
     * Unlike the delegate injection, nothing here is cached by this component, so each service
     * gets whatever AppComponent returns at that moment.
     */
    @Override
    public void inject(BelnoroFirebaseMessagingService service) {
      injectFirebaseMessagingServiceMembers(service);
    }

    private BelnoroFirebaseMessagingService injectFirebaseMessagingServiceMembers(
        BelnoroFirebaseMessagingService instance) {
      // A null from the first getter throws before any field is set; a null from the second throws
      // after the dispatcher has already been written, leaving the service half-filled.
      FirebaseMessagingInjector.injectDispatcher(instance, Preconditions.checkNotNullFromComponent(appComponent.getPushHandler()));
      FirebaseMessagingInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseService()));
      return instance;
    }

    /**
     * Adapts AppComponent.getLocationService to a Provider so the MapModuleLoader factory can take
     * it like its other inputs; it keeps no cache of its own.
     */
    private static final class SessionProvider implements Provider<BelnoroLocationServices> {
      private final AppComponent appComponent;

      SessionProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BelnoroLocationServices get() {
        // Each get() reads AppComponent afresh and throws NullPointerException on a null result.
        return Preconditions.checkNotNullFromComponent(appComponent.getLocationService());
      }
    }
  }
}
