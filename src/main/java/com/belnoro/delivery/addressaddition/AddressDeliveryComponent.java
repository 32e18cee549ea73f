/*
 * Builds the object graph for the address-addition screen. The builder takes an AppComponent and
 * the AddressAdditionActivity, and build() checks both and passes them to AddressComponentImpl,
 * whose initialize wires providers for the screen's view model, repository, binding, view, router
 * and snackbar binder. inject(AddressAdditionActivity) then hands two of those providers to the
 * activity. Every get* method forwards to AppComponent, and the nested Provider classes turn
 * single AppComponent getters into providers. Objects behind a DoubleCheck wrapper are built once
 * per component and shared by every consumer in it, while the rest are built anew on each get().
 */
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

public final class AddressDeliveryComponent {
  /**
   * Returns a new builder on each call; setDependencies and setActivity must both be called, in
   * either order, before build().
   */
  public static AddressAdditionComponent.Builder builder() {
    return new AddressComponentBuilder();
  }

  /**
   * Holds the two inputs until build(); calling a setter twice keeps the last value, and each
   * setter returns this so calls can be chained.
   */
  private static final class AddressComponentBuilder implements AddressAdditionComponent.Builder {
    private AppComponent appComponent;

    private AddressAdditionActivity addressActivity;

    @Override
    public AddressAdditionComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a
      // setter was never called, so a half-filled builder fails here and never reaches initialize.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      dagger.internal.Preconditions.checkBuilderRequirement(addressActivity, AddressAdditionActivity.class);
      return new AddressComponentImpl(appComponent, addressActivity);
    }

    @Override
    public AddressComponentBuilder setActivity(AddressAdditionActivity addressActivity) {
      // A null argument throws NullPointerException at once, so the checks in build() only catch
      // setters that were skipped, never ones given null.
      this.addressActivity = dagger.internal.Preconditions.checkNotNull(addressActivity);
      return this;
    }

