/*
 * Builds the market object graph on top of an AppComponent. Core services are read from that
 * parent on demand. Each screen gets its own child component: a builder collects its module,
 * activity, factory or deal id, then constructs the matching nested ...ComponentImpl. Every child
 * keeps a reference to this instance and calls its helpers (dealsApi, resourceProvider,
 * userRepository, localNotificationScheduler, getCoreDependency, getAppConfigRepository) to
 * assemble view models. The only instance this class memoizes is the DealsAPI. Some children
 * memoize one repository or source each, which their getters then share; the other getters build
 * new objects on every call.
 */
package com.belnoro.market.di;

import android.content.Context;
import android.view.LayoutInflater;
import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.analytics.AnalyticsTracker;
import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.core.analytics.AnalyticsUserProfile;
import com.belnoro.core.analytics.CrashReportingBridge;
import com.belnoro.core.analytics2.BookingEventLogger;
import com.belnoro.core.auth.facebook.CleverTapProfileUpdater;
import com.belnoro.core.badge.BadgeListener;
import com.belnoro.core.common.cart.CartRepository;
import com.belnoro.core.common.config.ServerConfig;
import com.belnoro.core.common.notifications.OrderNotificationCache;
import com.belnoro.core.feature.password.AuthEventTracker;
import com.belnoro.core.feature.password.PasswordRepository;
import com.belnoro.core.localnotification.LocalNotificationService;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.location.LocationPromptStorage;
import com.belnoro.core.mobileservices.InstallReferrerStore;
import com.belnoro.core.model.db.localnotification.LocalNotificationDAO;
import com.belnoro.core.model.db.recentlyviewed.RecentlyViewedDAO;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.core.network.websocket.WebSocketProvider;
import com.belnoro.core.network2.SecurityService;
import com.belnoro.core.onboarding.OnboardingPrefs;
import com.belnoro.core.onboarding2.PreferenceRepository;
import com.belnoro.core.profile.ProfileRepository;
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
import com.belnoro.core.service.pushnotification.PushNotificationTracker;
import com.belnoro.core.service.pushnotification.handler.PushMessageHandler;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.core.service.user.UserTracker;
import com.belnoro.coreui.common.helper.ActivityHelper;
import com.belnoro.coreui.feed.NewsFeedPresenter;
import com.belnoro.coreui.phone.PhoneLoginViewModel;
import com.belnoro.di.ApiModule;
import com.belnoro.di.AppComponent;
import com.belnoro.di.ServiceModule;
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesRouter;
import com.belnoro.market.binding.ActivatedDealBinding;
import com.belnoro.market.common.dialog.dealcalendar.common.DealCalendarDialogViewModel;
import com.belnoro.market.common.dialog.dealcalendar.common.DealCalendarViewModel;
import com.belnoro.market.dealactivation.DealActivationView;
import com.belnoro.market.dealcalendar.dialog.di.DealCalendarComponent;
import com.belnoro.market.dealcalendar.dialog.di.DealCalendarFactory;
import com.belnoro.market.deals.di.DealsComponent;
import com.belnoro.market.deals.di.DealsModule;
import com.belnoro.market.feature.activateddeal.ActivatedDealActivity;
import com.belnoro.market.feature.activateddeal.ActivatedDealBinder;
import com.belnoro.market.feature.activateddeal.ActivatedDealRepository;
import com.belnoro.market.feature.activateddeal.ActivatedDealRouterImpl;
import com.belnoro.market.feature.activateddeal.ActivatedDealViewImpl;
import com.belnoro.market.feature.activateddeal.di.ActivatedDealComponent;
import com.belnoro.market.feature.activateddeal.di.ActivatedDealModule;
import com.belnoro.market.feature.activateddeal.tracking.RedemptionTracker;
import com.belnoro.market.feature.deal.DealDetailView;
import com.belnoro.market.feature.deal.DealPreferenceViewModel;
import com.belnoro.market.feature.deal.analytics.DealAnalyticsTracker;
import com.belnoro.market.feature.deal.buynow.DealViewModel;
import com.belnoro.market.feature.deal.detail.DealFooterViewModel;
import com.belnoro.market.feature.deal.detail2.DealSummaryViewModel;
import com.belnoro.market.feature.deal.detail3.DealCouponViewModel;
import com.belnoro.market.feature.deal.detail4.DealDetailHeaderViewModel;
import com.belnoro.market.feature.deal.fineprint.DealDetailViewModel;
import com.belnoro.market.feature.deal.injection.DealComponent;
import com.belnoro.market.feature.deal.injection.DealComponentModule;
import com.belnoro.market.feature.deal.map.DealMapViewModel;
import com.belnoro.market.feature.dealactivation.historical.HistoricalViewModel;
import com.belnoro.market.feature.dealactivation.historical.component.HistoricalComponent;
import com.belnoro.market.feature.dealactivation.historical.component.HistoricalModule;
import com.belnoro.market.feature.dealactivation.landing.LandingViewModel;
import com.belnoro.market.feature.dealactivation.landing.injection.LandingComponent;
import com.belnoro.market.feature.dealactivation.landing.injection.LandingModule;
import com.belnoro.market.feature.dealactivation.upcoming.DealUpcomingViewModel;
import com.belnoro.market.feature.dealactivation.upcoming.di.DealUpcomingComponent;
import com.belnoro.market.feature.dealactivation.upcoming.di.DealUpcomingModule;
import com.belnoro.market.feature.dealcategory.DealCategoryRepositoryImpl;
import com.belnoro.market.feature.dealcategory.DealCategoryViewModel;
import com.belnoro.market.feature.dealcategory.di.DealCategoryComponent;
import com.belnoro.market.feature.dealcategory.di.DealCategoryModule;
import com.belnoro.market.feature.dealcategory.viewall.DealCategoryViewAllViewModel;
import com.belnoro.market.feature.dealcategory.viewall.di.ViewAllComponent;
import com.belnoro.market.feature.dealcategory.viewall.di.ViewAllModule;
import com.belnoro.market.feature.dealcode.pin.DealPinViewModel;
import com.belnoro.market.feature.dealcode.pin.di.DealPinComponent;
import com.belnoro.market.feature.dealcode.pin.di.DealPinModule;
import com.belnoro.market.feature.dealcode.qr.DealQRViewModel;
import com.belnoro.market.feature.dealcode.qr.di.DealCodeQrComponent;
import com.belnoro.market.feature.dealcode.qr.di.DealCodeQrModule;
import com.belnoro.market.feature.dealconfirmation.DealConfirmationViewModel;
import com.belnoro.market.feature.dealconfirmation.di.DealConfirmationComponent;
import com.belnoro.market.feature.dealconfirmation.di.DealConfirmationModule;
import com.belnoro.market.feature.deeplink.DeeplinkViewModel;
import com.belnoro.market.feature.deeplink.di.DeeplinkComponent;
import com.belnoro.market.feature.deeplink.di.DeeplinkModule;
import com.belnoro.market.feature.mydeals.list.MyDealsListScreen;
import com.belnoro.market.feature.mydeals.list.di.MyDealsComponent;
import com.belnoro.market.feature.mydeals.list.di.MyDealsModule;
import com.belnoro.market.feature.onboarding.MarketOnboardingViewModel;
import com.belnoro.market.feature.onboarding.di.OnboardingComponent;
import com.belnoro.market.feature.onboarding.di.OnboardingModule;
import com.belnoro.market.feature.onboarding.redeem.OnboardingViewModel;
import com.belnoro.market.feature.onboarding.redeem.component.RedeemComponent;
import com.belnoro.market.feature.onboarding.redeem.component.RedeemModule;
import com.belnoro.market.feature.outletdetails.OutletDetailsSource;
import com.belnoro.market.feature.outletdetails.OutletDetailsViewModel;
import com.belnoro.market.feature.outletdetails.di.OutletDetailsComponent;
import com.belnoro.market.feature.outletdetails.di.OutletDetailsModule;
import com.belnoro.market.feature.outletdetails.list.OutletListViewModel;
import com.belnoro.market.feature.outletdetails.list.di.OutletListComponent;
import com.belnoro.market.feature.outletdetails.list.di.OutletListModule;
import com.belnoro.market.feature.outletdetails.map.OutletMapViewModel;
import com.belnoro.market.feature.outletdetails.mapinfo.view.MapInfoComponent;
import com.belnoro.market.feature.outletdetails.mapinfo.view.MapInfoViewFactory;
import com.belnoro.market.notification.LocalNotificationScheduler;
import com.belnoro.market.service.deals.DealsAPI;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The market graph as a child of the app graph: every app and core-UI binding is read from the
 * parent AppComponent, the market's own bindings come from its modules. Built by
 * AppComponent.marketComponent().build().
 */
