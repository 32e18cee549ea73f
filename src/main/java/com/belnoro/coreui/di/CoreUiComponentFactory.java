/*
 * Builds the CoreUiComponent graph for the UI layer on top of an AppComponent. A caller takes a
 * builder from builder(), sets a Context and an AppComponent, then calls build(), which creates
 * one CoreUiComponentImpl. initialize wires small Provider adapters around single AppComponent
 * getters into ListFactory and ServiceFactory, and wraps the two results in SingleCheck.
 * getRouter, getHelper, getViewModelFactory and inject assemble or hand out objects from this
 * graph; the remaining getters null-check values read from the AppComponent.
 */
package com.belnoro.coreui.di;

import android.content.Context;

import com.belnoro.core.common.cart.CartRepository;
import com.belnoro.core.common.notifications.OrderNotificationCache;
import com.belnoro.core.common.config.ServerConfig;
import com.belnoro.core.di.AppComponent;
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
import com.belnoro.core.analytics2.BookingEventLogger;
import com.belnoro.core.badge.BadgeListener;
import com.belnoro.core.localnotification.LocalNotificationService;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.location.LocationPromptStorage;
import com.belnoro.core.onboarding2.PreferenceRepository;
import com.belnoro.core.removedfeed.RemovedFeedService;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.mobileservices.InstallReferrerStore;
import com.belnoro.core.model.db.localnotification.LocalNotificationDAO;
import com.belnoro.core.model.db.recentlyviewed.RecentlyViewedDAO;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.core.network.websocket.WebSocketProvider;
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
import com.belnoro.coreui.common.helper.ActivityHelper;
import com.belnoro.coreui.phone.PhoneLoginViewModel;
import com.belnoro.coreui.phone.PhoneRepository;
import com.belnoro.coreui.factory.ComponentFactory;
import com.belnoro.coreui.factory.HeaderFactory;
import com.belnoro.coreui.factory.ListFactory;
import com.belnoro.coreui.feed.NewsFeedPresenter;
import com.belnoro.coreui.feed.factory.FeedProviderFactory;
import com.belnoro.coreui.feed.factory.ServiceFactory;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import retrofit2.Retrofit;

public final class CoreUiComponentFactory {
  /**
   * Returns a new builder on each call. Builders share no state, so separate builds yield
   * unrelated components, each with its own cached providers.
   */
  public static CoreUiComponent.Builder builder() {
    return new CoreUiComponentBuilder();
  }

  private static final class CoreUiComponentBuilder implements CoreUiComponent.Builder {
    /**
     * Stays null until setContext is called; build() rejects the builder while it is still null.
     */
    private Context context;

    private AppComponent appComponent;

    @Override
    public CoreUiComponentBuilder setContext(Context context) {
      // checkNotNull throws NullPointerException here, so a null Context fails at the setter
      // instead of at build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public CoreUiComponentBuilder setDependencies(AppComponent appComponent) {
      // The AppComponent gets the same early null rejection as the Context.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CoreUiComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type if a setter
      // was skipped. The setters may be called in either order, but both must run before build();
      // calling one twice keeps the last value.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Fresh ComponentFactory and FeedProviderFactory instances are made per build, so no module
      // object is shared between components.
      return new CoreUiComponentImpl(new ComponentFactory(), new FeedProviderFactory(), appComponent, context);
    }
  }

  /**
   * Most getters forward straight to the AppComponent on every call. Only
   * snackbarPresenterProvider and viewModelProvider are wrapped by SingleCheck.provider.
   */
  private static final class CoreUiComponentImpl implements CoreUiComponent {
    private final CoreUiComponentImpl coreUiComponentImpl = this;

    /**
     * Kept past construction because getRouter passes it to HeaderFactory.provide on every call,
     * besides its use in initialize.
     */
    private final ComponentFactory permissionsModule;

    /**
     * Read only by getHelper, which hands it to each new ActivityHelper.
     */
    private final Context context;

    /**
     * Source for every forwarding getter and for each small Provider class at the end of this
     * class.
     */
    private final AppComponent coreModule;

