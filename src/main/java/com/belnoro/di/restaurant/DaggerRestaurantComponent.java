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
import com.belnoro.feature.restaurant.analytics.RestaurantRatingViewModel;
import com.belnoro.feature.restaurant.detail.RestaurantDetailViewModel;
import com.belnoro.feature.restaurant.gallery.RestaurantGalleryViewModel;
import com.belnoro.feature.restaurant.list.RestaurantListViewModel;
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

import e.c.c_2;
import e.c.g_2;

import g.a.a_2;

/**
 * The only way in is builder(), because the component implementation is private.
 */
public final class DaggerRestaurantComponent {
  public static RestaurantComponentBuilder builder() {
    return new RestaurantComponentBuilder();
  }

  /**
   * dagger builder component
   */
  public static final class RestaurantComponentBuilder {
    /**
     * Each setter overwrites any earlier value and returns this, so calls can chain in any order
     * before build().
     */
    private RestaurantModule restaurantModule;

    private TrackerModule coreModule;

    private AppComponent appComponent;

    private RestaurantComponentBuilder() {
    }

    public RestaurantComponentBuilder restaurantModule(RestaurantModule restaurantModule) {
      this.restaurantModule = g_2.b(restaurantModule);
      return this;
    }

    public RestaurantComponentBuilder coreModule(TrackerModule coreModule) {
      this.coreModule = g_2.b(coreModule);
      return this;
    }

    public RestaurantComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = g_2.b(appComponent);
      return this;
    }