public final class MarketComponentImpl implements MarketComponent {
  /**
   * Source of every app-level dependency; set once in the constructor and read directly by the
   * nested children through marketComponentImpl.parent.
   */
  private final AppComponent parent;

  /**
   * Handed to every child builder; the builders are static nested classes with no implicit outer
   * instance, so they get the graph explicitly.
   */
  private final MarketComponentImpl marketComponentImpl = this;

  /**
   * Module objects live as long as this component and are reused on every call; apiModule feeds
   * only dealsApiProvider.
   */
  private final ApiModule apiModule = new ApiModule();

  /**
   * Used only by localNotificationScheduler().
   */
  private final ServiceModule serviceModule = new ServiceModule();

  /**
   * Used only by getAppConfigRepository(), which calls it again on every request.
   */
  private final AppConfigurationModule appConfigurationModule = new AppConfigurationModule();

  /**
   * Holds the one DealsAPI of this graph: the first dealsApi() call builds it, and every later
   * call from any child returns that same instance.
   */
  private final Provider<DealsAPI> dealsApiProvider;

  public MarketComponentImpl(AppComponent parent) {
    // checkNotNull throws NullPointerException, so a null parent fails here rather than on the
    // first dependency lookup.
    this.parent = Preconditions.checkNotNull(parent);
    // DoubleCheck defers the body below until the first get() and guards it with a lock, so
    // concurrent first callers still receive one DealsAPI.
    this.dealsApiProvider = DoubleCheck.provider(new Provider<DealsAPI>() {
      @Override
      public DealsAPI get() {
        // Retrofit is read from the parent at that first get(), not during construction. A null
        // from the module makes checkNotNullFromProvides throw NullPointerException, and nothing
        // is stored.
        return Preconditions.checkNotNullFromProvides(apiModule.provideDealsApi(MarketComponentImpl.this.parent.getRetrofit()));
      }
    });
  }

  /**
   * Returns the memoized DealsAPI; the child repositories below that need the deals endpoints take
   * it from here.
   */
  DealsAPI dealsApi() {
    return dealsApiProvider.get();
  }

  /**
   * Not cached: re-reads the parent on every call and throws NullPointerException on null, unlike
   * the plain pass-through getSecureStorage() further down.
   */
  ResourceProvider resourceProvider() {
    return Preconditions.checkNotNullFromComponent(parent.getSecureStorage());
  }

  /**
   * Same checked, uncached read as resourceProvider(), over the parent's getUserApi().
   */
  UserRepository userRepository() {
    return Preconditions.checkNotNullFromComponent(parent.getUserApi());
  }

  /**
   * Builds a new scheduler on every call from the parent's notification service and the resource
   * provider. The upcoming, historical and landing repositories therefore each get their own,
   * created together with the repository.
   */
  LocalNotificationScheduler localNotificationScheduler() {
    return Preconditions.checkNotNullFromProvides(serviceModule.provideMarketLocalNotifier(
        Preconditions.checkNotNullFromComponent(parent.getNotificationTracker()), resourceProvider()));
  }

  // MarketComponent

  @Override
  public DealsComponent.Builder getDealsListBuilder() {
    // Each getter in this group returns a new builder bound to this graph; two builders share only
    // the parent, the modules and the memoized DealsAPI.
    return new DealsComponentBuilder(marketComponentImpl);
  }

  /**
   * The deep-link builder supplies a default DeeplinkModule when none is set, so build() works
   * without a setter call.
   */
  @Override
  public DeeplinkComponent.Builder getDeepLinkBuilder() {
    return new DeeplinkComponentBuilder(marketComponentImpl);
  }

  @Override
  public DealConfirmationComponent.Builder getDealConfirmationBuilder() {
    // This builder has no setter; each build() creates its own DealConfirmationModule.
    return new DealConfirmationComponentBuilder(marketComponentImpl);
  }

  /**
   * The builder's build() throws IllegalStateException unless module(...) was called first; the QR
   * builder below has the same rule.
   */
  @Override
  public DealPinComponent.DealPinComponentBuilder getPinBuilder() {
    return new DealPinComponentBuilder(marketComponentImpl);
  }

  @Override
  public DealCodeQrComponent.Builder getQrBuilder() {
    return new DealCodeQrComponentBuilder(marketComponentImpl);
  }

  /**
   * The upcoming, historical, redeem and category builders below all require their module before
   * build().
   */
  @Override
  public DealUpcomingComponent.DealUpcomingComponentBuilder getUpcomingDealsBuilder() {
    return new DealUpcomingComponentBuilder(marketComponentImpl);
  }

  @Override
  public HistoricalComponent.Builder getHistoricalDealsBuilder() {
    return new HistoricalComponentBuilder(marketComponentImpl);
  }

  @Override
  public RedeemComponent.Builder getRedeemOnboardingBuilder() {
    return new RedeemComponentBuilder(marketComponentImpl);
  }

  @Override
  public DealCategoryComponent.Builder getDealCategoryBuilder() {
    return new DealCategoryComponentBuilder(marketComponentImpl);
  }

  /**
   * Reads the same parent method as getAnalyticsTracker() below, but null-checks it; the child
   * trackers are all built from this checked path.
   */
  @Override
  public AnalyticsTracker2 getCoreDependency() {
    return Preconditions.checkNotNullFromComponent(parent.getAnalyticsTracker());
  }

  @Override
  public OnboardingPrefs getAppConfigRepository() {
    // Builds a new OnboardingPrefs from the parent's KeyValueStore on every call, so each view
    // model that asks gets a separate instance.
    return Preconditions.checkNotNullFromProvides(appConfigurationModule.provideOnboardingPrefs(
        Preconditions.checkNotNullFromComponent(parent.getAppConfigurationLoader())));
  }

  /**
   * The onboarding and view-all builders require their module; the activated-deal builder requires
   * an activity.
   */
  @Override
  public OnboardingComponent.OnboardingComponentBuilder getOnboardingBuilder() {
    return new OnboardingComponentBuilder(marketComponentImpl);
  }

  @Override
  public ViewAllComponent.Builder getDealCategoryViewAllBuilder() {
    return new ViewAllComponentBuilder(marketComponentImpl);
  }

  @Override
  public ActivatedDealComponent.Builder getActivatedDealBuilder() {
    return new ActivatedDealComponentBuilder(marketComponentImpl);
  }

  /**
   * The calendar builder requires setDealId; the minimum amount stays optional.
   */
  @Override
  public DealCalendarComponent.Builder getDealCalendarBuilder() {
    return new DealCalendarComponentBuilder(marketComponentImpl);
  }

  /**
   * The my-deals, landing, deal and outlet builders all require their module before build().
   */
  @Override
  public MyDealsComponent.Builder getMyDealsListBuilder() {
    return new MyDealsComponentBuilder(marketComponentImpl);
  }

  @Override
  public LandingComponent.Builder getDealActivationLandingBuilder() {
    return new LandingComponentBuilder(marketComponentImpl);
  }

  @Override
  public DealComponent.Builder getDealBuilder() {
    return new DealComponentBuilder(marketComponentImpl);
  }

  @Override
  public OutletDetailsComponent.Builder getOutletDetailsBuilder() {
    // The outlet component returned by this builder hands out its own list and map child builders.
    return new OutletDetailsComponentBuilder(marketComponentImpl);
  }

  // CoreUiComponent, read from the parent graph

  @Override
  public void inject(BelnoroFirebaseMessagingService service) {
    // Field injection of the messaging service is done entirely by the parent. This method and
    // every getter after it up to the end of this block forward straight to the parent with no
    // null check. Whatever the parent returns, null included, reaches the caller, unlike the
    // checked helpers above.
    parent.inject(service);
  }

  @Override
  public AnalyticsTracker getAppsFlyer() {
    return parent.getAppsFlyer();
  }

  @Override
  public GoogleAnalytics getGoogleAnalytics() {
    return parent.getGoogleAnalytics();
  }

  @Override
  public Gson getGson() {
    return parent.getGson();
  }

  @Override
  public Retrofit getRetrofit() {
    // The same Retrofit that dealsApiProvider reads once, when the DealsAPI is first built.
    return parent.getRetrofit();
  }

  @Override
  public OrderNotificationCache getStringProvider() {
    return parent.getStringProvider();
  }

  @Override
  public SecurityService getSessionManager() {
    return parent.getSessionManager();
  }