    /**
     * Reads coreModule on each get(). It feeds both ListFactory.create and ServiceFactory.create
     * in initialize, so the PhoneRepository and NewsFeedPresenter paths share this input.
     */
    private javax.inject.Provider<UserRepository> userServiceProvider;

    private javax.inject.Provider<AppConfiguration> appConfigProvider;

    /**
     * Holds ListFactory's provider wrapped in SingleCheck, so every getRouter call on this
     * component receives the same PhoneRepository.
     */
    private javax.inject.Provider<PhoneRepository> snackbarPresenterProvider;

    /**
     * analyticsProvider, orderProvider, localDbProvider and crashlyticsProvider are uncached
     * forwarders used only as inputs to ServiceFactory.create.
     */
    private javax.inject.Provider<BadgeListener> analyticsProvider;

    private javax.inject.Provider<LocalNotificationService> orderProvider;

    private javax.inject.Provider<RemovedFeedService> localDbProvider;

    private javax.inject.Provider<FirebaseCrashlytics> crashlyticsProvider;

    /**
     * Cached by SingleCheck; getViewModelFactory returns its value, so one NewsFeedPresenter
     * serves all callers of this component.
     */
    private javax.inject.Provider<NewsFeedPresenter> viewModelProvider;

    /**
     * The final fields are set before initialize runs; initialize itself works only from its
     * parameters.
     */
    private CoreUiComponentImpl(ComponentFactory permissionsModuleParam,
        FeedProviderFactory feedRepository, AppComponent coreModuleParam, Context contextParam) {
      this.coreModule = coreModuleParam;
      this.permissionsModule = permissionsModuleParam;
      this.context = contextParam;
      initialize(permissionsModuleParam, feedRepository, coreModuleParam, contextParam);
    }

    private void initialize(final ComponentFactory permissionsModuleParam,
        final FeedProviderFactory feedRepository, final AppComponent coreModuleParam,
        final Context contextParam) {
      this.userServiceProvider = new UserServiceProvider(coreModuleParam);
      this.appConfigProvider = new AppConfigProvider(coreModuleParam);
      // userServiceProvider and appConfigProvider must already be assigned here; moving this
      // statement above them would hand null providers to ListFactory.create.
      this.snackbarPresenterProvider = SingleCheck.provider(ListFactory.create(permissionsModuleParam, userServiceProvider, appConfigProvider));
      this.analyticsProvider = new BadgeListenerProvider(coreModuleParam);
      this.orderProvider = new LocalNotificationServiceProvider(coreModuleParam);
      this.localDbProvider = new RemovedFeedServiceProvider(coreModuleParam);
      this.crashlyticsProvider = new CrashlyticsProvider(coreModuleParam);
      // Needs all five forwarders above to be assigned first. Each get() on them reads coreModule
      // again; only the ServiceFactory result is held once by SingleCheck.
      this.viewModelProvider = SingleCheck.provider(ServiceFactory.create(feedRepository, analyticsProvider, orderProvider, localDbProvider, userServiceProvider, crashlyticsProvider));
    }

    @Override
    public SecurityService getSessionManager() {
      // checkNotNullFromComponent throws NullPointerException if the AppComponent returns null;
      // the same guard wraps each forwarding getter below.
      return Preconditions.checkNotNullFromComponent(coreModule.getSessionManager());
    }

    @Override
    public UserTracker getUserManager() {
      return Preconditions.checkNotNullFromComponent(coreModule.getUserManager());
    }

    /**
     * A null app config or secure storage from the AppComponent throws before
     * HeaderFactory.provide runs.
     */
    @Override
    public PhoneLoginViewModel getRouter() {
      // Builds a new PhoneLoginViewModel on each call. Only the snackbarPresenterProvider value
      // goes through the SingleCheck wrapper; app config and storage are fetched again from
      // coreModule.
      return HeaderFactory.provide(permissionsModule, snackbarPresenterProvider.get(), Preconditions.checkNotNullFromComponent(coreModule.getAppConfig()), Preconditions.checkNotNullFromComponent(coreModule.getSecureStorage()));
    }

