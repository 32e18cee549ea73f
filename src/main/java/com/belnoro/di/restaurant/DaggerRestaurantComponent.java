/*
 * Builds the restaurant feature's object graph: a builder collects a RestaurantModule, an optional
 * TrackerModule and an AppComponent, and build() hands them to a private implementation. That
 * implementation wires everything once, in its constructor. Bridge providers forward to
 * AppComponent accessors, and factory providers call module methods; all factory providers but one
 * are wrapped by DoubleCheck, so each yields one cached instance for the component's lifetime. The
 * public getters mostly just read those providers, so every view model that takes a
 * RestaurantDetailContract receives the same cached instance. Two getters bypass the providers and
 * query AppComponent on each call.
 */
package com.belnoro.di.restaurant;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.analytics.AnalyticsTracker;
import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.core.analytics.AnalyticsUserProfile;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.onboarding2.PreferenceRepository;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.recentlyviewed.RecentlyViewedService;
import com.belnoro.di.AppComponent;
import com.belnoro.feature.favorites.FavouritesRepository;
import com.belnoro.feature.promocode.PromoCodeRepository;
import com.belnoro.feature.restaurant.RestaurantDetailContract;
import com.belnoro.feature.restaurant.analytics.RestaurantAnalytics;
import com.belnoro.feature.restaurant.detail.RestaurantDetailViewModel;
import com.belnoro.feature.restaurant.location.binding.RestaurantInfoViewModel;
import com.belnoro.feature.restaurant.menu.RecommendedMenuState;
import com.belnoro.feature.restaurant.menu.RestaurantMenuViewModel;
import com.belnoro.feature.restaurant.reservationbutton.ReservationButtonViewModel;
import com.belnoro.feature.restaurant.servicefilter.ServiceFilterViewModel;
import com.belnoro.feature.restaurant.tabs.RestaurantTabsViewModel;
import com.belnoro.feature.restaurant.tutorial.RestaurantDetailTutorialViewModel;
import com.belnoro.feature.restaurant.urgency.UrgencyViewModel;
import com.belnoro.reservationdata.service.reservation.ReservationAPI;
import com.belnoro.service.restaurant.RestaurantsAPI;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRestaurantComponent {
  /**
   * Each call returns a fresh builder, so separate components can be built with different modules.
   */
  public static RestaurantComponentBuilder builder() {
    return new RestaurantComponentBuilder();
  }

  /**
   * dagger builder component
   */
  public static final class RestaurantComponentBuilder {
    private RestaurantModule restaurantModule;

    private TrackerModule coreModule;

    private AppComponent appComponent;

    private RestaurantComponentBuilder() {
    }

    /**
     * Null is rejected here with a NullPointerException rather than left for build(); calling the
     * setter again replaces the earlier module.
     */
    public RestaurantComponentBuilder restaurantModule(RestaurantModule restaurantModule) {
      this.restaurantModule = Preconditions.checkNotNull(restaurantModule);
      return this;
    }

    public RestaurantComponentBuilder coreModule(TrackerModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public RestaurantComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * restaurantModule and appComponent go to Preconditions.a together with their class before use. Only
     * coreModule is optional; when unset it becomes a TrackerModule built with no arguments. The
     * module objects fixed here are shared by every provider the component creates.
     */
    public RestaurantComponent build() {
      // This check runs before coreModule is defaulted, so a missing RestaurantModule throws
      // IllegalStateException and leaves the builder's coreModule as it was.
      Preconditions.checkBuilderRequirement(restaurantModule, RestaurantModule.class);
      if (coreModule == null) {
        // The default is stored in the builder, so a second build() reuses this same TrackerModule
        // instead of making another.
        this.coreModule = new TrackerModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // restaurantModule is passed only into initialize and is not kept as a field of the
      // component. coreModule and appComponent are kept because two getters use them after
      // construction.
      return new RestaurantComponentImpl(restaurantModule, coreModule, appComponent);
    }
  }

  /**
   * dagger  component
   */
  private static final class RestaurantComponentImpl implements RestaurantComponent {
    /**
     * Kept for getResourceService and getRestaurantDetailTracker, which query it directly instead
     * of going through a provider.
     */
    private final AppComponent appComponent;

    /**
     * Read again by getRestaurantDetailTracker on every call.
     */
    private final TrackerModule coreModule;

    private final RestaurantComponentImpl component = this;

    /**
     * Assigned inside the PromoCodeFactory.create argument during initialize; no other code in
     * this class reads it.
     */
    private Provider<ReservationAPI> reservationApiProvider;

    private Provider<PromoCodeRepository> promoCodeProvider;

    private Provider<RestaurantsAPI> restaurantsApiProvider;

    private Provider<UserRepository> userManagerProvider;

    private Provider<AppConfiguration> appConfigurationProvider;

    private Provider<ResourceProvider> sessionProvider;

    private Provider<BelnoroLocationServices> localeProvider;

    /**
     * Central provider: eleven factory providers and getRestaurantRepository use this same
     * DoubleCheck-wrapped instance, so they all share one RestaurantDetailContract.
     */
    private Provider<RestaurantDetailContract> restaurantPresenterProvider;

    private Provider<FavouritesRepository> languageProvider;

    private Provider<com.belnoro.feature.restaurant.detail2.RestaurantDetailViewModel> restaurantGalleryProvider;

    private Provider<com.belnoro.feature.restaurant.gallery.binding.RestaurantDetailViewModel> restaurantDetailsProvider;

    private Provider<AnalyticsUserProfile> configProvider;

    private Provider<RecentlyViewedService> paymentProvider;

    private Provider<AnalyticsTracker2> cartRepositoryProvider;

    private Provider<AnalyticsEventSink> cartProvider;

    private Provider<AnalyticsTracker> settingsProvider;

    /**
     * Five of the cached factories below receive this provider, and each resolves it when its own
     * instance is first built. Whether they end up sharing one RestaurantAnalytics depends on what
     * the module returns each time.
     */
    private Provider<RestaurantAnalytics> restaurantReviewsProvider;

    private Provider<RestaurantTabsViewModel> restaurantPhotosProvider;

    private Provider<RestaurantInfoViewModel> restaurantMenuPresenterProvider;

    private Provider<AuthService> authenticationProvider;

    private Provider<RestaurantDetailViewModel> restaurantHeaderProvider;

    private Provider<ReservationButtonViewModel> reservationButtonProvider;

    private Provider<RecommendedMenuState> restaurantInfoPresenterProvider;

    private Provider<RestaurantMenuViewModel> restaurantViewModelProvider;

    private Provider<com.belnoro.feature.restaurant.analytics.RestaurantDetailViewModel> restaurantRatingProvider;

    private Provider<UrgencyViewModel> restaurantMenuProvider;

    private Provider<PreferenceRepository> userReviewsProvider;

    private Provider<RestaurantDetailTutorialViewModel> restaurantInfoProvider;

    private Provider<ServiceFilterViewModel> restaurantBookingProvider;

    /**
     * Fields are set before initialize runs, although initialize itself reads only its parameters.
     */
    private RestaurantComponentImpl(RestaurantModule restaurantModuleParam,
        TrackerModule coreModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.coreModule = coreModuleParam;
      initialize(restaurantModuleParam, coreModuleParam, appComponentParam);
    }

    /**
     * Order matters: each provider field must be assigned before a later create() call receives
     * it, because create() stores the reference it is given. A field that is still null would fail
     * only later, on get(). For example, restaurantPresenterProvider is set before every factory
     * that takes it.
     */
    private void initialize(RestaurantModule restaurantModuleParam,
        final TrackerModule coreModuleParam, final AppComponent appComponentParam) {
      // The assignment inside the argument runs first, so reservationApiProvider is already set
      // when PromoCodeFactory.create stores it.
      this.promoCodeProvider = DoubleCheck.provider(PromoCodeFactory.create(restaurantModuleParam, this.reservationApiProvider = new ReservationApiProvider(appComponentParam)));
      this.restaurantsApiProvider = new RestaurantsApiProvider(appComponentParam);
      this.userManagerProvider = new UserManagerProvider(appComponentParam);
      this.appConfigurationProvider = new AppConfigurationProvider(appComponentParam);
      this.sessionProvider = new AnalyticsProvider(appComponentParam);
      this.localeProvider = new LocationProvider(appComponentParam);
      // With DoubleCheck, the first get() calls the factory under a lock, and every later get()
      // returns that same object.
      this.restaurantPresenterProvider = DoubleCheck.provider(RestaurantFeatureProvider.create(restaurantModuleParam, restaurantsApiProvider, userManagerProvider, appConfigurationProvider, sessionProvider, localeProvider));
      this.languageProvider = new LanguageProvider(appComponentParam);
      this.restaurantGalleryProvider = DoubleCheck.provider(RestaurantListProvider.create(restaurantModuleParam, restaurantPresenterProvider, languageProvider, sessionProvider));
      this.restaurantDetailsProvider = DoubleCheck.provider(RestaurantDetailsPresenterFactory.create(restaurantModuleParam, restaurantPresenterProvider));
      // configProvider, paymentProvider, cartRepositoryProvider, cartProvider and settingsProvider
      // supply AnalyticsUserProfile, RecentlyViewedService, AnalyticsTracker2, AnalyticsEventSink
      // and AnalyticsTracker; go by these types, not by the field names.
      this.configProvider = new ConfigProvider(appComponentParam);
      this.paymentProvider = new PaymentProvider(appComponentParam);
      this.cartRepositoryProvider = new CartRepositoryProvider(appComponentParam);
      this.cartProvider = new CartProvider(appComponentParam);
      this.settingsProvider = new ThemeProvider(appComponentParam);
      // Unlike its neighbours, this provider is used as create() returns it, with no DoubleCheck.b around
      // it. The three factories that take it receive it in that form.
      this.restaurantReviewsProvider = RestaurantRepositoryProvider.create(coreModuleParam, configProvider, paymentProvider, cartRepositoryProvider, cartProvider, settingsProvider);
      this.restaurantPhotosProvider = DoubleCheck.provider(RestaurantMenuProvider.create(restaurantModuleParam, restaurantPresenterProvider, restaurantReviewsProvider));
      this.restaurantMenuPresenterProvider = DoubleCheck.provider(RestaurantMenuFactory.create(restaurantModuleParam, restaurantPresenterProvider));
      this.authenticationProvider = new AuthenticationProvider(appComponentParam);
      this.restaurantHeaderProvider = DoubleCheck.provider(RestaurantHeaderFactory.create(restaurantModuleParam, restaurantPresenterProvider, promoCodeProvider, sessionProvider, authenticationProvider, appConfigurationProvider, restaurantReviewsProvider));
      this.reservationButtonProvider = DoubleCheck.provider(ReservationButtonFactory.create(restaurantModuleParam, restaurantPresenterProvider, promoCodeProvider, sessionProvider, restaurantReviewsProvider));
      // This factory uses only AppComponent bridges, not restaurantPresenterProvider. Its cached
      // RecommendedMenuState feeds restaurantViewModelProvider on the next line.
      this.restaurantInfoPresenterProvider = DoubleCheck.provider(RestaurantInfoFactory.create(restaurantModuleParam, restaurantsApiProvider, appConfigurationProvider));
      this.restaurantViewModelProvider = DoubleCheck.provider(RestaurantDetailsProvider.create(restaurantModuleParam, restaurantPresenterProvider, restaurantInfoPresenterProvider));
      this.restaurantRatingProvider = DoubleCheck.provider(RestaurantReviewProvider.create(restaurantModuleParam, restaurantPresenterProvider, restaurantReviewsProvider));
      this.restaurantMenuProvider = DoubleCheck.provider(RestaurantOffersProvider.create(restaurantModuleParam, restaurantPresenterProvider, sessionProvider));
      // Bridge to getPreferenceRepository, assigned just before RestaurantBookingProvider.create
      // needs it.
      this.userReviewsProvider = new ReviewRepositoryProvider(appComponentParam);
      this.restaurantInfoProvider = DoubleCheck.provider(RestaurantBookingProvider.create(restaurantModuleParam, sessionProvider, userReviewsProvider, restaurantPresenterProvider));
      this.restaurantBookingProvider = DoubleCheck.provider(RestaurantSearchProvider.create(restaurantModuleParam, restaurantPresenterProvider, sessionProvider, restaurantReviewsProvider));
    }

    @Override
    public RestaurantInfoViewModel getRestaurantListRepository() {
      // Cached getters such as this one return the same instance on every call for the life of
      // this component.
      return restaurantMenuPresenterProvider.get();
    }

    @Override
    public ResourceProvider getResourceService() {
      // Not cached: each call asks AppComponent again, the same source sessionProvider reads, and
      // a null reply throws NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.getSecureStorage());
    }

    @Override
    public com.belnoro.feature.restaurant.detail2.RestaurantDetailViewModel getFavouritesRestaurantRepository() {
      return restaurantGalleryProvider.get();
    }

    @Override
    public com.belnoro.feature.restaurant.gallery.binding.RestaurantDetailViewModel getRestaurantMenuRepository() {
      return restaurantDetailsProvider.get();
    }

    @Override
    public RestaurantMenuViewModel getRecommendedRestaurantRepository() {
      return restaurantViewModelProvider.get();
    }

    @Override
    public RestaurantAnalytics getRestaurantDetailTracker() {
      // Builds RestaurantAnalytics by calling the static provider method with five AppComponent
      // values fetched on this call, instead of going through restaurantReviewsProvider. The same
      // five accessors, in the same order, feed that provider. A null from any of them throws
      // NullPointerException before the module runs.
      return RestaurantRepositoryProvider.provideRestaurantRepository(coreModule, Preconditions.checkNotNullFromComponent(appComponent.getClevertap()), Preconditions.checkNotNullFromComponent(appComponent.recentlyViewedStore()), Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsTracker()), Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAnalyticsTracking()), Preconditions.checkNotNullFromComponent(appComponent.getAppsFlyer()));
    }

    @Override
    public RestaurantDetailViewModel getRestaurantDetailViewModel() {
      return restaurantHeaderProvider.get();
    }

    @Override
    public UrgencyViewModel getRestaurantInfoRepository() {
      return restaurantMenuProvider.get();
    }

    @Override
    public RestaurantDetailTutorialViewModel getRestaurantPreferenceRepository() {
      return restaurantInfoProvider.get();
    }

    @Override
    public ServiceFilterViewModel getRestaurantOffersRepository() {
      return restaurantBookingProvider.get();
    }

    @Override
    public RestaurantTabsViewModel getRestaurantSearchRepository() {
      return restaurantPhotosProvider.get();
    }

    @Override
    public RestaurantDetailContract getRestaurantRepository() {
      // Same RestaurantDetailContract that the cached view models were built with.
      return restaurantPresenterProvider.get();
    }

    @Override
    public ReservationButtonViewModel getReservationButtonRepository() {
      return reservationButtonProvider.get();
    }

    @Override
    public com.belnoro.feature.restaurant.analytics.RestaurantDetailViewModel getRestaurantTrackingRepository() {
      return restaurantRatingProvider.get();
    }

    /**
     * Bridge providers like this one hold only the AppComponent and forward one accessor per
     * get(), caching nothing. A null from the accessor becomes a NullPointerException from
     * checkNotNullFromComponent.
     */
    private static final class RestaurantsApiProvider implements Provider<RestaurantsAPI> {
      private final AppComponent appComponent;

      RestaurantsApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RestaurantsAPI get() {
        return Preconditions.checkNotNullFromComponent(appComponent.restaurantsApi());
      }
    }

    private static final class UserManagerProvider implements Provider<UserRepository> {
      private final AppComponent appComponent;

      UserManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getUserApi());
      }
    }

    private static final class AppConfigurationProvider implements Provider<AppConfiguration> {
      private final AppComponent appComponent;

      AppConfigurationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppConfiguration get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAppConfig());
      }
    }

    /**
     * Supplies ResourceProvider, read from getSecureStorage on each get(); go by the type, not the
     * class name.
     */
    private static final class AnalyticsProvider implements Provider<ResourceProvider> {
      private final AppComponent appComponent;

      AnalyticsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getSecureStorage());
      }
    }

    private static final class LocationProvider implements Provider<BelnoroLocationServices> {
      private final AppComponent appComponent;

      LocationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BelnoroLocationServices get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getLocationService());
      }
    }

    /**
     * Supplies FavouritesRepository from favouritesFeature; it feeds only RestaurantListProvider.
     */
    private static final class LanguageProvider implements Provider<FavouritesRepository> {
      private final AppComponent appComponent;

      LanguageProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FavouritesRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.favouritesFeature());
      }
    }

    private static final class ConfigProvider implements Provider<AnalyticsUserProfile> {
      private final AppComponent appComponent;

      ConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsUserProfile get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getClevertap());
      }
    }

    /**
     * Supplies RecentlyViewedService from recentlyViewedStore; it is one of the five inputs to the
     * analytics provider.
     */
    private static final class PaymentProvider implements Provider<RecentlyViewedService> {
      private final AppComponent appComponent;

      PaymentProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RecentlyViewedService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.recentlyViewedStore());
      }
    }

    private static final class CartRepositoryProvider implements Provider<AnalyticsTracker2> {
      private final AppComponent appComponent;

      CartRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsTracker2 get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsTracker());
      }
    }

    private static final class CartProvider implements Provider<AnalyticsEventSink> {
      private final AppComponent appComponent;

      CartProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsEventSink get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAnalyticsTracking());
      }
    }

    /**
     * Supplies AnalyticsTracker; it is the last of the five analytics inputs, matching the last
     * argument in getRestaurantDetailTracker.
     */
    private static final class ThemeProvider implements Provider<AnalyticsTracker> {
      private final AppComponent appComponent;

      ThemeProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAppsFlyer());
      }
    }

    private static final class AuthenticationProvider implements Provider<AuthService> {
      private final AppComponent appComponent;

      AuthenticationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      }
    }

    /**
     * Only PromoCodeFactory takes this bridge, through the field set during initialize.
     */
    private static final class ReservationApiProvider implements Provider<ReservationAPI> {
      private final AppComponent appComponent;

      ReservationApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ReservationAPI get() {
        return Preconditions.checkNotNullFromComponent(appComponent.reservationApi());
      }
    }

    /**
     * Supplies PreferenceRepository, consumed only by RestaurantBookingProvider.
     */
    private static final class ReviewRepositoryProvider implements Provider<PreferenceRepository> {
      private final AppComponent appComponent;

      ReviewRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PreferenceRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getPreferenceRepository());
      }
    }
  }
}