  @Override
  public RecentlyViewedDAO getRecentlyViewedDao() {
    return parent.getRecentlyViewedDao();
  }

  @Override
  public LocalNotificationDAO getLocalNotificationDao() {
    return parent.getLocalNotificationDao();
  }

  @Override
  public WebSocketProvider getWebSocketProvider() {
    return parent.getWebSocketProvider();
  }

  @Override
  public AnalyticsEventSink getFirebaseAnalyticsTracking() {
    return parent.getFirebaseAnalyticsTracking();
  }

  @Override
  public AnalyticsTracker2 getAnalyticsTracker() {
    // Same parent method as getCoreDependency(), without its null check.
    return parent.getAnalyticsTracker();
  }

  @Override
  public UserTracker getUserManager() {
    return parent.getUserManager();
  }

  @Override
  public PushNotificationTracker getFirebaseService() {
    return parent.getFirebaseService();
  }

  @Override
  public AuthEventTracker getEventLogger() {
    return parent.getEventLogger();
  }

  @Override
  public PasswordRepository getSessionRepository() {
    return parent.getSessionRepository();
  }

  @Override
  public UserRepository getUserApi() {
    // Same source as userRepository(), without its null check.
    return parent.getUserApi();
  }

  @Override
  public AuthService getAuthService() {
    return parent.getAuthService();
  }

  @Override
  public BookingEventLogger getTrackingHelper() {
    return parent.getTrackingHelper();
  }

  @Override
  public DeeplinkNavigator getDeeplinkNavigator() {
    return parent.getDeeplinkNavigator();
  }

  @Override
  public CleverTapProfileUpdater getEventTracker() {
    return parent.getEventTracker();
  }

  @Override
  public AppConfigAnalytics getAppConfigService() {
    return parent.getAppConfigService();
  }

  @Override
  public AnalyticsUserProfile getClevertap() {
    return parent.getClevertap();
  }

  @Override
  public DeepLinkUrls getDeepLinkRouter() {
    return parent.getDeepLinkRouter();
  }

  @Override
  public ServerConfig getHeaderProvider() {
    return parent.getHeaderProvider();
  }

  @Override
  public BelnoroLocationServices getLocationService() {
    return parent.getLocationService();
  }

  @Override
  public LocalNotificationService getNotificationTracker() {
    // Also the input to localNotificationScheduler(), which reads it through the checked path.
    return parent.getNotificationTracker();
  }

  @Override
  public ResourceProvider getSecureStorage() {
    // Same parent call as resourceProvider().
    return parent.getSecureStorage();
  }

  @Override
  public FeatureToggleSource getRemoteConfig() {
    return parent.getRemoteConfig();
  }

  @Override
  public ConfigAPI getConfigApi() {
    return parent.getConfigApi();
  }

  @Override
  public OtpAPI getOtpApi() {
    return parent.getOtpApi();
  }

  @Override
  public ProfileRepository getDataStore() {
    return parent.getDataStore();
  }

  @Override
  public CrashReportingBridge getCrashReportingUtils() {
    return parent.getCrashReportingUtils();
  }

  @Override
  public TokensService getAuthRepository() {
    return parent.getAuthRepository();
  }

  @Override
  public PreferenceRepository getPreferenceRepository() {
    return parent.getPreferenceRepository();
  }

  @Override
  public UserAddressesApi getUserAddressesApi() {
    return parent.getUserAddressesApi();
  }

  @Override
  public CartDeliveryPartnersApi getCartDeliveryPartnersApi() {
    return parent.getCartDeliveryPartnersApi();
  }

  @Override
  public CartRepository getCartRepository() {
    return parent.getCartRepository();
  }

  @Override
  public BadgeListener getWishlistRepository() {
    return parent.getWishlistRepository();
  }

  @Override
  public AppConfiguration getAppConfig() {
    return parent.getAppConfig();
  }

  @Override
  public KeyValueStore getAppConfigurationLoader() {
    // The store that getAppConfigRepository() wraps in a new OnboardingPrefs on each call.
    return parent.getAppConfigurationLoader();
  }

  @Override
  public DeeplinkNavigator getDeepLinkParser() {
    // Same type as getDeeplinkNavigator() but from a different parent method; whether both return
    // one object is up to the parent.
    return parent.getDeepLinkParser();
  }

  @Override
  public PushMessageHandler getPushHandler() {
    return parent.getPushHandler();
  }

  @Override
  public RemovedFeedService getNetworkCache() {
    return parent.getNetworkCache();
  }

  @Override
  public LocationPromptStorage getLocationPromptStorage() {
    return parent.getLocationPromptStorage();
  }

  @Override
  public AddressSuggestionsApi getAddressSuggestionsApi() {
    return parent.getAddressSuggestionsApi();
  }

  @Override
  public ExperimentsUpdater getExperiments() {
    return parent.getExperiments();
  }

  @Override
  public FirebaseCrashlytics getCrashlytics() {
    return parent.getCrashlytics();
  }

  @Override
  public InstallReferrerStore getFeatureFlags() {
    return parent.getFeatureFlags();
  }

  @Override
  public ContactUsAPI getContactUsApi() {
    return parent.getContactUsApi();
  }

  @Override
  public NewsFeedPresenter getViewModelFactory() {
    return parent.getViewModelFactory();
  }

  @Override
  public PhoneLoginViewModel getRouter() {
    return parent.getRouter();
  }

  @Override
  public ActivityHelper getHelper() {
    return parent.getHelper();
  }


  // Deals (My Deals tabs)

  private static final class DealsComponentBuilder implements DealsComponent.Builder {
    private final MarketComponentImpl marketComponentImpl;

    /**
     * Null until setModule(...) is called; build() substitutes a new DealsModule, so setting it is
     * optional.
     */
    private DealsModule dealsModule;

    DealsComponentBuilder(MarketComponentImpl marketComponentImpl) {
      this.marketComponentImpl = marketComponentImpl;
    }

    @Override
    public DealsComponentBuilder setModule(DealsModule module) {
      // A null argument throws NullPointerException here, so the default in build() applies only
      // when the setter is never called.
      this.dealsModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DealsComponent build() {
      // The default is stored in the field. Repeated build() calls on one builder reuse that
      // module but return separate components.
      if (dealsModule == null) {
        this.dealsModule = new DealsModule();
      }
      return new DealsComponentImpl(marketComponentImpl, dealsModule);
    }
  }

  /**
   * Holds no memoized state; every getter builds its objects afresh.
   */
  private static final class DealsComponentImpl implements DealsComponent {
    private final MarketComponentImpl marketComponentImpl;

    private final DealsModule dealsModule;

    DealsComponentImpl(MarketComponentImpl marketComponentImpl, DealsModule dealsModule) {
      this.marketComponentImpl = marketComponentImpl;
      this.dealsModule = dealsModule;
    }

    @Override
    public com.belnoro.market.mydeals.MyDealsViewModel getPresenter() {
      // Each call constructs a new tracker from getCoreDependency() and a new MyDealsViewModel
      // over it, so two calls give two presenters with separate trackers.
      return Preconditions.checkNotNullFromProvides(dealsModule.provideDealsPresenter(
          marketComponentImpl.userRepository(), marketComponentImpl.resourceProvider(),
          Preconditions.checkNotNullFromProvides(dealsModule.provideTracker(marketComponentImpl.getCoreDependency()))));
    }

    @Override
    public ResourceProvider getResourceService() {
      // Delegates to the outer resourceProvider(), so it re-reads the parent and throws on null.
      return marketComponentImpl.resourceProvider();
    }
  }

  // Market deep links

  private static final class DeeplinkComponentBuilder implements DeeplinkComponent.Builder {
    private final MarketComponentImpl marketComponentImpl;

    /**
     * Optional like the deals module; build() falls back to a new DeeplinkModule.
     */
    private DeeplinkModule deeplinkModule;

    DeeplinkComponentBuilder(MarketComponentImpl marketComponentImpl) {
      this.marketComponentImpl = marketComponentImpl;
    }

    @Override
    public DeeplinkComponentBuilder setModule(DeeplinkModule module) {
      this.deeplinkModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DeeplinkComponent build() {
      // The same lazy default as DealsComponentBuilder: a module set earlier is kept, otherwise
      // one is created and stored.
      if (deeplinkModule == null) {
        this.deeplinkModule = new DeeplinkModule();
      }
      return new DeeplinkComponentImpl(marketComponentImpl, deeplinkModule);
    }
  }

  private static final class DeeplinkComponentImpl implements DeeplinkComponent {
    private final MarketComponentImpl marketComponentImpl;