    @Override
    public CrashReportingBridge getCrashReportingUtils() {
      return Preconditions.checkNotNullFromComponent(coreModule.getCrashReportingUtils());
    }

    @Override
    public PreferenceRepository getPreferenceRepository() {
      return Preconditions.checkNotNullFromComponent(coreModule.getPreferenceRepository());
    }

    @Override
    public AnalyticsTracker getAppsFlyer() {
      return Preconditions.checkNotNullFromComponent(coreModule.getAppsFlyer());
    }

    @Override
    public RecentlyViewedDAO getRecentlyViewedDao() {
      return Preconditions.checkNotNullFromComponent(coreModule.getRecentlyViewedDao());
    }

    @Override
    public BadgeListener getWishlistRepository() {
      // Reads the same AppComponent getter that BadgeListenerProvider uses, so this value and the
      // one fed to ServiceFactory come from one source.
      return Preconditions.checkNotNullFromComponent(coreModule.getWishlistRepository());
    }

    @Override
    public ContactUsAPI getContactUsApi() {
      return Preconditions.checkNotNullFromComponent(coreModule.getContactUsApi());
    }

    @Override
    public UserRepository getUserApi() {
      // Same source as UserServiceProvider; the value is fetched on each call and not cached here.
      return Preconditions.checkNotNullFromComponent(coreModule.getUserApi());
    }

    @Override
    public ConfigAPI getConfigApi() {
      return Preconditions.checkNotNullFromComponent(coreModule.getConfigApi());
    }

    @Override
    public LocalNotificationDAO getLocalNotificationDao() {
      return Preconditions.checkNotNullFromComponent(coreModule.getLocalNotificationDao());
    }

    @Override
    public ServerConfig getHeaderProvider() {
      return Preconditions.checkNotNullFromComponent(coreModule.getHeaderProvider());
    }

    @Override
    public CartRepository getCartRepository() {
      return Preconditions.checkNotNullFromComponent(coreModule.getCartRepository());
    }

    @Override
    public com.google.gson.Gson getGson() {
      return Preconditions.checkNotNullFromComponent(coreModule.getGson());
    }

    @Override
    public PasswordRepository getSessionRepository() {
      return Preconditions.checkNotNullFromComponent(coreModule.getSessionRepository());
    }

    @Override
    public OtpAPI getOtpApi() {
      return Preconditions.checkNotNullFromComponent(coreModule.getOtpApi());
    }

    @Override
    public BelnoroLocationServices getLocationService() {
      return Preconditions.checkNotNullFromComponent(coreModule.getLocationService());
    }

    @Override
    public GoogleAnalytics getGoogleAnalytics() {
      return Preconditions.checkNotNullFromComponent(coreModule.getGoogleAnalytics());
    }

    @Override
    public Retrofit getRetrofit() {
      return Preconditions.checkNotNullFromComponent(coreModule.getRetrofit());
    }

    @Override
    public PushNotificationTracker getFirebaseService() {
      return Preconditions.checkNotNullFromComponent(coreModule.getFirebaseService());
    }

    @Override
    public CleverTapProfileUpdater getEventTracker() {
      return Preconditions.checkNotNullFromComponent(coreModule.getEventTracker());
    }

    @Override
    public AppConfigAnalytics getAppConfigService() {
      return Preconditions.checkNotNullFromComponent(coreModule.getAppConfigService());
    }

    @Override
    public FeatureToggleSource getRemoteConfig() {
      return Preconditions.checkNotNullFromComponent(coreModule.getRemoteConfig());
    }

    @Override
    public LocalNotificationService getNotificationTracker() {
      // Shares its AppComponent getter with LocalNotificationServiceProvider.
      return Preconditions.checkNotNullFromComponent(coreModule.getNotificationTracker());
    }

    @Override
    public DeepLinkUrls getDeepLinkRouter() {
      return Preconditions.checkNotNullFromComponent(coreModule.getDeepLinkRouter());
    }

    @Override
    public NewsFeedPresenter getViewModelFactory() {
      // Unlike the forwarding getters, this returns the SingleCheck-cached presenter and applies
      // no null check of its own.
      return viewModelProvider.get();
    }