    /**
     * restaurantModule and appComponent go to g_2.a together with their class before use. Only
     * coreModule is optional; when unset it becomes a TrackerModule built with no arguments. The
     * module objects fixed here are shared by every provider the component creates.
     */
    public RestaurantComponent build() {
      g_2.a(restaurantModule, RestaurantModule.class);
      if (coreModule == null) {
        this.coreModule = new TrackerModule();
      }
      g_2.a(appComponent, AppComponent.class);
      return new RestaurantComponentImpl(restaurantModule, coreModule, appComponent);
    }
  }

  /**
   * dagger  component
   */
  private static final class RestaurantComponentImpl implements RestaurantComponent {
    /**
     * Kept because resourceProvider() and restaurantAnalytics() read from it directly after
     * construction.
     */
    private final AppComponent appComponent;

    private final TrackerModule coreModule;

    private final RestaurantComponentImpl component = this;

    /**
     * Field names here do not follow their types, so go by the type parameter. For example,
     * sessionProvider supplies ResourceProvider and restaurantReviewsProvider supplies
     * RestaurantAnalytics.
     */
    private a_2<ReservationAPI> reservationApiProvider;

    private a_2<PromoCodeRepository> promoCodeProvider;

    private a_2<RestaurantsAPI> restaurantsApiProvider;

    private a_2<UserRepository> userManagerProvider;

    private a_2<AppConfiguration> appConfigurationProvider;

    private a_2<ResourceProvider> sessionProvider;

    private a_2<BelnoroLocationServices> localeProvider;

    private a_2<RestaurantDetailContract> restaurantPresenterProvider;

    private a_2<FavouritesRepository> languageProvider;

    private a_2<RestaurantListViewModel> restaurantGalleryProvider;

    private a_2<RestaurantGalleryViewModel> restaurantDetailsProvider;

    private a_2<AnalyticsUserProfile> configProvider;

    private a_2<RecentlyViewedService> paymentProvider;

    private a_2<AnalyticsTracker2> cartRepositoryProvider;

    private a_2<AnalyticsEventSink> cartProvider;

    private a_2<AnalyticsTracker> settingsProvider;

    private a_2<RestaurantAnalytics> restaurantReviewsProvider;

    private a_2<RestaurantTabsViewModel> restaurantPhotosProvider;

    private a_2<RestaurantInfoViewModel> restaurantMenuPresenterProvider;

    private a_2<AuthService> authenticationProvider;

    private a_2<RestaurantDetailViewModel> restaurantHeaderProvider;

    private a_2<ReservationButtonViewModel> reservationButtonProvider;

    private a_2<RecommendedMenuState> restaurantInfoPresenterProvider;

    private a_2<RestaurantMenuViewModel> restaurantViewModelProvider;

    private a_2<RestaurantRatingViewModel> restaurantRatingProvider;

    private a_2<UrgencyViewModel> restaurantMenuProvider;

    private a_2<PreferenceRepository> userReviewsProvider;

    private a_2<RestaurantDetailTutorialViewModel> restaurantInfoProvider;

    private a_2<ServiceFilterViewModel> restaurantBookingProvider;

    private RestaurantComponentImpl(RestaurantModule restaurantModuleParam,
        TrackerModule coreModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.coreModule = coreModuleParam;
      initialize(restaurantModuleParam, coreModuleParam, appComponentParam);
    }

    /**
     * Order matters. Each create() call receives a field's value at that moment, so a provider
     * must be assigned before any line that passes it on. Moving a line above its dependency hands
     * null to the factory. For example, restaurantPresenterProvider needs restaurantsApiProvider
     * through localeProvider assigned first.
     */
    private void initialize(RestaurantModule restaurantModuleParam,
        final TrackerModule coreModuleParam, final AppComponent appComponentParam) {
      // reservationApiProvider is assigned inside the argument list, so it is set before
      // PromoCodeFactory.create reads it. No other line in this class uses it.
      this.promoCodeProvider = c_2.b(PromoCodeFactory.create(restaurantModuleParam, this.reservationApiProvider = new ReservationApiProvider(appComponentParam)));
      this.restaurantsApiProvider = new RestaurantsApiProvider(appComponentParam);
      this.userManagerProvider = new UserManagerProvider(appComponentParam);
      this.appConfigurationProvider = new AppConfigurationProvider(appComponentParam);
      this.sessionProvider = new AnalyticsProvider(appComponentParam);
      this.localeProvider = new LocationProvider(appComponentParam);
      // Most providers below take this one as input, so it has to come before them.
      this.restaurantPresenterProvider = c_2.b(RestaurantFeatureProvider.create(restaurantModuleParam, restaurantsApiProvider, userManagerProvider, appConfigurationProvider, sessionProvider, localeProvider));
      this.languageProvider = new LanguageProvider(appComponentParam);
      this.restaurantGalleryProvider = c_2.b(RestaurantListProvider.create(restaurantModuleParam, restaurantPresenterProvider, languageProvider, sessionProvider));
      this.restaurantDetailsProvider = c_2.b(RestaurantDetailsPresenterFactory.create(restaurantModuleParam, restaurantPresenterProvider));
      this.configProvider = new ConfigProvider(appComponentParam);
      this.paymentProvider = new PaymentProvider(appComponentParam);
      this.cartRepositoryProvider = new CartRepositoryProvider(appComponentParam);
      this.cartProvider = new CartProvider(appComponentParam);
      this.settingsProvider = new ThemeProvider(appComponentParam);
      // Unlike its neighbours, this provider is used as create() returns it, with no c_2.b around
      // it. The three factories that take it receive it in that form.
      this.restaurantReviewsProvider = RestaurantRepositoryProvider.create(coreModuleParam, configProvider, paymentProvider, cartRepositoryProvider, cartProvider, settingsProvider);
      this.restaurantPhotosProvider = c_2.b(RestaurantMenuProvider.create(restaurantModuleParam, restaurantPresenterProvider, restaurantReviewsProvider));
      this.restaurantMenuPresenterProvider = c_2.b(RestaurantMenuFactory.create(restaurantModuleParam, restaurantPresenterProvider));
      this.authenticationProvider = new AuthenticationProvider(appComponentParam);
      this.restaurantHeaderProvider = c_2.b(RestaurantHeaderFactory.create(restaurantModuleParam, restaurantPresenterProvider, promoCodeProvider, sessionProvider, authenticationProvider, appConfigurationProvider, restaurantReviewsProvider));
      this.reservationButtonProvider = c_2.b(ReservationButtonFactory.create(restaurantModuleParam, restaurantPresenterProvider, promoCodeProvider, sessionProvider, restaurantReviewsProvider));
      this.restaurantInfoPresenterProvider = c_2.b(RestaurantInfoFactory.create(restaurantModuleParam, restaurantsApiProvider, appConfigurationProvider));
      this.restaurantViewModelProvider = c_2.b(RestaurantDetailsProvider.create(restaurantModuleParam, restaurantPresenterProvider, restaurantInfoPresenterProvider));
      this.restaurantRatingProvider = c_2.b(RestaurantReviewProvider.create(restaurantModuleParam, restaurantPresenterProvider, restaurantReviewsProvider));
      this.restaurantMenuProvider = c_2.b(RestaurantOffersProvider.create(restaurantModuleParam, restaurantPresenterProvider, sessionProvider));
      this.userReviewsProvider = new ReviewRepositoryProvider(appComponentParam);
      this.restaurantInfoProvider = c_2.b(RestaurantBookingProvider.create(restaurantModuleParam, sessionProvider, userReviewsProvider, restaurantPresenterProvider));
      this.restaurantBookingProvider = c_2.b(RestaurantSearchProvider.create(restaurantModuleParam, restaurantPresenterProvider, sessionProvider, restaurantReviewsProvider));
    }

    /**
     * Each accessor returns whatever its provider yields on get(). Whether calls share an instance
     * follows from how initialize built that provider, not from the accessor.
     */
    @Override
    public RestaurantInfoViewModel restaurantInfoViewModel() {
      return restaurantMenuPresenterProvider.get();
    }

    /**
     * Reads appComponent directly rather than going through sessionProvider.
     */
    @Override
    public ResourceProvider resourceProvider() {
      return g_2.e(appComponent.resourceProvider());
    }

    @Override
    public RestaurantListViewModel restaurantListViewModel() {
      return restaurantGalleryProvider.get();
    }

    @Override
    public RestaurantGalleryViewModel restaurantGalleryViewModel() {
      return restaurantDetailsProvider.get();
    }

    @Override
    public RestaurantMenuViewModel restaurantMenuViewModel() {
      return restaurantViewModelProvider.get();
    }

    /**
     * Calls the static provide method with values fetched from appComponent, bypassing
     * restaurantReviewsProvider. As a result, the module method runs again on every call.
     */
    @Override
    public RestaurantAnalytics restaurantAnalytics() {
      return RestaurantRepositoryProvider.provideRestaurantRepository(coreModule, g_2.e(appComponent.analyticsUserProfile()), g_2.e(appComponent.recentlyViewedService()), g_2.e(appComponent.analyticsTracker2()), g_2.e(appComponent.analyticsEventSink()), g_2.e(appComponent.analyticsTracker()));
    }

    @Override
    public RestaurantDetailViewModel restaurantDetailViewModel() {
      return restaurantHeaderProvider.get();
    }

    @Override
    public UrgencyViewModel urgencyViewModel() {
      return restaurantMenuProvider.get();
    }

    @Override
    public RestaurantDetailTutorialViewModel restaurantDetailTutorialViewModel() {
      return restaurantInfoProvider.get();
    }

    @Override
    public ServiceFilterViewModel serviceFilterViewModel() {
      return restaurantBookingProvider.get();
    }

    @Override
    public RestaurantTabsViewModel restaurantTabsViewModel() {
      return restaurantPhotosProvider.get();
    }

    @Override
    public RestaurantDetailContract restaurantDetailContract() {
      return restaurantPresenterProvider.get();
    }

    @Override
    public ReservationButtonViewModel reservationButtonViewModel() {
      return reservationButtonProvider.get();
    }

    @Override
    public RestaurantRatingViewModel restaurantRatingViewModel() {
      return restaurantRatingProvider.get();
    }

    /**
     * Each nested provider holds only the AppComponent and forwards one accessor on every get(),
     * keeping nothing between calls.
     */
    private static final class RestaurantsApiProvider implements a_2<RestaurantsAPI> {
      private final AppComponent appComponent;

      RestaurantsApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RestaurantsAPI get() {
        return g_2.e(appComponent.restaurantsAPI());
      }
    }

    private static final class UserManagerProvider implements a_2<UserRepository> {
      private final AppComponent appComponent;

      UserManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserRepository get() {
        return g_2.e(appComponent.userRepository());
      }
    }

    private static final class AppConfigurationProvider implements a_2<AppConfiguration> {
      private final AppComponent appComponent;

      AppConfigurationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppConfiguration get() {
        return g_2.e(appComponent.appConfiguration());
      }
    }

    private static final class AnalyticsProvider implements a_2<ResourceProvider> {
      private final AppComponent appComponent;

      AnalyticsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ResourceProvider get() {
        return g_2.e(appComponent.resourceProvider());
      }
    }

    private static final class LocationProvider implements a_2<BelnoroLocationServices> {
      private final AppComponent appComponent;

      LocationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BelnoroLocationServices get() {
        return g_2.e(appComponent.locationServices());
      }
    }

    private static final class LanguageProvider implements a_2<FavouritesRepository> {
      private final AppComponent appComponent;

      LanguageProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FavouritesRepository get() {
        return g_2.e(appComponent.favouritesRepository());
      }
    }

    private static final class ConfigProvider implements a_2<AnalyticsUserProfile> {
      private final AppComponent appComponent;

      ConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsUserProfile get() {
        return g_2.e(appComponent.analyticsUserProfile());
      }
    }

    private static final class PaymentProvider implements a_2<RecentlyViewedService> {
      private final AppComponent appComponent;

      PaymentProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RecentlyViewedService get() {
        return g_2.e(appComponent.recentlyViewedService());
      }
    }

    private static final class CartRepositoryProvider implements a_2<AnalyticsTracker2> {
      private final AppComponent appComponent;

      CartRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsTracker2 get() {
        return g_2.e(appComponent.analyticsTracker2());
      }
    }

    private static final class CartProvider implements a_2<AnalyticsEventSink> {
      private final AppComponent appComponent;

      CartProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsEventSink get() {
        return g_2.e(appComponent.analyticsEventSink());
      }
    }

    private static final class ThemeProvider implements a_2<AnalyticsTracker> {
      private final AppComponent appComponent;

      ThemeProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return g_2.e(appComponent.analyticsTracker());
      }
    }

    private static final class AuthenticationProvider implements a_2<AuthService> {
      private final AppComponent appComponent;

      AuthenticationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthService get() {
        return g_2.e(appComponent.authService());
      }
    }

    private static final class ReservationApiProvider implements a_2<ReservationAPI> {
      private final AppComponent appComponent;

      ReservationApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ReservationAPI get() {
        return g_2.e(appComponent.reservationAPI());
      }
    }

    private static final class ReviewRepositoryProvider implements a_2<PreferenceRepository> {
      private final AppComponent appComponent;

      ReviewRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PreferenceRepository get() {
        return g_2.e(appComponent.preferenceRepository());
      }
    }
  }
}