    private final DeeplinkModule deeplinkModule;

    DeeplinkComponentImpl(MarketComponentImpl marketComponentImpl, DeeplinkModule deeplinkModule) {
      this.marketComponentImpl = marketComponentImpl;
      this.deeplinkModule = deeplinkModule;
    }

    @Override
    public DeeplinkNavigator getDeeplinkManager() {
      // Checked read of the parent's navigator, also used by getViewModel() below.
      return Preconditions.checkNotNullFromComponent(marketComponentImpl.parent.getDeeplinkNavigator());
    }

    @Override
    public DeeplinkViewModel getViewModel() {
      // Read once and passed to both the select-city repository and the view model, so both get
      // the same AppConfiguration object from this call.
      AppConfiguration config = Preconditions.checkNotNullFromComponent(marketComponentImpl.parent.getAppConfig());
      // The select-city repository is built first from config and the parent's ConfigAPI, then
      // passed to createViewModel with the navigator. A null at any step throws before a view
      // model exists.
      return Preconditions.checkNotNullFromProvides(deeplinkModule.createViewModel(config, getDeeplinkManager(),
          Preconditions.checkNotNullFromProvides(deeplinkModule.createSelectCityRepository(config,
              Preconditions.checkNotNullFromComponent(marketComponentImpl.parent.getConfigApi())))));
    }
  }

  // Deal confirmation and payment

  private static final class DealConfirmationComponentBuilder implements DealConfirmationComponent.Builder {
    private final MarketComponentImpl marketComponentImpl;

    DealConfirmationComponentBuilder(MarketComponentImpl marketComponentImpl) {
      this.marketComponentImpl = marketComponentImpl;
    }

    @Override
    public DealConfirmationComponent build() {
      // With no setter, build() never fails on a missing module.
      return new DealConfirmationComponentImpl(marketComponentImpl, new DealConfirmationModule());
    }
  }

  private static final class DealConfirmationComponentImpl implements DealConfirmationComponent {
    private final MarketComponentImpl marketComponentImpl;

    private final DealConfirmationModule module;

    DealConfirmationComponentImpl(MarketComponentImpl marketComponentImpl, DealConfirmationModule module) {
      this.marketComponentImpl = marketComponentImpl;
      this.module = module;
    }

    @Override
    public DealConfirmationViewModel getViewModel() {
      // Builds the whole tree on each call: the repository, payment repository and tracker are new
      // per view model. dealsApi() hands the one shared DealsAPI to both repositories.
      AppComponent parent = marketComponentImpl.parent;
      // userRepository() is called twice, once for the payment repository and once for the view
      // model, and each call re-reads and null-checks the parent. The tracker needs four analytics
      // sinks from the parent, and a null from any of them throws NullPointerException before the
      // view model is built.
      return Preconditions.checkNotNullFromProvides(module.createViewModel(
          marketComponentImpl.resourceProvider(),
          Preconditions.checkNotNullFromProvides(module.createRepository(marketComponentImpl.dealsApi())),
          Preconditions.checkNotNullFromProvides(module.createPaymentRepository(marketComponentImpl.dealsApi(),
              marketComponentImpl.userRepository(),
              Preconditions.checkNotNullFromComponent(parent.getAppConfig()),
              Preconditions.checkNotNullFromComponent(parent.getLocationService()))),
          marketComponentImpl.userRepository(),
          Preconditions.checkNotNullFromProvides(module.createTracker(
              Preconditions.checkNotNullFromComponent(parent.getAnalyticsTracker()),
              Preconditions.checkNotNullFromComponent(parent.getFirebaseAnalyticsTracking()),
              Preconditions.checkNotNullFromComponent(parent.getAppsFlyer()),
              Preconditions.checkNotNullFromComponent(parent.getClevertap())))));
    }
  }

  // PIN code

  private static final class DealPinComponentBuilder implements DealPinComponent.DealPinComponentBuilder {
    private final MarketComponentImpl marketComponentImpl;

    /**
     * No default module: build() fails unless module(...) set this.
     */
    private DealPinModule dealPinModule;

    DealPinComponentBuilder(MarketComponentImpl marketComponentImpl) {
      this.marketComponentImpl = marketComponentImpl;
    }

    @Override
    public DealPinComponentBuilder module(DealPinModule module) {
      this.dealPinModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DealPinComponent build() {
      // Throws IllegalStateException naming DealPinModule when module(...) was never called.
      Preconditions.checkBuilderRequirement(dealPinModule, DealPinModule.class);
      return new DealPinComponentImpl(marketComponentImpl, dealPinModule);
    }
  }

  private static final class DealPinComponentImpl implements DealPinComponent {
    private final MarketComponentImpl marketComponentImpl;

    private final DealPinModule dealPinModule;

    DealPinComponentImpl(MarketComponentImpl marketComponentImpl, DealPinModule dealPinModule) {
      this.marketComponentImpl = marketComponentImpl;
      this.dealPinModule = dealPinModule;
    }

    @Override
    public DealPinViewModel getPresenter() {
      // New repository, tracker and presenter on every call; only the DealsAPI underneath is
      // shared.
      return Preconditions.checkNotNullFromProvides(dealPinModule.providePresenter(
          Preconditions.checkNotNullFromProvides(dealPinModule.provideRepository(marketComponentImpl.dealsApi())),
          Preconditions.checkNotNullFromProvides(dealPinModule.provideTracker(marketComponentImpl.getCoreDependency()))));
    }
  }

  // QR code

  private static final class DealCodeQrComponentBuilder implements DealCodeQrComponent.Builder {
    private final MarketComponentImpl marketComponentImpl;

    /**
     * Required, like the PIN module; there is no default.
     */
    private DealCodeQrModule dealCodeQrModule;

    DealCodeQrComponentBuilder(MarketComponentImpl marketComponentImpl) {
      this.marketComponentImpl = marketComponentImpl;
    }

    @Override
    public DealCodeQrComponentBuilder module(DealCodeQrModule module) {
      this.dealCodeQrModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DealCodeQrComponent build() {
      // Throws IllegalStateException naming DealCodeQrModule if the module was never set.
      Preconditions.checkBuilderRequirement(dealCodeQrModule, DealCodeQrModule.class);
      return new DealCodeQrComponentImpl(marketComponentImpl, dealCodeQrModule);
    }
  }

  private static final class DealCodeQrComponentImpl implements DealCodeQrComponent {
    private final MarketComponentImpl marketComponentImpl;

    private final DealCodeQrModule dealCodeQrModule;

    DealCodeQrComponentImpl(MarketComponentImpl marketComponentImpl, DealCodeQrModule dealCodeQrModule) {
      this.marketComponentImpl = marketComponentImpl;
      this.dealCodeQrModule = dealCodeQrModule;
    }

    @Override
    public DealQRViewModel getPresenter() {
      // Same shape as the PIN presenter: a fresh code repository and tracker per call over the
      // shared DealsAPI.
      return Preconditions.checkNotNullFromProvides(dealCodeQrModule.providePresenter(
          Preconditions.checkNotNullFromProvides(dealCodeQrModule.provideDealCodeRepository(marketComponentImpl.dealsApi())),
          Preconditions.checkNotNullFromProvides(dealCodeQrModule.provideTracker(marketComponentImpl.getCoreDependency()))));
    }
  }

  // Upcoming deal

  private static final class DealUpcomingComponentBuilder implements DealUpcomingComponent.DealUpcomingComponentBuilder {
    private final MarketComponentImpl marketComponentImpl;

    /**
     * Required; build() throws IllegalStateException without it.
     */
    private DealUpcomingModule dealUpcomingModule;

    DealUpcomingComponentBuilder(MarketComponentImpl marketComponentImpl) {
      this.marketComponentImpl = marketComponentImpl;
    }

    @Override
    public DealUpcomingComponentBuilder setModule(DealUpcomingModule module) {
      this.dealUpcomingModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DealUpcomingComponent build() {
      Preconditions.checkBuilderRequirement(dealUpcomingModule, DealUpcomingModule.class);
      return new DealUpcomingComponentImpl(marketComponentImpl, dealUpcomingModule);
    }
  }

  /**
   * The repository is made once per component, so the view model and getRepository() share it.
   */
  private static final class DealUpcomingComponentImpl implements DealUpcomingComponent {
    private final MarketComponentImpl marketComponentImpl;

    private final DealUpcomingModule dealUpcomingModule;