    @Override
    public ResourceProvider getSecureStorage() {
      return Preconditions.checkNotNullFromComponent(coreModule.getSecureStorage());
    }

    @Override
    public DeeplinkNavigator getDeeplinkNavigator() {
      // getDeeplinkNavigator and getDeepLinkParser both return DeeplinkNavigator but read
      // different AppComponent getters; getHelper uses the getDeepLinkParser value.
      return Preconditions.checkNotNullFromComponent(coreModule.getDeeplinkNavigator());
    }

    @Override
    public DeeplinkNavigator getDeepLinkParser() {
      return Preconditions.checkNotNullFromComponent(coreModule.getDeepLinkParser());
    }

    @Override
    public AppConfiguration getAppConfig() {
      return Preconditions.checkNotNullFromComponent(coreModule.getAppConfig());
    }

    @Override
    public InstallReferrerStore getFeatureFlags() {
      return Preconditions.checkNotNullFromComponent(coreModule.getFeatureFlags());
    }

    @Override
    public ActivityHelper getHelper() {
      // Builds a new ActivityHelper on each call from the builder's Context and the
      // getDeepLinkParser navigator, so two calls never return the same helper.
      return new ActivityHelper(context, Preconditions.checkNotNullFromComponent(coreModule.getDeepLinkParser()));
    }

    @Override
    public CartDeliveryPartnersApi getCartDeliveryPartnersApi() {
      return Preconditions.checkNotNullFromComponent(coreModule.getCartDeliveryPartnersApi());
    }

    @Override
    public KeyValueStore getAppConfigurationLoader() {
      return Preconditions.checkNotNullFromComponent(coreModule.getAppConfigurationLoader());
    }

    @Override
    public AnalyticsUserProfile getClevertap() {
      return Preconditions.checkNotNullFromComponent(coreModule.getClevertap());
    }

    @Override
    public UserAddressesApi getUserAddressesApi() {
      return Preconditions.checkNotNullFromComponent(coreModule.getUserAddressesApi());
    }

    @Override
    public PushMessageHandler getPushHandler() {
      return Preconditions.checkNotNullFromComponent(coreModule.getPushHandler());
    }

    @Override
    public RemovedFeedService getNetworkCache() {
      // Reads the same AppComponent getter as RemovedFeedServiceProvider.
      return Preconditions.checkNotNullFromComponent(coreModule.getNetworkCache());
    }

    @Override
    public AuthService getAuthService() {
      return Preconditions.checkNotNullFromComponent(coreModule.getAuthService());
    }

    @Override
    public OrderNotificationCache getStringProvider() {
      return Preconditions.checkNotNullFromComponent(coreModule.getStringProvider());
    }

    @Override
    public void inject(
        BelnoroFirebaseMessagingService belnoroFirebaseMessagingService) {
      // The instance returned by injectFirebaseService is discarded; injection works by setting
      // fields on the service passed in.
      injectFirebaseService(belnoroFirebaseMessagingService);
    }

    private BelnoroFirebaseMessagingService injectFirebaseService(
        BelnoroFirebaseMessagingService instance) {
      // injectDispatcher receives the PushMessageHandler and injectHandler the
      // PushNotificationTracker. Each is fetched fresh and null-checked, so both must be available
      // from the AppComponent when the service is injected.
      FirebaseMessagingInjector.injectDispatcher(instance, Preconditions.checkNotNullFromComponent(coreModule.getPushHandler()));
      FirebaseMessagingInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(coreModule.getFirebaseService()));
      return instance;
    }

    @Override
    public AnalyticsEventSink getFirebaseAnalyticsTracking() {
      return Preconditions.checkNotNullFromComponent(coreModule.getFirebaseAnalyticsTracking());
    }

    @Override
    public BookingEventLogger getTrackingHelper() {
      return Preconditions.checkNotNullFromComponent(coreModule.getTrackingHelper());
    }

    @Override
    public ExperimentsUpdater getExperiments() {
      return Preconditions.checkNotNullFromComponent(coreModule.getExperiments());
    }

    @Override
    public TokensService getAuthRepository() {
      return Preconditions.checkNotNullFromComponent(coreModule.getAuthRepository());
    }