    @Override
    public AddressComponentBuilder setDependencies(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each build() makes a new instance, so once-only objects are shared within one instance but
   * never between two of them.
   */
  private static final class AddressComponentImpl implements AddressAdditionComponent {
    private final AddressComponentImpl self = this;

    private javax.inject.Provider<AddressAdditionActivity> addressActivityProvider;

    private javax.inject.Provider<AppCompatActivity> appCompatActivityProvider;

    /**
     * Holds the AddressBindingBase from AddressAdditionModule.inflateBinding behind DoubleCheck,
     * so the view, the screen binder and the snackbar binder all receive the same one instead of
     * each getting its own result.
     */
    private javax.inject.Provider<AddressBindingBase> addressNavigatorProvider;

    /**
     * Field names in this block often do not match their types; this one supplies
     * BelnoroLocationServices from getLocationService, and addressApiProvider supplies
     * ResourceProvider from getSecureStorage, so go by the generic type when tracing.
     */
    private javax.inject.Provider<BelnoroLocationServices> addressRepositoryProvider;

    private javax.inject.Provider<ResourceProvider> addressApiProvider;

    private javax.inject.Provider<FeatureToggleSource> userProvider;

    private javax.inject.Provider<UserRepository> userServiceProvider;

    private javax.inject.Provider<UserAddressesApi> userAddressesApiProvider;

    private javax.inject.Provider<AddressSuggestionsApi> addressSuggestionsApiProvider;

    /**
     * Provides the concrete AddressAdditionRepositoryImpl; cartPresenterProvider wraps it once and
     * exposes it as AddressRepository, which is the type AddressPresenterFactory takes.
     */
    private javax.inject.Provider<AddressAdditionRepositoryImpl> cartPresenterFactory;

    private javax.inject.Provider<AddressRepository> cartPresenterProvider;

    private javax.inject.Provider<AddressAdditionViewModel> addressPresenterProvider;

    private javax.inject.Provider<AddressMapViewModel> snackbarEventsProvider;

    private javax.inject.Provider<AddressAdditionViewImpl> addressInjectorProvider;

    private javax.inject.Provider<AddressAdditionView> addressViewModelProvider;

    private javax.inject.Provider<ActivityAddressRouter> addressLauncherProvider;

    private javax.inject.Provider<AddressRouter> addressLauncherFactory;

    /**
     * Not wrapped in DoubleCheck, so each get() builds a new AddressAdditionBinder, though the
     * binding, view model, map view model, view and router it receives are the single shared ones.
     */
    private javax.inject.Provider<AddressAdditionBinder> addressActivityInjector;

    private javax.inject.Provider<LocationSnackbarBinder> locationSnackbarBinderProvider;

    /**
     * Kept for the forwarding getters and the Firebase service injection; the nested providers
     * hold their own reference to the same AppComponent.
     */
    private final AppComponent appComponent;

    private AddressComponentImpl(AppComponent appComponent, AddressAdditionActivity addressActivity) {
      this.appComponent = appComponent;
      initialize(appComponent, addressActivity);
    }

    /**
     * Order matters: each factory receives provider fields assigned on earlier lines, and a field
     * read before its assignment is still null, so moving a line above its inputs would hand a
     * null provider to a factory. The shown factories and DoubleCheck only store providers here;
     * objects are created on the first get().
     */
    private void initialize(final AppComponent appComponent,
        AddressAdditionActivity addressActivity) {
      this.addressActivityProvider = dagger.internal.InstanceFactory.create(addressActivity);
      // The raw cast exposes the same activity instance as an AppCompatActivity provider, which is
      // the type most factories below take.
      this.appCompatActivityProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) addressActivityProvider);
      this.addressNavigatorProvider = dagger.internal.DoubleCheck.provider(AddressNavigatorFactory.create(appCompatActivityProvider));
      this.addressRepositoryProvider = new AddressRepositoryProvider(appComponent);
      this.addressApiProvider = new CartRepositoryProvider(appComponent);
      this.userProvider = new AppConfigProvider(appComponent);
      this.userServiceProvider = new UserServiceProvider(appComponent);
      this.userAddressesApiProvider = new UserAddressesProvider(appComponent);
      this.addressSuggestionsApiProvider = new AddressSuggestionsProvider(appComponent);
      // Takes three AppComponent-backed providers; because the next line wraps the result, those
      // getters run only once, when the repository is first needed.
      this.cartPresenterFactory = AddressViewModelFactory.create(userServiceProvider, userAddressesApiProvider, addressSuggestionsApiProvider);
      this.cartPresenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) cartPresenterFactory);
      // Example: the first addressPresenterProvider.get() runs AddressPresenterFactory.get(),
      // which fetches the activity, calls getLocationService, getSecureStorage and getRemoteConfig
      // on AppComponent and builds the repository through cartPresenterProvider; a second get()
      // returns the stored view model with none of those calls.
      this.addressPresenterProvider = dagger.internal.DoubleCheck.provider(AddressPresenterFactory.create(appCompatActivityProvider, addressRepositoryProvider, addressApiProvider, userProvider, cartPresenterProvider));
      this.snackbarEventsProvider = dagger.internal.DoubleCheck.provider(SnackbarEventFactory.create(appCompatActivityProvider));
      // Not once-only by itself; the next line wraps it and exposes it as AddressAdditionView, so
      // the binder always receives one shared view.
      this.addressInjectorProvider = AddressAdditionHelperFactory.create(addressActivityProvider, addressNavigatorProvider, addressPresenterProvider);
      this.addressViewModelProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) addressInjectorProvider);
      // ActivityAddressRouter is built from the activity and, through the wrapper on the next
      // line, shared as a single AddressRouter.
      this.addressLauncherProvider = ToolbarHostFactory.create(appCompatActivityProvider);
      this.addressLauncherFactory = dagger.internal.DoubleCheck.provider((javax.inject.Provider) addressLauncherProvider);
      this.addressActivityInjector = AddressAdditionPresenterFactory.create(addressActivityProvider, addressNavigatorProvider, addressPresenterProvider, snackbarEventsProvider, addressViewModelProvider, addressLauncherFactory);
      // Receives the same shared binding as the view and the binder, so the snackbar binder works
      // on the binding the rest of the screen uses.
      this.locationSnackbarBinderProvider = dagger.internal.DoubleCheck.provider(LocationSnackbarBinderFactory.create(appCompatActivityProvider, addressNavigatorProvider));
    }

    @Override
    public void inject(AddressAdditionActivity addressActivity) {
      injectAddressAdditionActivity(addressActivity);
    }

    private AddressAdditionActivity injectAddressAdditionActivity(AddressAdditionActivity activity) {
      // Hands over the provider itself, not a built binder; since that provider is not once-only,
      // each get() on it yields a new AddressAdditionBinder.
      AddressAdditionInjector.injectPresenter(activity, addressActivityInjector);
      AddressAdditionInjector.injectSnackbarBinder(activity, locationSnackbarBinderProvider);
      return activity;
    }

    /**
     * Forwarding getters: each call goes to appComponent and this component keeps none of the
     * results. Several getter names differ from their return types, for example
     * getCrashReportingUtils returns CrashReportingBridge, so go by the types.
     */
    @Override
    public SecurityService getSessionManager() {
      // checkNotNullFromComponent throws NullPointerException when AppComponent returns null, so a
      // missing dependency surfaces at the getter that asked for it; the same holds for every
      // forwarding getter below.
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getSessionManager());
    }

    @Override
    public UserTracker getUserManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getUserManager());
    }

    @Override
    public CrashReportingBridge getCrashReportingUtils() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getCrashReportingUtils());
    }

    @Override
    public PreferenceRepository getPreferenceRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getPreferenceRepository());
    }

    @Override
    public AnalyticsTracker getAppsFlyer() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAppsFlyer());
    }

    @Override
    public RecentlyViewedDAO getRecentlyViewedDao() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getRecentlyViewedDao());
    }

    @Override
    public BadgeListener getWishlistRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getWishlistRepository());
    }

    @Override
    public ContactUsAPI getContactUsApi() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getContactUsApi());
    }

    @Override
    public UserRepository getUserApi() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getUserApi());
    }

    @Override
    public ConfigAPI getConfigApi() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getConfigApi());
    }

    @Override
    public LocalNotificationDAO getLocalNotificationDao() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getLocalNotificationDao());
    }

    @Override
    public ServerConfig getHeaderProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getHeaderProvider());
    }

    @Override
    public CartRepository getCartRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getCartRepository());
    }

    @Override
    public Gson getGson() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getGson());
    }

    @Override
    public PasswordRepository getSessionRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getSessionRepository());
    }

    @Override
    public OtpAPI getOtpApi() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getOtpApi());
    }

    @Override
    public BelnoroLocationServices getLocationService() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getLocationService());
    }

    @Override
    public com.google.android.gms.analytics.GoogleAnalytics getGoogleAnalytics() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getGoogleAnalytics());
    }

    @Override
    public Retrofit getRetrofit() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getRetrofit());
    }

    @Override
    public PushNotificationTracker getFirebaseService() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getFirebaseService());
    }

    @Override
    public CleverTapProfileUpdater getEventTracker() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getEventTracker());
    }

    @Override
    public AppConfigAnalytics getAppConfigService() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAppConfigService());
    }

    @Override
    public FeatureToggleSource getRemoteConfig() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getRemoteConfig());
    }

    @Override
    public LocalNotificationService getNotificationTracker() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getNotificationTracker());
    }

    @Override
    public DeepLinkUrls getDeepLinkRouter() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getDeepLinkRouter());
    }

    @Override
    public ResourceProvider getSecureStorage() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getSecureStorage());
    }

    /**
     * This and getDeeplinkNavigator both return DeeplinkNavigator but call different AppComponent
     * getters; whether they give the same object is decided by AppComponent, not here.
     */
    @Override
    public DeeplinkNavigator getDeepLinkParser() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getDeepLinkParser());
    }

    @Override
    public DeeplinkNavigator getDeeplinkNavigator() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getDeeplinkNavigator());
    }

    @Override
    public AppConfiguration getAppConfig() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAppConfig());
    }

    @Override
    public InstallReferrerStore getFeatureFlags() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlags());
    }

    @Override
    public CartDeliveryPartnersApi getCartDeliveryPartnersApi() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getCartDeliveryPartnersApi());
    }

    @Override
    public KeyValueStore getAppConfigurationLoader() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAppConfigurationLoader());
    }

    @Override
    public AnalyticsUserProfile getClevertap() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getClevertap());
    }

    @Override
    public UserAddressesApi getUserAddressesApi() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getUserAddressesApi());
    }

    @Override
    public PushMessageHandler getPushHandler() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getPushHandler());
    }

    @Override
    public RemovedFeedService getNetworkCache() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getNetworkCache());
    }

    @Override
    public AuthService getAuthService() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
    }

    @Override
    public OrderNotificationCache getStringProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getStringProvider());
    }

    @Override
    public void inject(BelnoroFirebaseMessagingService firebaseMessagingService) {
      // Uses only AppComponent and none of the activity providers, and fetches both values again
      // on each call.
      injectFirebaseMessagingService2(firebaseMessagingService);
    }

    private BelnoroFirebaseMessagingService injectFirebaseMessagingService2(BelnoroFirebaseMessagingService instance) {
      // The injector method names cross the types: injectDispatcher receives the
      // PushMessageHandler and injectHandler receives the PushNotificationTracker.
      FirebaseMessagingInjector.injectDispatcher(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getPushHandler()));
      FirebaseMessagingInjector.injectHandler(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getFirebaseService()));
      return instance;
    }

    @Override
    public AnalyticsEventSink getFirebaseAnalyticsTracking() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAnalyticsTracking());
    }

    @Override
    public BookingEventLogger getTrackingHelper() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getTrackingHelper());
    }

    @Override
    public ExperimentsUpdater getExperiments() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getExperiments());
    }

    @Override
    public TokensService getAuthRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAuthRepository());
    }

    @Override
    public LocationPromptStorage getLocationPromptStorage() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getLocationPromptStorage());
    }

    @Override
    public AuthEventTracker getEventLogger() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getEventLogger());
    }

    @Override
    public AddressSuggestionsApi getAddressSuggestionsApi() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAddressSuggestionsApi());
    }

    @Override
    public com.google.firebase.crashlytics.FirebaseCrashlytics getCrashlytics() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getCrashlytics());
    }

    @Override
    public ProfileRepository getDataStore() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getDataStore());
    }

    @Override
    public WebSocketProvider getWebSocketProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getWebSocketProvider());
    }

    @Override
    public AnalyticsTracker2 getAnalyticsTracker() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsTracker());
    }

    /**
     * This and each Provider class below hold AppComponent and call one of its getters on every
     * get() without keeping the result; once-only behaviour comes only from the DoubleCheck
     * wrappers in initialize that consume them.
     */
    private static final class AddressRepositoryProvider implements javax.inject.Provider<BelnoroLocationServices> {
      private final AppComponent appComponent;

      AddressRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BelnoroLocationServices get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getLocationService());
      }
    }

    /**
     * Despite its name, supplies ResourceProvider from getSecureStorage; it feeds the
     * ResourceProvider argument of AddressPresenterFactory.
     */
    private static final class CartRepositoryProvider implements javax.inject.Provider<ResourceProvider> {
      private final AppComponent appComponent;

      CartRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ResourceProvider get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getSecureStorage());
      }
    }

    /**
     * Supplies FeatureToggleSource from getRemoteConfig, the feature-toggle argument of
     * AddressPresenterFactory.
     */
    private static final class AppConfigProvider implements javax.inject.Provider<FeatureToggleSource> {
      private final AppComponent appComponent;

      AppConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FeatureToggleSource get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getRemoteConfig());
      }
    }

    /**
     * Supplies UserRepository from getUserApi; together with the two providers below it feeds
     * AddressViewModelFactory when the repository is built.
     */
    private static final class UserServiceProvider implements javax.inject.Provider<UserRepository> {
      private final AppComponent appComponent;

      UserServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserRepository get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getUserApi());
      }
    }

    private static final class UserAddressesProvider implements javax.inject.Provider<UserAddressesApi> {
      private final AppComponent appComponent;

      UserAddressesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserAddressesApi get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getUserAddressesApi());
      }
    }

    private static final class AddressSuggestionsProvider implements javax.inject.Provider<AddressSuggestionsApi> {
      private final AppComponent appComponent;

      AddressSuggestionsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AddressSuggestionsApi get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAddressSuggestionsApi());
      }
    }
  }
}