    /**
     * Lazy: nothing is built until getViewModel() or getRepository() is first called, and a second
     * DealUpcomingComponent gets a repository of its own.
     */
    private final Provider<DealActivationView> repositoryProvider;

    DealUpcomingComponentImpl(final MarketComponentImpl marketComponentImpl, final DealUpcomingModule dealUpcomingModule) {
      this.marketComponentImpl = marketComponentImpl;
      this.dealUpcomingModule = dealUpcomingModule;
      this.repositoryProvider = DoubleCheck.provider(new Provider<DealActivationView>() {
        @Override
        public DealActivationView get() {
          // Built from the shared DealsAPI plus a fresh LocalNotificationScheduler, so one
          // scheduler is created per component, at the same moment as the repository.
          return Preconditions.checkNotNullFromProvides(dealUpcomingModule.provideRepository(
              marketComponentImpl.dealsApi(), marketComponentImpl.userRepository(),
              marketComponentImpl.localNotificationScheduler(), marketComponentImpl.resourceProvider()));
        }
      });
    }

    @Override
    public DealUpcomingViewModel getViewModel() {
      // Only the repository is reused. The tracker and the OnboardingPrefs from
      // getAppConfigRepository() are new on each call, and a null from the parent's getClevertap()
      // throws before the view model exists.
      return Preconditions.checkNotNullFromProvides(dealUpcomingModule.provideViewModel(
          repositoryProvider.get(), marketComponentImpl.resourceProvider(),
          Preconditions.checkNotNullFromProvides(dealUpcomingModule.provideTracker(
              marketComponentImpl.getCoreDependency(),
              Preconditions.checkNotNullFromComponent(marketComponentImpl.parent.getClevertap()))),
          marketComponentImpl.getAppConfigRepository()));
    }

    @Override
    public DealActivationView getRepository() {
      return repositoryProvider.get();
    }
  }

  // Historical deal

  private static final class HistoricalComponentBuilder implements HistoricalComponent.Builder {
    private final MarketComponentImpl marketComponentImpl;

    /**
     * Required; there is no default HistoricalModule.
     */
    private HistoricalModule historicalModule;

    HistoricalComponentBuilder(MarketComponentImpl marketComponentImpl) {
      this.marketComponentImpl = marketComponentImpl;
    }

    @Override
    public HistoricalComponentBuilder module(HistoricalModule module) {
      this.historicalModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public HistoricalComponent build() {
      Preconditions.checkBuilderRequirement(historicalModule, HistoricalModule.class);
      return new HistoricalComponentImpl(marketComponentImpl, historicalModule);
    }
  }

  private static final class HistoricalComponentImpl implements HistoricalComponent {
    private final MarketComponentImpl marketComponentImpl;

    private final HistoricalModule historicalModule;

    /**
     * Memoized like the upcoming repository, from the same four inputs but through
     * historicalModule.repository(...), so a historical and an upcoming component never share one
     * instance.
     */
    private final Provider<DealActivationView> repositoryProvider;

    HistoricalComponentImpl(final MarketComponentImpl marketComponentImpl, final HistoricalModule historicalModule) {
      this.marketComponentImpl = marketComponentImpl;
      this.historicalModule = historicalModule;
      this.repositoryProvider = DoubleCheck.provider(new Provider<DealActivationView>() {
        @Override
        public DealActivationView get() {
          // A fresh scheduler is built here too, once per historical component.
          return Preconditions.checkNotNullFromProvides(historicalModule.repository(
              marketComponentImpl.dealsApi(), marketComponentImpl.userRepository(),
              marketComponentImpl.localNotificationScheduler(), marketComponentImpl.resourceProvider()));
        }
      });
    }

    @Override
    public HistoricalViewModel getViewModel() {
      // A new view model per call over the memoized repository; it also takes userRepository()
      // directly, re-read from the parent.
      return Preconditions.checkNotNullFromProvides(historicalModule.viewModel(
          repositoryProvider.get(), marketComponentImpl.resourceProvider(), marketComponentImpl.userRepository()));
    }

    @Override
    public DealActivationView getRepository() {
      return repositoryProvider.get();
    }
  }

  // Redeem onboarding

  private static final class RedeemComponentBuilder implements RedeemComponent.Builder {
    private final MarketComponentImpl marketComponentImpl;

    /**
     * Required; build() throws IllegalStateException unless setType(...) was called.
     */
    private RedeemModule redeemModule;

    RedeemComponentBuilder(MarketComponentImpl marketComponentImpl) {
      this.marketComponentImpl = marketComponentImpl;
    }

    @Override
    public RedeemComponentBuilder setType(RedeemModule module) {
      this.redeemModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public RedeemComponent build() {
      Preconditions.checkBuilderRequirement(redeemModule, RedeemModule.class);
      return new RedeemComponentImpl(marketComponentImpl, redeemModule);
    }
  }

  private static final class RedeemComponentImpl implements RedeemComponent {
    private final MarketComponentImpl marketComponentImpl;

    private final RedeemModule redeemModule;

    RedeemComponentImpl(MarketComponentImpl marketComponentImpl, RedeemModule redeemModule) {
      this.marketComponentImpl = marketComponentImpl;
      this.redeemModule = redeemModule;
    }

    @Override
    public OnboardingViewModel getViewModel() {
      // Takes no repository: the view model gets only the resource provider and a fresh
      // OnboardingPrefs.
      return Preconditions.checkNotNullFromProvides(redeemModule.createViewModel(
          marketComponentImpl.resourceProvider(), marketComponentImpl.getAppConfigRepository()));
    }
  }

  // Category deals

  private static final class DealCategoryComponentBuilder implements DealCategoryComponent.Builder {
    private final MarketComponentImpl marketComponentImpl;

    /**
     * Required before build(); there is no default module.
     */
    private DealCategoryModule dealCategoryModule;

    DealCategoryComponentBuilder(MarketComponentImpl marketComponentImpl) {
      this.marketComponentImpl = marketComponentImpl;
    }

    @Override
    public DealCategoryComponentBuilder setModule(DealCategoryModule module) {
      this.dealCategoryModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DealCategoryComponent build() {
      Preconditions.checkBuilderRequirement(dealCategoryModule, DealCategoryModule.class);
      return new DealCategoryComponentImpl(marketComponentImpl, dealCategoryModule);
    }
  }

  private static final class DealCategoryComponentImpl implements DealCategoryComponent {
    private final MarketComponentImpl marketComponentImpl;

    private final DealCategoryModule dealCategoryModule;

    /**
     * Lazily memoized; getInteractor() and getRepository() return view models over, or the
     * instance of, the same repository.
     */
    private final Provider<DealCategoryRepositoryImpl> repositoryProvider;

    DealCategoryComponentImpl(final MarketComponentImpl marketComponentImpl, final DealCategoryModule dealCategoryModule) {
      this.marketComponentImpl = marketComponentImpl;
      this.dealCategoryModule = dealCategoryModule;
      this.repositoryProvider = DoubleCheck.provider(new Provider<DealCategoryRepositoryImpl>() {
        @Override
        public DealCategoryRepositoryImpl get() {
          // The parent's AppConfiguration and location service are fetched and null-checked when
          // the repository is first built, not on later calls.
          return Preconditions.checkNotNullFromProvides(dealCategoryModule.provideRepository(
              marketComponentImpl.dealsApi(),
              Preconditions.checkNotNullFromComponent(marketComponentImpl.parent.getAppConfig()),
              Preconditions.checkNotNullFromComponent(marketComponentImpl.parent.getLocationService()),
              marketComponentImpl.resourceProvider()));
        }
      });
    }

    @Override
    public DealCategoryViewModel getInteractor() {
      // A new view model per call, each wrapping the one memoized repository.
      return Preconditions.checkNotNullFromProvides(dealCategoryModule.provideInteractor(
          marketComponentImpl.resourceProvider(), repositoryProvider.get()));
    }

    @Override
    public DealCategoryRepositoryImpl getRepository() {
      return repositoryProvider.get();
    }
  }

  // Market onboarding page

  private static final class OnboardingComponentBuilder implements OnboardingComponent.OnboardingComponentBuilder {
    private final MarketComponentImpl marketComponentImpl;

    /**
     * Required; no default OnboardingModule.
     */
    private OnboardingModule onboardingModule;

    OnboardingComponentBuilder(MarketComponentImpl marketComponentImpl) {
      this.marketComponentImpl = marketComponentImpl;
    }

    @Override
    public OnboardingComponentBuilder setModule(OnboardingModule module) {
      this.onboardingModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public OnboardingComponent build() {
      Preconditions.checkBuilderRequirement(onboardingModule, OnboardingModule.class);
      return new OnboardingComponentImpl(marketComponentImpl, onboardingModule);
    }
  }