    @Override
    public LocationPromptStorage getLocationPromptStorage() {
      return Preconditions.checkNotNullFromComponent(coreModule.getLocationPromptStorage());
    }

    @Override
    public AuthEventTracker getEventLogger() {
      return Preconditions.checkNotNullFromComponent(coreModule.getEventLogger());
    }

    @Override
    public AddressSuggestionsApi getAddressSuggestionsApi() {
      return Preconditions.checkNotNullFromComponent(coreModule.getAddressSuggestionsApi());
    }

    @Override
    public FirebaseCrashlytics getCrashlytics() {
      // Reads the same getter that CrashlyticsProvider forwards to.
      return Preconditions.checkNotNullFromComponent(coreModule.getCrashlytics());
    }

    @Override
    public ProfileRepository getDataStore() {
      return Preconditions.checkNotNullFromComponent(coreModule.getDataStore());
    }

    @Override
    public WebSocketProvider getWebSocketProvider() {
      return Preconditions.checkNotNullFromComponent(coreModule.getWebSocketProvider());
    }

    @Override
    public AnalyticsTracker2 getAnalyticsTracker() {
      return Preconditions.checkNotNullFromComponent(coreModule.getAnalyticsTracker());
    }

    /**
     * Each nested Provider holds the AppComponent and calls one getter per get(), with the same
     * null check. None stores a result, so any caching comes from the SingleCheck wrappers in
     * initialize.
     */
    private static final class AppConfigProvider implements javax.inject.Provider<AppConfiguration> {
      private final AppComponent coreModule;

      AppConfigProvider(AppComponent coreModule) {
        this.coreModule = coreModule;
      }

      @Override
      public AppConfiguration get() {
        // Same value source as getAppConfig and the app config passed in getRouter.
        return Preconditions.checkNotNullFromComponent(coreModule.getAppConfig());
      }
    }

    private static final class BadgeListenerProvider implements javax.inject.Provider<BadgeListener> {
      private final AppComponent coreModule;

      BadgeListenerProvider(AppComponent coreModule) {
        this.coreModule = coreModule;
      }

      @Override
      public BadgeListener get() {
        // Reads getWishlistRepository, the AppComponent getter whose result type is BadgeListener.
        return Preconditions.checkNotNullFromComponent(coreModule.getWishlistRepository());
      }
    }

    private static final class LocalNotificationServiceProvider implements javax.inject.Provider<LocalNotificationService> {
      private final AppComponent coreModule;

      LocalNotificationServiceProvider(AppComponent coreModule) {
        this.coreModule = coreModule;
      }

      @Override
      public LocalNotificationService get() {
        // Same getter as getNotificationTracker.
        return Preconditions.checkNotNullFromComponent(coreModule.getNotificationTracker());
      }
    }

    private static final class RemovedFeedServiceProvider implements javax.inject.Provider<RemovedFeedService> {
      private final AppComponent coreModule;

      RemovedFeedServiceProvider(AppComponent coreModule) {
        this.coreModule = coreModule;
      }

      @Override
      public RemovedFeedService get() {
        // Same getter as getNetworkCache.
        return Preconditions.checkNotNullFromComponent(coreModule.getNetworkCache());
      }
    }

    private static final class CrashlyticsProvider implements javax.inject.Provider<FirebaseCrashlytics> {
      private final AppComponent coreModule;

      CrashlyticsProvider(AppComponent coreModule) {
        this.coreModule = coreModule;
      }

      @Override
      public FirebaseCrashlytics get() {
        // Same getter as getCrashlytics.
        return Preconditions.checkNotNullFromComponent(coreModule.getCrashlytics());
      }
    }

    private static final class UserServiceProvider implements javax.inject.Provider<UserRepository> {
      private final AppComponent coreModule;

      UserServiceProvider(AppComponent coreModule) {
        this.coreModule = coreModule;
      }

      @Override
      public UserRepository get() {
        // Same getter as getUserApi.
        return Preconditions.checkNotNullFromComponent(coreModule.getUserApi());
      }
    }
  }
}