  private static final class OnboardingComponentImpl implements OnboardingComponent {
    private final MarketComponentImpl marketComponentImpl;

    private final OnboardingModule onboardingModule;

    OnboardingComponentImpl(MarketComponentImpl marketComponentImpl, OnboardingModule onboardingModule) {
      this.marketComponentImpl = marketComponentImpl;
      this.onboardingModule = onboardingModule;
    }

    @Override
    public MarketOnboardingViewModel getPresenter() {
      // Each call builds a new presenter over a new OnboardingPrefs; nothing is memoized in this
      // component.
      return Preconditions.checkNotNullFromProvides(onboardingModule.providePresenter(marketComponentImpl.getAppConfigRepository()));
    }
  }

  // All categories

  private static final class ViewAllComponentBuilder implements ViewAllComponent.Builder {
    private final MarketComponentImpl marketComponentImpl;

    /**
     * Required; no default ViewAllModule.
     */
    private ViewAllModule viewAllModule;

    ViewAllComponentBuilder(MarketComponentImpl marketComponentImpl) {
      this.marketComponentImpl = marketComponentImpl;
    }

    @Override
    public ViewAllComponentBuilder setModule(ViewAllModule module) {
      this.viewAllModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ViewAllComponent build() {
      Preconditions.checkBuilderRequirement(viewAllModule, ViewAllModule.class);
      return new ViewAllComponentImpl(marketComponentImpl, viewAllModule);
    }
  }

  private static final class ViewAllComponentImpl implements ViewAllComponent {
    private final MarketComponentImpl marketComponentImpl;

    private final ViewAllModule viewAllModule;

    ViewAllComponentImpl(MarketComponentImpl marketComponentImpl, ViewAllModule viewAllModule) {
      this.marketComponentImpl = marketComponentImpl;
      this.viewAllModule = viewAllModule;
    }

    @Override
    public DealCategoryViewAllViewModel getViewModel() {
      // Repository and view model are both rebuilt on every call. Unlike the category component,
      // nothing here is memoized, so two view models never share a repository.
      return Preconditions.checkNotNullFromProvides(viewAllModule.provideViewModel(
          Preconditions.checkNotNullFromProvides(viewAllModule.provideRepository(marketComponentImpl.dealsApi(),
              Preconditions.checkNotNullFromComponent(marketComponentImpl.parent.getAppConfig())))));
    }

    @Override
    public DealCategoriesRouter getSection() {
      // Builds a new DealCategoriesRouter on each call from the parent's navigator and deep-link
      // URLs; it does not use the deals API.
      return Preconditions.checkNotNullFromProvides(viewAllModule.provideDealCategorySection(
          Preconditions.checkNotNullFromComponent(marketComponentImpl.parent.getDeeplinkNavigator()),
          Preconditions.checkNotNullFromComponent(marketComponentImpl.parent.getDeepLinkRouter())));
    }
  }

  // Activated deal

  private static final class ActivatedDealComponentBuilder implements ActivatedDealComponent.Builder {
    private final MarketComponentImpl marketComponentImpl;

    /**
     * Required: the activity feeds the binding, the transaction id, the view model, the view and
     * the router.
     */
    private AppCompatActivity activity;

    ActivatedDealComponentBuilder(MarketComponentImpl marketComponentImpl) {
      this.marketComponentImpl = marketComponentImpl;
    }

    @Override
    public ActivatedDealComponentBuilder activity(AppCompatActivity activity) {
      // A null activity throws NullPointerException here, before build() is reached.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivatedDealComponent build() {
      // Throws IllegalStateException naming AppCompatActivity when activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, AppCompatActivity.class);
      return new ActivatedDealComponentImpl(marketComponentImpl, activity);
    }
  }

  /**
   * The binding sets the activity's content view, so it is made once per component.
   */
  private static final class ActivatedDealComponentImpl implements ActivatedDealComponent {
    private final MarketComponentImpl marketComponentImpl;

    private final AppCompatActivity activity;

    /**
     * Created by the first get() and returned by every later one, so the binder and the view impl
     * receive one binding.
     */
    private final Provider<ActivatedDealBinding> bindingProvider;

    ActivatedDealComponentImpl(MarketComponentImpl marketComponentImpl, final AppCompatActivity activity) {
      this.marketComponentImpl = marketComponentImpl;
      this.activity = activity;
      this.bindingProvider = DoubleCheck.provider(new Provider<ActivatedDealBinding>() {
        @Override
        public ActivatedDealBinding get() {
          return Preconditions.checkNotNullFromProvides(ActivatedDealModule.createBinding(activity));
        }
      });
    }

    /**
     * Read from the activity on each call; activatedDealBinder() calls it twice, so the tracker
     * and the view model each read it separately.
     */
    private long transactionId() {
      return ActivatedDealModule.getTransactionId(activity);
    }

    /**
     * Builds the repository and tracker first. The binder's arguments then evaluate left to right:
     * binding, view model, view, router. Any null from a module or the parent throws
     * NullPointerException before a binder exists.
     */
    private ActivatedDealBinder activatedDealBinder() {
      AppComponent parent = marketComponentImpl.parent;
      // The repository needs the parent's Context in addition to the shared DealsAPI and the user
      // repository.
      ActivatedDealRepository repository = Preconditions.checkNotNullFromProvides(ActivatedDealModule.createRepository(
          marketComponentImpl.dealsApi(), marketComponentImpl.userRepository(),
          Preconditions.checkNotNullFromComponent(parent.context())));
      // The tracker is tied to this activity's transaction id as well as the core analytics
      // tracker and the parent's profile sink.
      RedemptionTracker tracker = Preconditions.checkNotNullFromProvides(ActivatedDealModule.createTracker(
          marketComponentImpl.getCoreDependency(), transactionId(),
          Preconditions.checkNotNullFromComponent(parent.getClevertap())));
      // Both bindingProvider.get() calls return the same binding, and the first of them is what
      // runs createBinding(activity).
      return new ActivatedDealBinder(bindingProvider.get(),
          Preconditions.checkNotNullFromProvides(ActivatedDealModule.createViewModel(activity, repository, tracker, transactionId())),
          new ActivatedDealViewImpl(activity, bindingProvider.get()),
          new ActivatedDealRouterImpl(activity,
              Preconditions.checkNotNullFromComponent(parent.getDeeplinkNavigator()),
              Preconditions.checkNotNullFromComponent(parent.getDeepLinkRouter())));
    }

    @Override
    public void inject(ActivatedDealActivity activity) {
      // Each inject call builds a new binder with a new repository, tracker, view model, view and
      // router, then passes it to injectPresenter. Only the binding carries over between calls on
      // one component.
      com.belnoro.market.feature.activateddeal.ApiModule.injectPresenter(activity, activatedDealBinder());
    }
  }

  // Deal calendar dialog

  private static final class DealCalendarComponentBuilder implements DealCalendarComponent.Builder {
    private final MarketComponentImpl marketComponentImpl;

    /**
     * Optional: stays null when setMinAmount is never called, and a null argument is accepted, so
     * the repository may receive null.
     */
    private Integer setMinAmount;

    /**
     * Boxed so build() can tell whether setDealId was called.
     */
    private Long setDealId;

    DealCalendarComponentBuilder(MarketComponentImpl marketComponentImpl) {
      this.marketComponentImpl = marketComponentImpl;
    }

    @Override
    public DealCalendarComponentBuilder setMinAmount(Integer minAmount) {
      this.setMinAmount = minAmount;
      return this;
    }

    @Override
    public DealCalendarComponentBuilder setDealId(long dealId) {
      // checkNotNull on the boxed long never fails; the real requirement is checked in build().
      this.setDealId = Preconditions.checkNotNull(dealId);
      return this;
    }

    @Override
    public DealCalendarComponent build() {
      // Throws IllegalStateException when setDealId was never called; the minimum amount has no
      // such check.
      Preconditions.checkBuilderRequirement(setDealId, Long.class);
      return new DealCalendarComponentImpl(marketComponentImpl, setMinAmount, setDealId);
    }
  }

  /**
   * The dialog's two view models come from the common calendar factory; the repository under the
   * presenter is the dialog's own, built for this deal id and minimum amount.
   */
  private static final class DealCalendarComponentImpl implements DealCalendarComponent {
    private final MarketComponentImpl marketComponentImpl;

    private final Integer setMinAmount;

    private final Long setDealId;

    /**
     * Fully qualified because the imported DealCalendarFactory is a different class of the same
     * simple name; both factories are created with each calendar component.
     */
    private final com.belnoro.market.common.dialog.dealcalendar.common.factory.DealCalendarFactory dealCalendarFactory =
        new com.belnoro.market.common.dialog.dealcalendar.common.factory.DealCalendarFactory();

    private final DealCalendarFactory repositoryFactory = new DealCalendarFactory();

    DealCalendarComponentImpl(MarketComponentImpl marketComponentImpl, Integer setMinAmount, Long setDealId) {
      this.marketComponentImpl = marketComponentImpl;
      this.setMinAmount = setMinAmount;
      this.setDealId = setDealId;
    }

    @Override
    public DealCalendarDialogViewModel getModel() {
      // A new dialog model on each call; it takes nothing from the graph.
      return Preconditions.checkNotNullFromProvides(dealCalendarFactory.createModel());
    }

    @Override
    public DealCalendarViewModel getPresenter() {
      // Each call builds a new repository for the stored deal id and minimum amount, possibly
      // null, and a new presenter over it with the resource provider.
      return Preconditions.checkNotNullFromProvides(dealCalendarFactory.createPresenter(
          Preconditions.checkNotNullFromProvides(repositoryFactory.createRepository(marketComponentImpl.dealsApi(), setDealId, setMinAmount)),
          marketComponentImpl.resourceProvider()));
    }
  }

  // My Deals list (one tab)

  private static final class MyDealsComponentBuilder implements MyDealsComponent.Builder {
    private final MarketComponentImpl marketComponentImpl;

    /**
     * Required; build() throws IllegalStateException without it.
     */
    private MyDealsModule myDealsModule;

    MyDealsComponentBuilder(MarketComponentImpl marketComponentImpl) {
      this.marketComponentImpl = marketComponentImpl;
    }

    @Override
    public MyDealsComponentBuilder setModule(MyDealsModule module) {
      this.myDealsModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public MyDealsComponent build() {
      Preconditions.checkBuilderRequirement(myDealsModule, MyDealsModule.class);
      return new MyDealsComponentImpl(marketComponentImpl, myDealsModule);
    }
  }

  private static final class MyDealsComponentImpl implements MyDealsComponent {
    private final MarketComponentImpl marketComponentImpl;

    private final MyDealsModule myDealsModule;

    MyDealsComponentImpl(MarketComponentImpl marketComponentImpl, MyDealsModule myDealsModule) {
      this.marketComponentImpl = marketComponentImpl;
      this.myDealsModule = myDealsModule;
    }

    @Override
    public com.belnoro.market.feature.mydeals.list.MyDealsViewModel getViewModel() {
      // The repository is local to this call, so two getViewModel() calls produce view models with
      // separate repositories, unlike the memoized repositories of the activation components.
      MyDealsListScreen repository = Preconditions.checkNotNullFromProvides(myDealsModule.createRepository(
          marketComponentImpl.dealsApi(), marketComponentImpl.userRepository(), marketComponentImpl.resourceProvider()));
      return Preconditions.checkNotNullFromProvides(myDealsModule.createViewModel(repository));
    }
  }

  // "my-deals" link landing

  private static final class LandingComponentBuilder implements LandingComponent.Builder {
    private final MarketComponentImpl marketComponentImpl;

    /**
     * Required; there is no default LandingModule.
     */
    private LandingModule landingModule;

    LandingComponentBuilder(MarketComponentImpl marketComponentImpl) {
      this.marketComponentImpl = marketComponentImpl;
    }

    @Override
    public LandingComponentBuilder withModule(LandingModule module) {
      this.landingModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public LandingComponent build() {
      Preconditions.checkBuilderRequirement(landingModule, LandingModule.class);
      return new LandingComponentImpl(marketComponentImpl, landingModule);
    }
  }

  private static final class LandingComponentImpl implements LandingComponent {
    private final MarketComponentImpl marketComponentImpl;

    private final LandingModule landingModule;

    /**
     * Lazily memoized, so getRepository() and the presenter share one repository per landing
     * component.
     */
    private final Provider<DealActivationView> repositoryProvider;

    LandingComponentImpl(final MarketComponentImpl marketComponentImpl, final LandingModule landingModule) {
      this.marketComponentImpl = marketComponentImpl;
      this.landingModule = landingModule;
      this.repositoryProvider = DoubleCheck.provider(new Provider<DealActivationView>() {
        @Override
        public DealActivationView get() {
          // Same four inputs as the upcoming and historical repositories, with a fresh scheduler
          // created alongside it.
          return Preconditions.checkNotNullFromProvides(landingModule.provideRepository(
              marketComponentImpl.dealsApi(), marketComponentImpl.userRepository(),
              marketComponentImpl.localNotificationScheduler(), marketComponentImpl.resourceProvider()));
        }
      });
    }

    @Override
    public DealActivationView getRepository() {
      return repositoryProvider.get();
    }

    @Override
    public LandingViewModel getPresenter() {
      // A new presenter per call over the memoized repository.
      return Preconditions.checkNotNullFromProvides(landingModule.providePresenter(repositoryProvider.get()));
    }
  }

  // Deal detail

  private static final class DealComponentBuilder implements DealComponent.Builder {
    private final MarketComponentImpl marketComponentImpl;

    /**
     * Required; build() throws IllegalStateException without it.
     */
    private DealComponentModule dealComponentModule;

    DealComponentBuilder(MarketComponentImpl marketComponentImpl) {
      this.marketComponentImpl = marketComponentImpl;
    }

    @Override
    public DealComponentBuilder setModule(DealComponentModule module) {
      this.dealComponentModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DealComponent build() {
      Preconditions.checkBuilderRequirement(dealComponentModule, DealComponentModule.class);
      return new DealComponentImpl(marketComponentImpl, dealComponentModule);
    }
  }

  /**
   * One repository per deal screen: every section view model reads the same loaded deal.
   */
  private static final class DealComponentImpl implements DealComponent {
    private final MarketComponentImpl marketComponentImpl;

    private final DealComponentModule module;

    /**
     * Lazy; the first getter below that needs it creates it from the shared DealsAPI and the
     * parent's location service.
     */
    private final Provider<DealDetailView> repositoryProvider;

    DealComponentImpl(final MarketComponentImpl marketComponentImpl, final DealComponentModule module) {
      this.marketComponentImpl = marketComponentImpl;
      this.module = module;
      this.repositoryProvider = DoubleCheck.provider(new Provider<DealDetailView>() {
        @Override
        public DealDetailView get() {
          return Preconditions.checkNotNullFromProvides(module.provideRepository(marketComponentImpl.dealsApi(),
              Preconditions.checkNotNullFromComponent(marketComponentImpl.parent.getLocationService())));
        }
      });
    }

    @Override
    public DealDetailView getRepository() {
      return repositoryProvider.get();
    }

    @Override
    public DealViewModel getAuthViewModel() {
      // Also reads and null-checks the parent's AuthService on each call.
      return Preconditions.checkNotNullFromProvides(module.provideAuthViewModel(repositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(marketComponentImpl.parent.getAuthService())));
    }

    @Override
    public DealAnalyticsTracker getAnalytics() {
      AppComponent parent = marketComponentImpl.parent;
      // Independent of the repository: a new tracker over three analytics sinks per call.
      return Preconditions.checkNotNullFromProvides(module.provideAnalytics(
          marketComponentImpl.getCoreDependency(),
          Preconditions.checkNotNullFromComponent(parent.getFirebaseAnalyticsTracking()),
          Preconditions.checkNotNullFromComponent(parent.getClevertap())));
    }

    @Override
    public DealPreferenceViewModel getPreferenceViewModel() {
      // Gets a fresh OnboardingPrefs on each call through getAppConfigRepository().
      return Preconditions.checkNotNullFromProvides(module.providePreferenceViewModel(repositoryProvider.get(),
          marketComponentImpl.getAppConfigRepository()));
    }

    @Override
    public DealDetailViewModel getDetailViewModel() {
      // This getter and the section getters after it share one shape: a new view model per call
      // over the memoized repository and the resource provider.
      return Preconditions.checkNotNullFromProvides(module.provideDetailViewModel(repositoryProvider.get(), marketComponentImpl.resourceProvider()));
    }

    @Override
    public DealDetailHeaderViewModel getReviewViewModel() {
      return Preconditions.checkNotNullFromProvides(module.provideReviewViewModel(repositoryProvider.get(), marketComponentImpl.resourceProvider()));
    }

    @Override
    public DealSummaryViewModel getSummaryViewModel() {
      return Preconditions.checkNotNullFromProvides(module.provideSummaryViewModel(repositoryProvider.get(), marketComponentImpl.resourceProvider()));
    }

    @Override
    public DealCouponViewModel getCouponViewModel() {
      return Preconditions.checkNotNullFromProvides(module.provideCouponViewModel(repositoryProvider.get(), marketComponentImpl.resourceProvider()));
    }

    @Override
    public DealMapViewModel getMapViewModel() {
      return Preconditions.checkNotNullFromProvides(module.provideMapViewModel(repositoryProvider.get(), marketComponentImpl.resourceProvider()));
    }

    @Override
    public DealFooterViewModel getFooterViewModel() {
      return Preconditions.checkNotNullFromProvides(module.provideFooterViewModel(repositoryProvider.get(), marketComponentImpl.resourceProvider()));
    }
  }

  // Outlets, with the list and map children

  private static final class OutletDetailsComponentBuilder implements OutletDetailsComponent.Builder {
    private final MarketComponentImpl marketComponentImpl;

    /**
     * Required; build() throws IllegalStateException without it.
     */
    private OutletDetailsModule outletDetailsModule;

    OutletDetailsComponentBuilder(MarketComponentImpl marketComponentImpl) {
      this.marketComponentImpl = marketComponentImpl;
    }

    @Override
    public OutletDetailsComponentBuilder setModule(OutletDetailsModule value) {
      this.outletDetailsModule = Preconditions.checkNotNull(value);
      return this;
    }

    @Override
    public OutletDetailsComponent build() {
      Preconditions.checkBuilderRequirement(outletDetailsModule, OutletDetailsModule.class);
      return new OutletDetailsComponentImpl(marketComponentImpl, outletDetailsModule);
    }
  }

  /**
   * The outlet source is made once per component and shared by the list and the map children.
   */
  private static final class OutletDetailsComponentImpl implements OutletDetailsComponent {
    private final MarketComponentImpl marketComponentImpl;

    /**
     * Self reference passed to the list and map child builders so they can reach sourceProvider.
     */
    private final OutletDetailsComponentImpl outletDetailsComponentImpl = this;

    private final OutletDetailsModule outletDetailsModule;

    /**
     * Lazy: the first of getMapPresenter(), a list child or a map child to ask creates the source,
     * and that includes the map presenter as well as the children.
     */
    private final Provider<OutletDetailsSource> sourceProvider;

    OutletDetailsComponentImpl(final MarketComponentImpl marketComponentImpl, final OutletDetailsModule outletDetailsModule) {
      this.marketComponentImpl = marketComponentImpl;
      this.outletDetailsModule = outletDetailsModule;
      this.sourceProvider = DoubleCheck.provider(new Provider<OutletDetailsSource>() {
        @Override
        public OutletDetailsSource get() {
          // Argument order is location service, resource provider, then the API; the parent's
          // location service is fetched and null-checked only at first creation.
          return Preconditions.checkNotNullFromProvides(outletDetailsModule.createRepository(
              Preconditions.checkNotNullFromComponent(marketComponentImpl.parent.getLocationService()),
              marketComponentImpl.resourceProvider(), marketComponentImpl.dealsApi()));
        }
      });
    }

    @Override
    public OutletListComponent.Builder getListBuilder() {
      // Each call returns a new list builder, but every list component built from this outlet
      // component reads the same source.
      return new OutletListComponentBuilder(marketComponentImpl, outletDetailsComponentImpl);
    }

    @Override
    public MapInfoComponent.Builder getMapBuilder() {
      // Map children likewise share this component's source, whatever factory each one is given.
      return new MapInfoComponentBuilder(marketComponentImpl, outletDetailsComponentImpl);
    }

    @Override
    public OutletDetailsViewModel getMapPresenter() {
      // The map presenter uses the memoized source plus a fresh tracker from getCoreDependency()
      // on each call.
      return Preconditions.checkNotNullFromProvides(outletDetailsModule.createMapPresenter(sourceProvider.get(),
          Preconditions.checkNotNullFromProvides(outletDetailsModule.createTracker(marketComponentImpl.getCoreDependency()))));
    }
  }

  private static final class OutletListComponentBuilder implements OutletListComponent.Builder {
    private final MarketComponentImpl marketComponentImpl;

    private final OutletDetailsComponentImpl outletDetailsComponentImpl;

    /**
     * Optional: build() substitutes a new OutletListModule when none was set.
     */
    private OutletListModule outletListModule;

    OutletListComponentBuilder(MarketComponentImpl marketComponentImpl, OutletDetailsComponentImpl outletDetailsComponentImpl) {
      this.marketComponentImpl = marketComponentImpl;
      this.outletDetailsComponentImpl = outletDetailsComponentImpl;
    }

    @Override
    public OutletListComponentBuilder setModule(OutletListModule value) {
      this.outletListModule = Preconditions.checkNotNull(value);
      return this;
    }

    @Override
    public OutletListComponent build() {
      // The default is stored, so repeated build() calls reuse it; the shared source comes from
      // the parent outlet component, not from this module.
      if (outletListModule == null) {
        this.outletListModule = new OutletListModule();
      }
      return new OutletListComponentImpl(marketComponentImpl, outletDetailsComponentImpl, outletListModule);
    }
  }

  private static final class OutletListComponentImpl implements OutletListComponent {
    private final MarketComponentImpl marketComponentImpl;

    private final OutletDetailsComponentImpl outletDetailsComponentImpl;

    private final OutletListModule outletListModule;

    OutletListComponentImpl(MarketComponentImpl marketComponentImpl, OutletDetailsComponentImpl outletDetailsComponentImpl,
        OutletListModule outletListModule) {
      this.marketComponentImpl = marketComponentImpl;
      this.outletDetailsComponentImpl = outletDetailsComponentImpl;
      this.outletListModule = outletListModule;
    }

    @Override
    public OutletDetailsSource getRepository() {
      // Reads the outlet component's private provider directly, which nested classes of one outer
      // class may do; this returns the shared source itself.
      return outletDetailsComponentImpl.sourceProvider.get();
    }

    @Override
    public OutletListViewModel getViewModel() {
      // A new view model per call over that shared source.
      return Preconditions.checkNotNullFromProvides(outletListModule.createViewModel(getRepository(), marketComponentImpl.resourceProvider()));
    }
  }

  private static final class MapInfoComponentBuilder implements MapInfoComponent.Builder {
    private final MarketComponentImpl marketComponentImpl;

    private final OutletDetailsComponentImpl outletDetailsComponentImpl;

    /**
     * Required: the caller's factory creates the view model, and build() throws
     * IllegalStateException without it.
     */
    private MapInfoViewFactory mapInfoViewFactory;

    MapInfoComponentBuilder(MarketComponentImpl marketComponentImpl, OutletDetailsComponentImpl outletDetailsComponentImpl) {
      this.marketComponentImpl = marketComponentImpl;
      this.outletDetailsComponentImpl = outletDetailsComponentImpl;
    }

    @Override
    public MapInfoComponentBuilder withFactory(MapInfoViewFactory factory) {
      this.mapInfoViewFactory = Preconditions.checkNotNull(factory);
      return this;
    }

    @Override
    public MapInfoComponent build() {
      Preconditions.checkBuilderRequirement(mapInfoViewFactory, MapInfoViewFactory.class);
      return new MapInfoComponentImpl(marketComponentImpl, outletDetailsComponentImpl, mapInfoViewFactory);
    }
  }

  private static final class MapInfoComponentImpl implements MapInfoComponent {
    private final MarketComponentImpl marketComponentImpl;

    private final OutletDetailsComponentImpl outletDetailsComponentImpl;

    private final MapInfoViewFactory mapInfoViewFactory;

    MapInfoComponentImpl(MarketComponentImpl marketComponentImpl, OutletDetailsComponentImpl outletDetailsComponentImpl,
        MapInfoViewFactory mapInfoViewFactory) {
      this.marketComponentImpl = marketComponentImpl;
      this.outletDetailsComponentImpl = outletDetailsComponentImpl;
      this.mapInfoViewFactory = mapInfoViewFactory;
    }

    @Override
    public OutletMapViewModel getViewModel() {
      // The factory gets the shared outlet source and the outer resource provider and builds a new
      // view model on every call.
      return Preconditions.checkNotNullFromProvides(mapInfoViewFactory.createViewModel(
          outletDetailsComponentImpl.sourceProvider.get(), marketComponentImpl.resourceProvider()));
    }
  }
}
