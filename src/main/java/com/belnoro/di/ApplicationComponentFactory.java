/*
 * Builds the application's dependency graph on Dagger's runtime classes: a builder collects a
 * Context and the CoreUiComponent, build() makes AppComponentImpl with fresh module instances, and
 * initialize() fills one provider field per app-level binding and per screen injector. Most shared
 * services are not made here but fetched from the CoreUiComponent through the small Provider
 * classes at the end, which ask it again on every get(). inject(BelnoroApplication) installs a
 * DispatchingAndroidInjector over a class-to-factory map; each activity or fragment is then looked
 * up by its class, gets a new subcomponent, and that subcomponent's inject method fills its
 * fields. Providers wrapped in DoubleCheck produce one object per graph or per subcomponent; the
 * others run their factory again on each get().
 */
package com.belnoro.di;

import com.belnoro.feature.newsfeed.promocode.PromoCodeInjector;
import com.belnoro.feature.alphabet.AlphabetRepositoryImplInjector;
import com.belnoro.feature.alphabet.DetailFieldInjector;
import com.belnoro.feature.restaurantlist.medium.repository.RestaurantsApiInjector;
import com.belnoro.feature.auth.resetpassword.ResetPasswordInjector;
import com.belnoro.feature.promocode.PromoCodeMembersInjector;
import com.belnoro.feature.restaurant.tabs.RestaurantTabMembersInjector;
import com.belnoro.feature.restaurant.feedback.RestaurantMembersInjector;
import com.belnoro.feature.restaurant.detail2.RestaurantSettingsMembersInjector;
import com.belnoro.feature.restaurant.feedback.RestaurantDetailMembersInjector;
import com.belnoro.feature.reservation.edit.EditReservationMembersInjector;
import com.belnoro.feature.directory.categories.CategoriesViewModelInjector;
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationFieldsInjector;
import com.belnoro.service.db.localnotification.ReservationReminderWorkerInjector;
import com.belnoro.feature.home.HomeActivityInjector;
import androidx.fragment.app.FragmentActivity;
import com.belnoro.binding.HomeBaseBinding;
import com.belnoro.binding.HomeBinding;
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder;
import com.belnoro.coreui.common.permissions.snackbar.PermissionSnackbarProvider;
import com.belnoro.feature.home.HomeBinder;
import com.belnoro.feature.home.HomeModuleFactory;
import com.belnoro.feature.home.HomeNavigatorFactory;
import com.belnoro.feature.home.HomeNotificationsFactory;
import com.belnoro.feature.home.HomeNotifierFactory;
import com.belnoro.feature.home.HomeScreenCallbacks;
import com.belnoro.feature.home.HomeScreenHelper;
import com.belnoro.feature.home.HomeTracker;
import com.belnoro.feature.home.factory.ApiServiceFactory;
import com.belnoro.feature.home.factory.HomeDataSourceFactory;
import com.belnoro.feature.home.factory.HomeFragmentMembersInjector;
import com.belnoro.feature.home.factory.HomeLayoutProductTypesFactory;
import com.belnoro.feature.home.factory.HomeRouterFactory;
import com.belnoro.feature.home.factory.HomeViewBinder;
import com.belnoro.feature.home.factory.HomeViewModelFactory;
import com.belnoro.feature.home.factory.LocationSnackbarBinderFactory;
import com.belnoro.coreui.injection.field.FieldInjector;
import com.belnoro.coreui.di.CoreUiComponent;
import com.belnoro.feature.alphabet.AlphabetRepositoryImpl;
import com.belnoro.feature.alphabet.AlphabetViewModel;
import com.belnoro.feature.auth.resetpassword.ResetPasswordViewModel;
import com.belnoro.feature.categories.CategoriesViewModel;
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationRepositoryImpl;
import com.belnoro.feature.reservation.edit.ReservationRepository;
import com.belnoro.feature.restaurant.about2.AboutViewModel;
import com.belnoro.feature.restaurant.detail2.RestaurantDetailViewModel;
import com.belnoro.feature.restaurant.feedback.FeedbackListRepositoryImpl;
import com.belnoro.feature.restaurant.feedback.RatingRepositoryImpl;
import com.belnoro.feature.restaurant.tabs.RestaurantTabsAdapter;
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListViewModel;
import com.belnoro.feature.restaurantlist.medium.repository.RestaurantMediumRepositoryImpl;
import com.belnoro.feature.searchresult.support.SearchResultViewModel;
import com.belnoro.feature.statics.webview.StaticPageTracker;
import com.belnoro.reservationdata.di.ReservationServiceProvider;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;
import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.core.analytics.AnalyticsTracker;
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
import com.belnoro.core.navigation.deeplinks.handlers.DeepLinkHandler;
import com.belnoro.core.network.websocket.WebSocketProvider;
import com.belnoro.core.network2.SecurityService;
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
import com.belnoro.core.service.pushnotification.FirebaseMessagingInjector;
import com.belnoro.core.service.pushnotification.channel.PushNotificationChannels;
import com.belnoro.core.service.pushnotification.PushNotificationTracker;
import com.belnoro.core.service.pushnotification.PushNotificationsAPI;
import com.belnoro.core.service.pushnotification.PushNotificationsTokenService;
import com.belnoro.core.service.pushnotification.handler.PushMessageHandler;
import com.belnoro.core.service.pushnotification.handler.PushNotificationHandler;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.core.service.user.UserTracker;
import com.belnoro.coreui.common.helper.ActivityHelper;
import com.belnoro.coreui.factory.ComponentFactory;
import com.belnoro.coreui.factory.HeaderFactory;
import com.belnoro.coreui.factory.ListFactory;
import com.belnoro.coreui.feature.auth.page.AuthorizeActivity;
import com.belnoro.coreui.feature.auth.registeredemail.RegisteredEmailActivity;
import com.belnoro.coreui.feature.menu.settings.SettingsActivity;
import com.belnoro.coreui.feed.NewsFeedPresenter;
import com.belnoro.coreui.feed.factory.FeedProviderFactory;
import com.belnoro.coreui.feed.factory.ServiceFactory;
import com.belnoro.coreui.phone.PhoneLoginViewModel;
import com.belnoro.coreui.phone.PhoneRepository;
import com.belnoro.di.AuthorizeComponent;
import com.belnoro.di.CartReviewComponent;
import com.belnoro.di.CategoryDealListFilterComponent;
import com.belnoro.di.CategoryDetailComponent;
import com.belnoro.di.ConfirmationSubcomponent;
import com.belnoro.di.DealListFilterComponent;
import com.belnoro.di.DealReceiptComponent;
import com.belnoro.di.EditReservationComponent;
import com.belnoro.di.ErNoShowComponent;
import com.belnoro.di.ErNoShowWebViewComponent;
import com.belnoro.di.FeaturedCategoryDetailComponent;
import com.belnoro.di.FeedbackPromptActivitySubcomponent;
import com.belnoro.di.FilterActivitySubcomponent;
import com.belnoro.di.FilterCuisineListActivitySubcomponent;
import com.belnoro.di.FilterLocationListActivitySubcomponent;
import com.belnoro.di.HereAndNowActivitySubcomponent;
import com.belnoro.di.HereAndNowFragmentSubcomponent;
import com.belnoro.di.HomeActivitySubcomponent;
import com.belnoro.di.MenuAddSubcomponent;
import com.belnoro.di.MyOrderActivitySubcomponent;
import com.belnoro.di.PendingOrderActivitySubcomponent;
import com.belnoro.di.RegisteredEmailActivitySubcomponent;
import com.belnoro.di.ReservationCancellationActivitySubcomponent;
import com.belnoro.di.ReservationConfirmationActivitySubcomponent;
import com.belnoro.di.ReservationDetailsActivitySubcomponent;
import com.belnoro.di.SearchActivitySubcomponent;
import com.belnoro.di.SearchResultActivitySubcomponent;
import com.belnoro.di.SearchResultItemSubcomponent;
import com.belnoro.di.SendEmailActivitySubcomponent;
import com.belnoro.di.SettingsActivitySubcomponent;
import com.belnoro.di.SimplePickerSubcomponent;
import com.belnoro.di.TakeAwayMenuComponent;
import com.belnoro.di.ViewAllAZComponent;
import com.belnoro.di.ViewAllCategoriesComponent;
import com.belnoro.di.ViewAllRestaurantsComponent;
import com.belnoro.di.pushnotification.HandlerSetFactory;
import com.belnoro.di.pushnotification.NotificationModule;
import com.belnoro.feature.AppInjector;
import com.belnoro.feature.BelnoroApplication;
import com.belnoro.feature.alphabet.AlphabetRepository;
import com.belnoro.feature.cartreview.CartReviewActivity;
import com.belnoro.feature.categories.CategoriesRepository;
import com.belnoro.feature.catergorydetail.CategoryDetailActivity;
import com.belnoro.feature.ernoshow.ErNoShowActivity;
import com.belnoro.feature.ernoshow.ErNoShowWebViewActivity;
import com.belnoro.feature.favorites.FavouritesRepository;
import com.belnoro.feature.featured.FeaturedCategoryDetailActivity;
import com.belnoro.feature.feedback.FeedbackPromptActivity;
import com.belnoro.feature.hereandnow.HereAndNowActivity;
import com.belnoro.feature.hereandnow.HereAndNowFragment;
import com.belnoro.feature.home.HomeActivity;
import com.belnoro.feature.home.HomeSubcomponent;
import com.belnoro.feature.home.factory.HomeFragment;
import com.belnoro.feature.homeold.viewallaz.ViewAllAZActivity;
import com.belnoro.feature.homeold.viewallcategories.ViewAllCategoriesActivity;
import com.belnoro.feature.homeold.viewallrestaurants.ViewAllRestaurantsActivity;
import com.belnoro.feature.menuadd.CartItemDialogFragment;
import com.belnoro.feature.menucart.TakeAwayMenuActivity;
import com.belnoro.feature.myorder.MyOrderActivity;
import com.belnoro.feature.pendingorder.PendingOrderActivity;
import com.belnoro.feature.reservation.cancellation.ReservationCancellationActivity;
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationActivity;
import com.belnoro.feature.reservation.confirmation.ShareBottomSheetFragment;
import com.belnoro.feature.reservation.details.ReservationDetailsActivity;
import com.belnoro.feature.reservation.edit.EditReservationActivity;
import com.belnoro.feature.search.SearchActivity;
import com.belnoro.feature.searchresult.SearchResultActivity;
import com.belnoro.feature.searchresult.di.SearchResultMapFragment;
import com.belnoro.feature.searchresult.filters.FilterActivity;
import com.belnoro.feature.searchresult.filters.list.FilterCuisineListActivity;
import com.belnoro.feature.searchresult.filters.list.FilterLocationListActivity;
import com.belnoro.feature.simplepicker.PickerDialogFragment;
import com.belnoro.h.b.b.bookingreminder.ReservationNotificationHandler;
import com.belnoro.h.b.b.feedback.FeedbackNotificationHandler;
import com.belnoro.h.b.b.inreview.PendingOrderNotificationHandler;
import com.belnoro.h.b.b.market.TransactionNotificationHandler;
import com.belnoro.h.b.b.noshow.ErNoShowNotificationHandler;
import com.belnoro.h.b.b.noshow.NoShowNotificationHandler;
import com.belnoro.livechat.di.LiveChatComponent;
import com.belnoro.livechat.LiveChatService;
import com.belnoro.map.RestaurantMapViewModel;
import com.belnoro.market.di.MarketComponent;
import com.belnoro.market.di.MarketComponentImpl;
import com.belnoro.market.feature.dealactivation.dealreceipt.DealReceiptActivity;
import com.belnoro.market.feature.dealactivation.sendemail.SendEmailActivity;
import com.belnoro.market.feature.dealcategory.filter.CategoryDealListFilterActivity;
import com.belnoro.market.feature.dealslist.filter.DealListFilterActivity;
import com.belnoro.market.notification.LocalNotificationScheduler;
import com.belnoro.recentlyviewed.RecentlyViewedService;
import com.belnoro.reservationdata.di.ReservationApiFactory;
import com.belnoro.reservationdata.di.ReservationModule;
import com.belnoro.reservationdata.di.ReservationRepositoryFactory;
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository;
import com.belnoro.reservationdata.service.reservation.ReservationAPI;
import com.belnoro.service.db.localnotification.ReservationReminderWorker;
import com.belnoro.service.db.localnotification.reminder.LocalNotificationSeeder;
import com.belnoro.service.db.localnotification.reservation.ReservationNotificationService;
import com.belnoro.service.favorite.FavoriteAPI;
import com.belnoro.service.favorite.FavoriteRestaurantsStore;
import com.belnoro.service.restaurant.RestaurantsAPI;
import com.belnoro.service.suggestions.SearchSuggestionAPI;
import com.belnoro.sort.SortOptionSource;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import com.belnoro.binding.EarlyNoShowBinding;
import com.belnoro.di.factories.ErNoShowCommonFactory;
import com.belnoro.di.factories.ErNoShowNavigatorFactory;
import com.belnoro.di.factories.ErNoShowViewModelFactory;
import com.belnoro.feature.ernoshow.ErNoShowActivityInjector;
import com.belnoro.feature.ernoshow.ErNoShowNavigatorImpl;
import com.belnoro.feature.ernoshow.ErNoShowToolbarBinder;
import com.belnoro.feature.ernoshow.ErNoShowViewBinder;
import com.belnoro.feature.ernoshow.ErNoShowViewModel;
import com.belnoro.binding.NoShowWebBinding;
import com.belnoro.di.factories.ErNoShowPresenterFactory;
import com.belnoro.di.factories.FragmentNavigatorFactory;
import com.belnoro.feature.ernoshow.ErNoShowPresenter;
import com.belnoro.feature.ernoshow.ErNoShowView;
import com.belnoro.feature.ernoshow.ErNoShowViewModel2;
import com.belnoro.feature.ernoshow.ErNoShowWebViewInjector;
import com.belnoro.feature.ernoshow.HomeRouter;
import com.belnoro.binding.FeedbackBinding;
import com.belnoro.di.factories.FeedbackCoordinatorFactory;
import com.belnoro.di.factories.FeedbackPromptHostFactory;
import com.belnoro.di.factories.FeedbackPromptNavigatorFactory;
import com.belnoro.di.factories.FeedbackPromptPresenterFactory;
import com.belnoro.di.factories.FeedbackRouterFactory;
import com.belnoro.feature.feedback.FeedbackPromptInjector;
import com.belnoro.feature.feedback.FeedbackPromptPresenter;
import com.belnoro.feature.feedback.FeedbackPromptViewModel;
import com.belnoro.feature.feedback.FeedbackViewModel;
import androidx.appcompat.app.AppCompatActivity;
import java.util.List;
import com.belnoro.coreui.injection.auth.ScreenBinder;
import com.belnoro.binding.MyOrderFragmentBinding;
import com.belnoro.feature.myorder.ActionStateFactory;
import com.belnoro.feature.myorder.DeepLinkSupportFactory;
import com.belnoro.feature.myorder.ListStateFactory;
import com.belnoro.feature.myorder.LiveChatClientFactory;
import com.belnoro.feature.myorder.MyOrderActivityInjector;
import com.belnoro.feature.myorder.MyOrderBinder;
import com.belnoro.feature.myorder.MyOrderItem;
import com.belnoro.feature.myorder.MyOrderPresenterFactory;
import com.belnoro.feature.myorder.MyOrderRouterFactory;
import com.belnoro.feature.myorder.MyOrderViewModelFactory;
import com.belnoro.feature.myorder.OrderIdFactory;
import com.belnoro.feature.myorder.ViewStateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import retrofit2.Retrofit;

/**
 * Entry point for the app graph (AppComponent). Its builder needs a Context and the CoreUiComponent
 * before build(); everything the four app modules do not provide is asked of that component.
 */
public final class ApplicationComponentFactory {
  /**
   * Only builder() creates graphs; the class itself holds no state and cannot be instantiated.
   */
  private ApplicationComponentFactory() {
  }

  /**
   * Each call returns a new, empty builder, so graphs built from separate builders share nothing
   * but the Context and CoreUiComponent handed to each of them.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  private static final class AppComponentBuilder implements AppComponent.Builder {
    /**
     * Named after its setter; it stays null until setContext runs, and build() refuses to go on
     * while it is.
     */
    private Context setContext;

    private CoreUiComponent coreUiComponent;

    /**
     * Rejects null at once with a NullPointerException instead of waiting for build(); calling it
     * twice keeps the last value. It returns this so the two setters can be chained.
     */
    @Override
    public AppComponentBuilder setContext(Context context) {
      this.setContext = Preconditions.checkNotNull(context);
      return this;
    }

    /**
     * Same contract as setContext. The component passed here answers every dependency this graph
     * does not make itself, so it must be fully built before it is handed over.
     */
    @Override
    public AppComponentBuilder setCoreComponent(CoreUiComponent coreComponent) {
      this.coreUiComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type, for example
      // that android.content.Context must be set, when one of the two setters was skipped.
      Preconditions.checkBuilderRequirement(setContext, Context.class);
      Preconditions.checkBuilderRequirement(coreUiComponent, CoreUiComponent.class);
      // Each build() makes new module instances and a new AppComponentImpl, so two builds give two
      // independent sets of DoubleCheck objects, such as the deep link and push handler sets, over
      // the same CoreUiComponent.
      return new AppComponentImpl(new ApiModule(), new FeatureModule(), new ServiceModule(),
          new NotificationModule(), new ReservationModule(), coreUiComponent, setContext);
    }
  }

  /**
   * The application graph. Modules and the core component are fixed at construction; provider
   * fields are written once by initialize() and only read afterwards. Every nested class is static
   * and receives this graph explicitly as an argument.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * A named reference to this, passed into the static nested subcomponent and provider classes
     * and captured by the anonymous providers built in initialize().
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Read by the API factories in this graph and by subcomponents through
     * appComponentImpl.apiModule, for example for the take-away order, deals, menu, feedback and
     * home APIs.
     */
    private final ApiModule apiModule;

    /**
     * Read by the favourites repository, the alphabet catalog and the categories repository; the
     * same instance serves every call for the life of the graph.
     */
    private final FeatureModule featureModule;

    /**
     * Used by the local notification, recently viewed, push token, resource string and market
     * bundle factories; one instance serves every call, so any state it keeps is shared across the
     * whole graph.
     */
    private final ServiceModule serviceModule;

    /**
     * Only PushHandlersProvider reads it, for the notification manager, the channels and the final
     * handler set.
     */
    private final NotificationModule notificationModule;

    /**
     * Supplies the reservation API and the activities repository; both providers built on it are
     * unscoped and call it again on each get().
     */
    private final ReservationModule reservationModule;

    /**
     * The upstream component. Every checkNotNullFromComponent call in this graph guards a value
     * from it and throws NullPointerException when it returns null.
     */
    private final CoreUiComponent coreUiComponent;

    /**
     * The builder's Context, returned by context() and passed to the push handlers and the token
     * service; it is used exactly as given, never converted to the application context here.
     */
    private final Context setContext;

    private javax.inject.Provider<Context> setContextProvider;

    /**
     * Not cached here: each get() asks the core component for its Retrofit, so every API factory
     * in this graph builds on whatever instance that component returns at that moment.
     */
    private javax.inject.Provider<Retrofit> retrofitProvider;

    /**
     * Shared by restaurantsApi(), several member injections and the filter and category screens.
     * It is not wrapped in DoubleCheck, so each get() runs the ApiModule factory again; whether
     * that returns a new API object is up to ApiModule.
     */
    private javax.inject.Provider<RestaurantsAPI> restaurantsApiProvider;

    /**
     * Feeds the favourites repository and favouritesApi(); unscoped like the other API providers.
     */
    private javax.inject.Provider<FavoriteAPI> favoriteApiProvider;

    /**
     * Read by searchSuggestionApi() and by the search screen fragment's suggestions repository.
     */
    private javax.inject.Provider<SearchSuggestionAPI> searchSuggestionApiProvider;

    /**
     * Only pushNotificationsTokenService() reads it, with a fresh get() on every call.
     */
    private javax.inject.Provider<PushNotificationsAPI> pushNotificationsApiProvider;

    private javax.inject.Provider<FavoriteRestaurantsStore> favoriteRestaurantsStoreProvider;

    /**
     * Backs favouritesFeature(); built from the favorite API, the user repository, the local
     * favorite store and location services, all fetched again on each get() because nothing in the
     * chain is cached.
     */
    private javax.inject.Provider<FavouritesRepository> favouritesRepositoryProvider;

    /**
     * Backs reservationApi() and feeds the activities repository, promo code repositories and the
     * cancellation, confirmation and details screens.
     */
    private javax.inject.Provider<ReservationAPI> reservationApiProvider;

    /**
     * Fed by core.getSecureStorage() through ResourceProviderProvider and passed to nearly every
     * view model factory; it is the same source getSecureStorage() returns.
     */
    private javax.inject.Provider<ResourceProvider> resourceProvider;

    /**
     * Backs getReservationService() and is handed to the home, cancellation, confirmation and
     * details graphs; unscoped, so each get() runs ReservationRepositoryFactory again.
     */
    private javax.inject.Provider<ActivitiesRepository> activitiesRepositoryProvider;

    /**
     * Wrapped in DoubleCheck, so the handler set is built on the first deepLinkHandlers() call and
     * the very same Set is returned afterwards.
     */
    private javax.inject.Provider<Set<DeepLinkHandler>> deepLinkHandlersProvider;

    /**
     * Also a DoubleCheck: the six push handlers and their shared manager and channels are built on
     * the first pushHandlers() call and then reused.
     */
    private javax.inject.Provider<Set<PushNotificationHandler>> pushHandlersProvider;

    /**
     * Backs notificationScheduler() and feeds HomeNotificationsFactory in both the home activity
     * and the home tab graphs.
     */
    private javax.inject.Provider<LocalNotificationSeeder> localNotificationSeederProvider;

    /**
     * Read by the reminder worker, the reservation push handler, and the cancellation and details
     * repositories; unscoped, so each of them gets the result of its own factory call.
     */
    private javax.inject.Provider<ReservationNotificationService> reservationNotificationServiceProvider;

    /**
     * From here to the end of the field list, each field holds a Provider of one screen's
     * subcomponent factory; the map method registers each one under its screen's class.
     */
    private javax.inject.Provider<AuthorizeComponent.AuthorizeBuilder> authorizeActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<CartReviewComponent.CartReviewBuilder> cartReviewActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<CategoryDealListFilterComponent.CategoryDealListFilterBuilder> categoryDealListFilterActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<CategoryDetailComponent.CategoryDetailBuilder> categoryDetailActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<ConfirmationSubcomponent.Builder> shareBottomSheetFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<DealListFilterComponent.DealListFilterBuilder> dealListFilterActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<DealReceiptComponent.DealReceiptBuilder> dealReceiptActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<EditReservationComponent.EditReservationBuilder> editReservationActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<ErNoShowComponent.ErNoShowBuilder> erNoShowActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<ErNoShowWebViewComponent.ErNoShowWebViewBuilder> erNoShowWebViewActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<FeaturedCategoryDetailComponent.FeaturedCategoryDetailBuilder> featuredCategoryDetailActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<FeedbackPromptActivitySubcomponent.Builder> feedbackPromptActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<FilterActivitySubcomponent.Builder> filterActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<FilterCuisineListActivitySubcomponent.Builder> filterCuisineListActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<FilterLocationListActivitySubcomponent.Builder> filterLocationListActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<HereAndNowActivitySubcomponent.Builder> hereAndNowActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<HereAndNowFragmentSubcomponent.Builder> hereAndNowFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<HomeActivitySubcomponent.Builder> homeActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<MenuAddSubcomponent.Builder> cartItemDialogFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<MyOrderActivitySubcomponent.Builder> myOrderActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<PendingOrderActivitySubcomponent.Builder> pendingOrderActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<RegisteredEmailActivitySubcomponent.Builder> registeredEmailActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<ReservationCancellationActivitySubcomponent.Builder> reservationCancellationActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<ReservationConfirmationActivitySubcomponent.Builder> reservationConfirmationActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<ReservationDetailsActivitySubcomponent.Builder> reservationDetailsActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<SearchActivitySubcomponent.Builder> searchActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<SearchResultActivitySubcomponent.Builder> searchResultActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<SearchResultItemSubcomponent.Builder> searchResultMapFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<SendEmailActivitySubcomponent.Builder> sendEmailActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<SimplePickerSubcomponent.Builder> pickerDialogFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<TakeAwayMenuComponent.TakeAwayMenuBuilder> takeAwayMenuActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<ViewAllAZComponent.ViewAllAZBuilder> viewAllAZActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<ViewAllCategoriesComponent.ViewAllCategoriesBuilder> viewAllCategoriesActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<ViewAllRestaurantsComponent.ViewAllRestaurantsBuilder> viewAllRestaurantsActivitySubcomponentFactoryProvider;

    /**
     * Typed as HomeSubcomponent.Factory rather than a Builder; the subcomponent it makes has its
     * own injector map, with the home layout fragment added to the application's entries.
     */
    private javax.inject.Provider<HomeSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<com.belnoro.feature.myorder.MyOrderSubcomponent.Builder> callSheetFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<com.belnoro.coreui.di.ProfileSectionComponent.Builder> cityFragmentSubcomponentFactoryProvider;

    /**
     * Qualified because com.belnoro.di.ConfirmationSubcomponent, imported above, backs the share
     * sheet; this type from the confirmation package backs ContactUsFragment.
     */
    private javax.inject.Provider<com.belnoro.feature.reservation.confirmation.di.ConfirmationSubcomponent.Builder> contactUsFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<com.belnoro.coreui.feature.profile.factory.ProfileSubcomponent.ProfileSubcomponentBuilder> emailFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<com.belnoro.coreui.di.ProfileSettingsComponent.Builder> genderFragmentSubcomponentFactoryProvider;


    private javax.inject.Provider<com.belnoro.coreui.di.DeeplinkValidationComponent.Builder> localizedDeeplinkValidationActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<com.belnoro.coreui.di.RelatedFeatureComponent.Builder> loginFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<com.belnoro.coreui.feature.profile.factory.ProfileDetailSubcomponent.ProfileDetailSubcomponentBuilder> phoneEditDialogSubcomponentFactoryProvider;

    private javax.inject.Provider<com.belnoro.coreui.feature.profile.factory.ProfileItemSubcomponent.ProfileItemSubcomponentBuilder> nameEditDialogSubcomponentFactoryProvider;

    private javax.inject.Provider<com.belnoro.coreui.di.ProfileActivityComponent.Builder> profileActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<com.belnoro.feature.reservation.confirmation.di.ConfirmationFlowSubcomponent.Builder> qrCodeDialogFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<com.belnoro.coreui.di.SecondaryFeatureComponent.Builder> registerFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<com.belnoro.coreui.feature.profile.factory.ProfileListSubcomponent.ProfileListSubcomponentBuilder> resetPasswordDialogSubcomponentFactoryProvider;

    private javax.inject.Provider<com.belnoro.feature.search.factory.SearchComponentContract.SearchComponentContractBuilder> searchFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<com.belnoro.feature.search.factory.SearchComponentContractAlt.SearchComponentContractAltBuilder> searchScreenFragmentSubcomponentFactoryProvider;

    private javax.inject.Provider<com.belnoro.feature.menucart.CategoryFragmentSubcomponent.Factory> takeAwayMenuCategoryFragmentSubcomponentFactoryProvider;

    /**
     * Stores the modules first and only then calls initialize(); initialize() reads these fields,
     * so the assignments must stay ahead of that call.
     */
    private AppComponentImpl(ApiModule apiModuleParam, FeatureModule featureModuleParam,
        ServiceModule serviceModuleParam, NotificationModule notificationModuleParam,
        ReservationModule reservationModuleParam, CoreUiComponent coreUiComponentParam,
        Context setContextParam) {
      this.apiModule = apiModuleParam;
      this.featureModule = featureModuleParam;
      this.serviceModule = serviceModuleParam;
      this.notificationModule = notificationModuleParam;
      this.reservationModule = reservationModuleParam;
      this.coreUiComponent = coreUiComponentParam;
      this.setContext = setContextParam;
      initialize();
    }

    /**
     * Each provider must be assigned before the line that passes it on.
     */
    private void initialize() {
      this.setContextProvider = InstanceFactory.create(setContext);
      // RetrofitProvider and ResourceProviderProvider come first because the API, repository and
      // notification factories after them take these two as inputs.
      this.retrofitProvider = new RetrofitProvider(coreUiComponent);
      this.resourceProvider = new ResourceProviderProvider(coreUiComponent);
      // Unscoped: each get() calls ApiModule again with retrofitProvider.get(). The favourites,
      // suggestions and push APIs below follow the same pattern.
      this.restaurantsApiProvider = RestaurantsApiFactory.create(apiModule, retrofitProvider);
      this.favoriteApiProvider = FavoriteApiFactory.create(apiModule, retrofitProvider);
      this.searchSuggestionApiProvider = SearchSuggestionApiFactory.create(apiModule, retrofitProvider);
      this.pushNotificationsApiProvider = PushNotificationsApiFactory.create(apiModule, retrofitProvider);
      // Built from the ServiceModule alone; the favourites repository next takes it as its local
      // store.
      this.favoriteRestaurantsStoreProvider = FavoriteManagerFactory.create(serviceModule);
      // Two fresh core-backed providers are built inline; they keep nothing but the core
      // reference, so making new ones instead of sharing fields gives the same values.
      this.favouritesRepositoryProvider = FavoriteProviderFactory.create(featureModule, favoriteApiProvider, new UserRepositoryProvider(coreUiComponent), favoriteRestaurantsStoreProvider, new LocationServicesProvider(coreUiComponent));
      this.reservationApiProvider = ReservationApiFactory.create(reservationModule, retrofitProvider);
      // Depends on reservationApiProvider, so that assignment must stay above this one;
      // ReservationModule builds the repository from the API, the user repository and the
      // resources.
      this.activitiesRepositoryProvider = ReservationRepositoryFactory.create(reservationModule, reservationApiProvider, new UserRepositoryProvider(coreUiComponent), resourceProvider);
      // The handlers' five inputs are read from core when the set is first built; DoubleCheck then
      // keeps that Set for the rest of this graph's life and builds it only once even when two
      // threads ask at the same time.
      this.deepLinkHandlersProvider = DoubleCheck.provider(DeepLinkHandlersSetFactory.create(new AnalyticsTracker2Provider(coreUiComponent), new AuthServiceProvider(coreUiComponent), new TokensServiceProvider(coreUiComponent), new FeatureToggleSourceProvider(coreUiComponent), new ExperimentsUpdaterProvider(coreUiComponent)));
      // Both notification providers share the same two inputs but go through different
      // ServiceModule methods; neither is cached, so each get() asks the module again.
      this.localNotificationSeederProvider = LocalNotificationFactory2.create(serviceModule, new LocalNotificationServiceProvider(coreUiComponent), resourceProvider);
      this.reservationNotificationServiceProvider = LocalNotificationSchedulerFactory.create(serviceModule, new LocalNotificationServiceProvider(coreUiComponent), resourceProvider);
      // PushHandlersProvider reads resourceProvider and reservationNotificationServiceProvider
      // from the graph when get() runs, not here, so both must be assigned before anyone calls
      // pushHandlers().
      this.pushHandlersProvider = DoubleCheck.provider(new PushHandlersProvider(appComponentImpl));
      // Each anonymous provider from here on returns a new factory per get(); a factory keeps only
      // the graph, so creating many is cheap and each screen instance still gets its own
      // subcomponent.
      this.authorizeActivitySubcomponentFactoryProvider = new javax.inject.Provider<AuthorizeComponent.AuthorizeBuilder>() {
        @Override
        public AuthorizeComponent.AuthorizeBuilder get() {
          return new AuthorizeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.cartReviewActivitySubcomponentFactoryProvider = new javax.inject.Provider<CartReviewComponent.CartReviewBuilder>() {
        @Override
        public CartReviewComponent.CartReviewBuilder get() {
          return new CartReviewActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.categoryDealListFilterActivitySubcomponentFactoryProvider = new javax.inject.Provider<CategoryDealListFilterComponent.CategoryDealListFilterBuilder>() {
        @Override
        public CategoryDealListFilterComponent.CategoryDealListFilterBuilder get() {
          return new CategoryDealListFilterActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.categoryDetailActivitySubcomponentFactoryProvider = new javax.inject.Provider<CategoryDetailComponent.CategoryDetailBuilder>() {
        @Override
        public CategoryDetailComponent.CategoryDetailBuilder get() {
          return new CategoryDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.shareBottomSheetFragmentSubcomponentFactoryProvider = new javax.inject.Provider<ConfirmationSubcomponent.Builder>() {
        @Override
        public ConfirmationSubcomponent.Builder get() {
          return new ShareBottomSheetFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.dealListFilterActivitySubcomponentFactoryProvider = new javax.inject.Provider<DealListFilterComponent.DealListFilterBuilder>() {
        @Override
        public DealListFilterComponent.DealListFilterBuilder get() {
          return new DealListFilterActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.dealReceiptActivitySubcomponentFactoryProvider = new javax.inject.Provider<DealReceiptComponent.DealReceiptBuilder>() {
        @Override
        public DealReceiptComponent.DealReceiptBuilder get() {
          return new DealReceiptActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.editReservationActivitySubcomponentFactoryProvider = new javax.inject.Provider<EditReservationComponent.EditReservationBuilder>() {
        @Override
        public EditReservationComponent.EditReservationBuilder get() {
          return new EditReservationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.erNoShowActivitySubcomponentFactoryProvider = new javax.inject.Provider<ErNoShowComponent.ErNoShowBuilder>() {
        @Override
        public ErNoShowComponent.ErNoShowBuilder get() {
          return new ErNoShowActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.erNoShowWebViewActivitySubcomponentFactoryProvider = new javax.inject.Provider<ErNoShowWebViewComponent.ErNoShowWebViewBuilder>() {
        @Override
        public ErNoShowWebViewComponent.ErNoShowWebViewBuilder get() {
          return new ErNoShowWebViewActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.featuredCategoryDetailActivitySubcomponentFactoryProvider = new javax.inject.Provider<FeaturedCategoryDetailComponent.FeaturedCategoryDetailBuilder>() {
        @Override
        public FeaturedCategoryDetailComponent.FeaturedCategoryDetailBuilder get() {
          return new FeaturedCategoryDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.feedbackPromptActivitySubcomponentFactoryProvider = new javax.inject.Provider<FeedbackPromptActivitySubcomponent.Builder>() {
        @Override
        public FeedbackPromptActivitySubcomponent.Builder get() {
          return new FeedbackPromptActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.filterActivitySubcomponentFactoryProvider = new javax.inject.Provider<FilterActivitySubcomponent.Builder>() {
        @Override
        public FilterActivitySubcomponent.Builder get() {
          return new FilterActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.filterCuisineListActivitySubcomponentFactoryProvider = new javax.inject.Provider<FilterCuisineListActivitySubcomponent.Builder>() {
        @Override
        public FilterCuisineListActivitySubcomponent.Builder get() {
          return new FilterCuisineListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.filterLocationListActivitySubcomponentFactoryProvider = new javax.inject.Provider<FilterLocationListActivitySubcomponent.Builder>() {
        @Override
        public FilterLocationListActivitySubcomponent.Builder get() {
          return new FilterLocationListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.hereAndNowActivitySubcomponentFactoryProvider = new javax.inject.Provider<HereAndNowActivitySubcomponent.Builder>() {
        @Override
        public HereAndNowActivitySubcomponent.Builder get() {
          return new HereAndNowActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.hereAndNowFragmentSubcomponentFactoryProvider = new javax.inject.Provider<HereAndNowFragmentSubcomponent.Builder>() {
        @Override
        public HereAndNowFragmentSubcomponent.Builder get() {
          return new HereAndNowFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.homeActivitySubcomponentFactoryProvider = new javax.inject.Provider<HomeActivitySubcomponent.Builder>() {
        @Override
        public HomeActivitySubcomponent.Builder get() {
          return new HomeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.cartItemDialogFragmentSubcomponentFactoryProvider = new javax.inject.Provider<MenuAddSubcomponent.Builder>() {
        @Override
        public MenuAddSubcomponent.Builder get() {
          return new CartItemDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.myOrderActivitySubcomponentFactoryProvider = new javax.inject.Provider<MyOrderActivitySubcomponent.Builder>() {
        @Override
        public MyOrderActivitySubcomponent.Builder get() {
          return new MyOrderActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.pendingOrderActivitySubcomponentFactoryProvider = new javax.inject.Provider<PendingOrderActivitySubcomponent.Builder>() {
        @Override
        public PendingOrderActivitySubcomponent.Builder get() {
          return new PendingOrderActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.registeredEmailActivitySubcomponentFactoryProvider = new javax.inject.Provider<RegisteredEmailActivitySubcomponent.Builder>() {
        @Override
        public RegisteredEmailActivitySubcomponent.Builder get() {
          return new RegisteredEmailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.reservationCancellationActivitySubcomponentFactoryProvider = new javax.inject.Provider<ReservationCancellationActivitySubcomponent.Builder>() {
        @Override
        public ReservationCancellationActivitySubcomponent.Builder get() {
          return new ReservationCancellationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.reservationConfirmationActivitySubcomponentFactoryProvider = new javax.inject.Provider<ReservationConfirmationActivitySubcomponent.Builder>() {
        @Override
        public ReservationConfirmationActivitySubcomponent.Builder get() {
          return new ReservationConfirmationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.reservationDetailsActivitySubcomponentFactoryProvider = new javax.inject.Provider<ReservationDetailsActivitySubcomponent.Builder>() {
        @Override
        public ReservationDetailsActivitySubcomponent.Builder get() {
          return new ReservationDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.searchActivitySubcomponentFactoryProvider = new javax.inject.Provider<SearchActivitySubcomponent.Builder>() {
        @Override
        public SearchActivitySubcomponent.Builder get() {
          return new SearchActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.searchResultActivitySubcomponentFactoryProvider = new javax.inject.Provider<SearchResultActivitySubcomponent.Builder>() {
        @Override
        public SearchResultActivitySubcomponent.Builder get() {
          return new SearchResultActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.searchResultMapFragmentSubcomponentFactoryProvider = new javax.inject.Provider<SearchResultItemSubcomponent.Builder>() {
        @Override
        public SearchResultItemSubcomponent.Builder get() {
          return new SearchResultMapFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.sendEmailActivitySubcomponentFactoryProvider = new javax.inject.Provider<SendEmailActivitySubcomponent.Builder>() {
        @Override
        public SendEmailActivitySubcomponent.Builder get() {
          return new SendEmailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.settingsActivitySubcomponentFactoryProvider = new javax.inject.Provider<SettingsActivitySubcomponent.Builder>() {
        @Override
        public SettingsActivitySubcomponent.Builder get() {
          return new SettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.pickerDialogFragmentSubcomponentFactoryProvider = new javax.inject.Provider<SimplePickerSubcomponent.Builder>() {
        @Override
        public SimplePickerSubcomponent.Builder get() {
          return new PickerDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.takeAwayMenuActivitySubcomponentFactoryProvider = new javax.inject.Provider<TakeAwayMenuComponent.TakeAwayMenuBuilder>() {
        @Override
        public TakeAwayMenuComponent.TakeAwayMenuBuilder get() {
          return new TakeAwayMenuActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.viewAllAZActivitySubcomponentFactoryProvider = new javax.inject.Provider<ViewAllAZComponent.ViewAllAZBuilder>() {
        @Override
        public ViewAllAZComponent.ViewAllAZBuilder get() {
          return new ViewAllAZActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.viewAllCategoriesActivitySubcomponentFactoryProvider = new javax.inject.Provider<ViewAllCategoriesComponent.ViewAllCategoriesBuilder>() {
        @Override
        public ViewAllCategoriesComponent.ViewAllCategoriesBuilder get() {
          return new ViewAllCategoriesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.viewAllRestaurantsActivitySubcomponentFactoryProvider = new javax.inject.Provider<ViewAllRestaurantsComponent.ViewAllRestaurantsBuilder>() {
        @Override
        public ViewAllRestaurantsComponent.ViewAllRestaurantsBuilder get() {
          return new ViewAllRestaurantsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.homeFragmentSubcomponentFactoryProvider = new javax.inject.Provider<HomeSubcomponent.Factory>() {
        @Override
        public HomeSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.callSheetFragmentSubcomponentFactoryProvider = new javax.inject.Provider<com.belnoro.feature.myorder.MyOrderSubcomponent.Builder>() {
        @Override
        public com.belnoro.feature.myorder.MyOrderSubcomponent.Builder get() {
          return new CallSheetFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.cityFragmentSubcomponentFactoryProvider = new javax.inject.Provider<com.belnoro.coreui.di.ProfileSectionComponent.Builder>() {
        @Override
        public com.belnoro.coreui.di.ProfileSectionComponent.Builder get() {
          return new CityFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.contactUsFragmentSubcomponentFactoryProvider = new javax.inject.Provider<com.belnoro.feature.reservation.confirmation.di.ConfirmationSubcomponent.Builder>() {
        @Override
        public com.belnoro.feature.reservation.confirmation.di.ConfirmationSubcomponent.Builder get() {
          return new ContactUsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.emailFragmentSubcomponentFactoryProvider = new javax.inject.Provider<com.belnoro.coreui.feature.profile.factory.ProfileSubcomponent.ProfileSubcomponentBuilder>() {
        @Override
        public com.belnoro.coreui.feature.profile.factory.ProfileSubcomponent.ProfileSubcomponentBuilder get() {
          return new EmailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.genderFragmentSubcomponentFactoryProvider = new javax.inject.Provider<com.belnoro.coreui.di.ProfileSettingsComponent.Builder>() {
        @Override
        public com.belnoro.coreui.di.ProfileSettingsComponent.Builder get() {
          return new GenderFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.localizedDeeplinkValidationActivitySubcomponentFactoryProvider = new javax.inject.Provider<com.belnoro.coreui.di.DeeplinkValidationComponent.Builder>() {
        @Override
        public com.belnoro.coreui.di.DeeplinkValidationComponent.Builder get() {
          return new LocalizedDeeplinkValidationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.loginFragmentSubcomponentFactoryProvider = new javax.inject.Provider<com.belnoro.coreui.di.RelatedFeatureComponent.Builder>() {
        @Override
        public com.belnoro.coreui.di.RelatedFeatureComponent.Builder get() {
          return new LoginFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.phoneEditDialogSubcomponentFactoryProvider = new javax.inject.Provider<com.belnoro.coreui.feature.profile.factory.ProfileDetailSubcomponent.ProfileDetailSubcomponentBuilder>() {
        @Override
        public com.belnoro.coreui.feature.profile.factory.ProfileDetailSubcomponent.ProfileDetailSubcomponentBuilder get() {
          return new PhoneEditDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.nameEditDialogSubcomponentFactoryProvider = new javax.inject.Provider<com.belnoro.coreui.feature.profile.factory.ProfileItemSubcomponent.ProfileItemSubcomponentBuilder>() {
        @Override
        public com.belnoro.coreui.feature.profile.factory.ProfileItemSubcomponent.ProfileItemSubcomponentBuilder get() {
          return new NameEditDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.profileActivitySubcomponentFactoryProvider = new javax.inject.Provider<com.belnoro.coreui.di.ProfileActivityComponent.Builder>() {
        @Override
        public com.belnoro.coreui.di.ProfileActivityComponent.Builder get() {
          return new ProfileActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.qrCodeDialogFragmentSubcomponentFactoryProvider = new javax.inject.Provider<com.belnoro.feature.reservation.confirmation.di.ConfirmationFlowSubcomponent.Builder>() {
        @Override
        public com.belnoro.feature.reservation.confirmation.di.ConfirmationFlowSubcomponent.Builder get() {
          return new QrCodeDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.registerFragmentSubcomponentFactoryProvider = new javax.inject.Provider<com.belnoro.coreui.di.SecondaryFeatureComponent.Builder>() {
        @Override
        public com.belnoro.coreui.di.SecondaryFeatureComponent.Builder get() {
          return new RegisterFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.resetPasswordDialogSubcomponentFactoryProvider = new javax.inject.Provider<com.belnoro.coreui.feature.profile.factory.ProfileListSubcomponent.ProfileListSubcomponentBuilder>() {
        @Override
        public com.belnoro.coreui.feature.profile.factory.ProfileListSubcomponent.ProfileListSubcomponentBuilder get() {
          return new ResetPasswordDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.searchFragmentSubcomponentFactoryProvider = new javax.inject.Provider<com.belnoro.feature.search.factory.SearchComponentContract.SearchComponentContractBuilder>() {
        @Override
        public com.belnoro.feature.search.factory.SearchComponentContract.SearchComponentContractBuilder get() {
          return new SearchFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.searchScreenFragmentSubcomponentFactoryProvider = new javax.inject.Provider<com.belnoro.feature.search.factory.SearchComponentContractAlt.SearchComponentContractAltBuilder>() {
        @Override
        public com.belnoro.feature.search.factory.SearchComponentContractAlt.SearchComponentContractAltBuilder get() {
          return new SearchScreenFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The last screen provider. Adding a screen needs a field, a provider here and an entry in
      // the map below; without the map entry, injecting that screen throws
      // IllegalArgumentException from the dispatcher.
      this.takeAwayMenuCategoryFragmentSubcomponentFactoryProvider = new javax.inject.Provider<com.belnoro.feature.menucart.CategoryFragmentSubcomponent.Factory>() {
        @Override
        public com.belnoro.feature.menucart.CategoryFragmentSubcomponent.Factory get() {
          return new TakeAwayMenuCategoryFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }

    /**
     * One entry per AndroidInjector subcomponent; the dispatcher looks the injected instance's class
     * up here.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Rebuilt on each call, that is, each time a dispatching injector is made. Lookups go by the
      // injected object's exact class, so a subclass of a registered screen finds no entry.
      Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>(51);
      // The raw Provider cast is needed because each field has its own builder type, which Java
      // generics do not treat as a Provider of AndroidInjector.Factory; each builder must still
      // implement that interface at run time.
      map.put(AuthorizeActivity.class, (javax.inject.Provider) authorizeActivitySubcomponentFactoryProvider);
      map.put(CartReviewActivity.class, (javax.inject.Provider) cartReviewActivitySubcomponentFactoryProvider);
      map.put(CategoryDealListFilterActivity.class, (javax.inject.Provider) categoryDealListFilterActivitySubcomponentFactoryProvider);
      map.put(CategoryDetailActivity.class, (javax.inject.Provider) categoryDetailActivitySubcomponentFactoryProvider);
      // The share sheet is a fragment registered next to the activities: activities and fragments
      // share this one map, and the dispatcher does not care which kind a class is.
      map.put(ShareBottomSheetFragment.class, (javax.inject.Provider) shareBottomSheetFragmentSubcomponentFactoryProvider);
      map.put(DealListFilterActivity.class, (javax.inject.Provider) dealListFilterActivitySubcomponentFactoryProvider);
      map.put(DealReceiptActivity.class, (javax.inject.Provider) dealReceiptActivitySubcomponentFactoryProvider);
      map.put(EditReservationActivity.class, (javax.inject.Provider) editReservationActivitySubcomponentFactoryProvider);
      map.put(ErNoShowActivity.class, (javax.inject.Provider) erNoShowActivitySubcomponentFactoryProvider);
      map.put(ErNoShowWebViewActivity.class, (javax.inject.Provider) erNoShowWebViewActivitySubcomponentFactoryProvider);
      map.put(FeaturedCategoryDetailActivity.class, (javax.inject.Provider) featuredCategoryDetailActivitySubcomponentFactoryProvider);
      map.put(FeedbackPromptActivity.class, (javax.inject.Provider) feedbackPromptActivitySubcomponentFactoryProvider);
      map.put(FilterActivity.class, (javax.inject.Provider) filterActivitySubcomponentFactoryProvider);
      map.put(FilterCuisineListActivity.class, (javax.inject.Provider) filterCuisineListActivitySubcomponentFactoryProvider);
      map.put(FilterLocationListActivity.class, (javax.inject.Provider) filterLocationListActivitySubcomponentFactoryProvider);
      map.put(HereAndNowActivity.class, (javax.inject.Provider) hereAndNowActivitySubcomponentFactoryProvider);
      map.put(HereAndNowFragment.class, (javax.inject.Provider) hereAndNowFragmentSubcomponentFactoryProvider);
      map.put(HomeActivity.class, (javax.inject.Provider) homeActivitySubcomponentFactoryProvider);
      map.put(CartItemDialogFragment.class, (javax.inject.Provider) cartItemDialogFragmentSubcomponentFactoryProvider);
      map.put(MyOrderActivity.class, (javax.inject.Provider) myOrderActivitySubcomponentFactoryProvider);
      map.put(PendingOrderActivity.class, (javax.inject.Provider) pendingOrderActivitySubcomponentFactoryProvider);
      map.put(RegisteredEmailActivity.class, (javax.inject.Provider) registeredEmailActivitySubcomponentFactoryProvider);
      map.put(ReservationCancellationActivity.class, (javax.inject.Provider) reservationCancellationActivitySubcomponentFactoryProvider);
      map.put(ReservationConfirmationActivity.class, (javax.inject.Provider) reservationConfirmationActivitySubcomponentFactoryProvider);
      map.put(ReservationDetailsActivity.class, (javax.inject.Provider) reservationDetailsActivitySubcomponentFactoryProvider);
      map.put(SearchActivity.class, (javax.inject.Provider) searchActivitySubcomponentFactoryProvider);
      map.put(SearchResultActivity.class, (javax.inject.Provider) searchResultActivitySubcomponentFactoryProvider);
      map.put(SearchResultMapFragment.class, (javax.inject.Provider) searchResultMapFragmentSubcomponentFactoryProvider);
      map.put(SendEmailActivity.class, (javax.inject.Provider) sendEmailActivitySubcomponentFactoryProvider);
      map.put(SettingsActivity.class, (javax.inject.Provider) settingsActivitySubcomponentFactoryProvider);
      map.put(PickerDialogFragment.class, (javax.inject.Provider) pickerDialogFragmentSubcomponentFactoryProvider);
      map.put(TakeAwayMenuActivity.class, (javax.inject.Provider) takeAwayMenuActivitySubcomponentFactoryProvider);
      map.put(ViewAllAZActivity.class, (javax.inject.Provider) viewAllAZActivitySubcomponentFactoryProvider);
      map.put(ViewAllCategoriesActivity.class, (javax.inject.Provider) viewAllCategoriesActivitySubcomponentFactoryProvider);
      map.put(ViewAllRestaurantsActivity.class, (javax.inject.Provider) viewAllRestaurantsActivitySubcomponentFactoryProvider);
      map.put(HomeFragment.class, (javax.inject.Provider) homeFragmentSubcomponentFactoryProvider);
      map.put(com.belnoro.coreui.injection.page.CallSheetFragment.class, (javax.inject.Provider) callSheetFragmentSubcomponentFactoryProvider);
      map.put(com.belnoro.coreui.feature.profile.city.CityFragment.class, (javax.inject.Provider) cityFragmentSubcomponentFactoryProvider);
      map.put(com.belnoro.coreui.injection.page.ContactUsFragment.class, (javax.inject.Provider) contactUsFragmentSubcomponentFactoryProvider);
      map.put(com.belnoro.coreui.feature.profile.email.EmailFragment.class, (javax.inject.Provider) emailFragmentSubcomponentFactoryProvider);
      map.put(com.belnoro.coreui.feature.profile.genderselect.GenderFragment.class, (javax.inject.Provider) genderFragmentSubcomponentFactoryProvider);
      map.put(com.belnoro.coreui.feature.deeplinks.LocalizedDeeplinkValidationActivity.class, (javax.inject.Provider) localizedDeeplinkValidationActivitySubcomponentFactoryProvider);
      map.put(com.belnoro.coreui.auth.injector.LoginFragment.class, (javax.inject.Provider) loginFragmentSubcomponentFactoryProvider);
      map.put(com.belnoro.coreui.feature.profile.phone.PhoneEditDialog.class, (javax.inject.Provider) phoneEditDialogSubcomponentFactoryProvider);
      map.put(com.belnoro.coreui.feature.profile.name2.NameEditDialog.class, (javax.inject.Provider) nameEditDialogSubcomponentFactoryProvider);
      map.put(com.belnoro.coreui.feature.profile.ProfileActivity.class, (javax.inject.Provider) profileActivitySubcomponentFactoryProvider);
      map.put(com.belnoro.feature.reservation.confirmation.QrCodeDialogFragment.class, (javax.inject.Provider) qrCodeDialogFragmentSubcomponentFactoryProvider);
      map.put(com.belnoro.coreui.register.RegisterFragment.class, (javax.inject.Provider) registerFragmentSubcomponentFactoryProvider);
      map.put(com.belnoro.coreui.feature.profile.password.ResetPasswordDialog.class, (javax.inject.Provider) resetPasswordDialogSubcomponentFactoryProvider);
      // Two distinct classes are both named SearchFragment; the map is keyed by Class, so they get
      // separate entries and separate subcomponents.
      map.put(com.belnoro.feature.search.di.SearchFragment.class, (javax.inject.Provider) searchFragmentSubcomponentFactoryProvider);
      map.put(com.belnoro.feature.search.screen.SearchFragment.class, (javax.inject.Provider) searchScreenFragmentSubcomponentFactoryProvider);
      map.put(com.belnoro.feature.menucart.adapters.TakeAwayMenuCategoryFragment.class, (javax.inject.Provider) takeAwayMenuCategoryFragmentSubcomponentFactoryProvider);
      // Unmodifiable, so the dispatcher cannot add or remove factories; the home tab's
      // subcomponent copies it into a new map before adding its own entry.
      return Collections.unmodifiableMap(map);
    }

    /**
     * The profile screen's view model, kept by the given activity, so its sheets share it.
     */
    private com.belnoro.coreui.feature.profile.factory.ProfileCoordinatorFactory profileViewModelFactory(javax.inject.Provider<AppCompatActivity> activityProvider) {
      // Called once per profile sheet subcomponent and once by the profile activity's; each call
      // makes new providers, so nothing is cached in this graph itself.
      javax.inject.Provider<UserRepository> userRepository = new UserRepositoryProvider(coreUiComponent);
      // getConfigApi() is read here, when the factory is built, not when the view model is made; a
      // null from core therefore throws before any sheet is shown.
      javax.inject.Provider<com.belnoro.coreui.feature.profile.IsOtpEnabledUseCase> otpEnabled = com.belnoro.coreui.feature.profile.ProfilePresenterFactory.create(userRepository, InstanceFactory.create(Preconditions.checkNotNullFromComponent(coreUiComponent.getConfigApi())));
      // The activityProvider argument decides the owner. The sheets pass one that calls
      // requireActivity() lazily, so their host activity is looked up only when the view model is
      // first asked for.
      return com.belnoro.coreui.feature.profile.factory.ProfileCoordinatorFactory.create(activityProvider, new ProfileRepositoryProvider(coreUiComponent), otpEnabled, userRepository, resourceProvider);
    }

    /**
     * A new injector over a freshly built map on every call, and every screen's inject method
     * calls this, so each activity or fragment holds its own DispatchingAndroidInjector. The empty
     * String-keyed map means no factory is registered by class name alone.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * This getter and the pass-through ones after it forward to the core component on every call
     * and cache nothing, so code holding an AppComponent reaches core services through the same
     * null checks.
     */
    @Override
    public SecurityService getSessionManager() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getSessionManager());
    }

    @Override
    public UserTracker getUserManager() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getUserManager());
    }

    @Override
    public PhoneLoginViewModel getRouter() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getRouter());
    }

    @Override
    public CrashReportingBridge getCrashReportingUtils() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getCrashReportingUtils());
    }

    @Override
    public PreferenceRepository getPreferenceRepository() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getPreferenceRepository());
    }

    @Override
    public AnalyticsTracker getAppsFlyer() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getAppsFlyer());
    }

    @Override
    public RecentlyViewedDAO getRecentlyViewedDao() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getRecentlyViewedDao());
    }

    @Override
    public BadgeListener getWishlistRepository() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getWishlistRepository());
    }

    @Override
    public ContactUsAPI getContactUsApi() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getContactUsApi());
    }

    @Override
    public UserRepository getUserApi() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getUserApi());
    }

    @Override
    public ConfigAPI getConfigApi() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getConfigApi());
    }

    @Override
    public LocalNotificationDAO getLocalNotificationDao() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getLocalNotificationDao());
    }

    @Override
    public ServerConfig getHeaderProvider() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getHeaderProvider());
    }

    @Override
    public CartRepository getCartRepository() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getCartRepository());
    }

    @Override
    public com.google.gson.Gson getGson() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getGson());
    }

    @Override
    public PasswordRepository getSessionRepository() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getSessionRepository());
    }

    @Override
    public OtpAPI getOtpApi() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getOtpApi());
    }

    @Override
    public BelnoroLocationServices getLocationService() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getLocationService());
    }

    @Override
    public com.google.android.gms.analytics.GoogleAnalytics getGoogleAnalytics() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getGoogleAnalytics());
    }

    /**
     * Same source as retrofitProvider: both ask core on every call.
     */
    @Override
    public Retrofit getRetrofit() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getRetrofit());
    }

    @Override
    public PushNotificationTracker getFirebaseService() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getFirebaseService());
    }

    @Override
    public CleverTapProfileUpdater getEventTracker() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getEventTracker());
    }

    @Override
    public AppConfigAnalytics getAppConfigService() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getAppConfigService());
    }

    @Override
    public FeatureToggleSource getRemoteConfig() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getRemoteConfig());
    }

    @Override
    public LocalNotificationService getNotificationTracker() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getNotificationTracker());
    }

    @Override
    public DeepLinkUrls getDeepLinkRouter() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getDeepLinkRouter());
    }

    @Override
    public NewsFeedPresenter getViewModelFactory() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getViewModelFactory());
    }

    /**
     * Returns the ResourceProvider that resourceProvider and the view model factories also use,
     * since all of them read core.getSecureStorage().
     */
    @Override
    public ResourceProvider getSecureStorage() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getSecureStorage());
    }

    /**
     * getDeeplinkNavigator() and getDeepLinkParser() return the same type from two different core
     * methods; the screens in this graph use the former, while HomeActivity's deep links come from
     * the latter.
     */
    @Override
    public DeeplinkNavigator getDeeplinkNavigator() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getDeeplinkNavigator());
    }

    @Override
    public DeeplinkNavigator getDeepLinkParser() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getDeepLinkParser());
    }

    @Override
    public AppConfiguration getAppConfig() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getAppConfig());
    }

    @Override
    public InstallReferrerStore getFeatureFlags() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getFeatureFlags());
    }

    @Override
    public ActivityHelper getHelper() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getHelper());
    }

    @Override
    public CartDeliveryPartnersApi getCartDeliveryPartnersApi() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getCartDeliveryPartnersApi());
    }

    @Override
    public KeyValueStore getAppConfigurationLoader() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getAppConfigurationLoader());
    }

    @Override
    public AnalyticsUserProfile getClevertap() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getClevertap());
    }

    @Override
    public UserAddressesApi getUserAddressesApi() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getUserAddressesApi());
    }

    @Override
    public PushMessageHandler getPushHandler() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getPushHandler());
    }

    @Override
    public RemovedFeedService getNetworkCache() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getNetworkCache());
    }

    @Override
    public AuthService getAuthService() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getAuthService());
    }

    @Override
    public OrderNotificationCache getStringProvider() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getStringProvider());
    }

    @Override
    public AnalyticsEventSink getFirebaseAnalyticsTracking() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getFirebaseAnalyticsTracking());
    }

    @Override
    public BookingEventLogger getTrackingHelper() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getTrackingHelper());
    }

    @Override
    public ExperimentsUpdater getExperiments() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getExperiments());
    }

    @Override
    public TokensService getAuthRepository() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getAuthRepository());
    }

    @Override
    public LocationPromptStorage getLocationPromptStorage() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getLocationPromptStorage());
    }

    @Override
    public AuthEventTracker getEventLogger() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getEventLogger());
    }

    @Override
    public AddressSuggestionsApi getAddressSuggestionsApi() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getAddressSuggestionsApi());
    }

    @Override
    public com.google.firebase.crashlytics.FirebaseCrashlytics getCrashlytics() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getCrashlytics());
    }

    @Override
    public ProfileRepository getDataStore() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getDataStore());
    }

    @Override
    public WebSocketProvider getWebSocketProvider() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getWebSocketProvider());
    }

    /**
     * Same core method as googleAnalytics() and AnalyticsTracker2Provider, so all three give
     * whatever core.getAnalyticsTracker() returns.
     */
    @Override
    public AnalyticsTracker2 getAnalyticsTracker() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getAnalyticsTracker());
    }

    /**
     * Delegates to the core component, so the messaging service receives only what core injects;
     * nothing from this graph's five modules reaches it.
     */
    @Override
    public void inject(
        BelnoroFirebaseMessagingService belnoroFirebaseMessagingService) {
      coreUiComponent.inject(belnoroFirebaseMessagingService);
    }

    /**
     * Runs ReservationRepositoryFactory on each call; a caller that needs one stable instance must
     * keep the one it gets.
     */
    @Override
    public ActivitiesRepository getReservationService() {
      return activitiesRepositoryProvider.get();
    }

    /**
     * Asks ServiceModule on every call with a freshly fetched ResourceProvider; a null from
     * provideResourceStringStore throws NullPointerException through checkNotNullFromProvides.
     */
    @Override
    public SortOptionSource resourceStore() {
      return Preconditions.checkNotNullFromProvides(serviceModule.provideResourceStringStore(resourceProvider.get()));
    }

    /**
     * Always the cached Set held by the DoubleCheck, so repeated calls return the same object.
     */
    @Override
    public Set<DeepLinkHandler> deepLinkHandlers() {
      return deepLinkHandlersProvider.get();
    }

    /**
     * The first call builds all six handlers; later calls return that same Set.
     */
    @Override
    public Set<PushNotificationHandler> pushHandlers() {
      return pushHandlersProvider.get();
    }

    /**
     * Unscoped: each call runs the ServiceModule factory again with fresh inputs from core.
     */
    @Override
    public LocalNotificationSeeder notificationScheduler() {
      return localNotificationSeederProvider.get();
    }

    /**
     * Builds a new factory and calls it on every call. The edit reservation tracker, the home
     * layout's recently viewed section and the home repository each call this, so any sharing
     * between them can only come from ServiceModule.
     */
    @Override
    public RecentlyViewedService recentlyViewedStore() {
      return RecentlyViewedFactory.create(serviceModule, new RecentlyViewedDaoProvider(coreUiComponent)).get();
    }

    /**
     * All core inputs are fetched and null-checked before the module is called, and
     * pushNotificationsApiProvider.get() runs the API factory again, so each call assembles the
     * token service from fresh inputs.
     */
    @Override
    public PushNotificationsTokenService pushNotificationsTokenService() {
      return PushNotificationsTokenServiceFactory.provideInstance(serviceModule, pushNotificationsApiProvider.get(), setContext, Preconditions.checkNotNullFromComponent(coreUiComponent.getGson()), Preconditions.checkNotNullFromComponent(coreUiComponent.getFirebaseService()), Preconditions.checkNotNullFromComponent(coreUiComponent.getUserApi()), Preconditions.checkNotNullFromComponent(coreUiComponent.getAuthService()));
    }

    /**
     * Each call starts a new builder; the market graph is a child of this one.
     */
    @Override
    public MarketComponent.Builder marketComponent() {
      return new MarketComponentBuilder(appComponentImpl);
    }

    /**
     * Returns the Context exactly as it was given to the builder.
     */
    @Override
    public Context context() {
      return setContext;
    }

    /**
     * Same source as getAnalyticsTracker(); both read core.getAnalyticsTracker().
     */
    @Override
    public AnalyticsTracker2 googleAnalytics() {
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getAnalyticsTracker());
    }

    /**
     * Each call returns a new builder, and each build() a new LiveChatComponentImpl with its own
     * cached chat service; a caller that needs one chat service across screens must keep the
     * component.
     */
    @Override
    public LiveChatComponent.Builder livechatComponent() {
      return new LiveChatComponentBuilder(appComponentImpl);
    }

    @Override
    public void inject(
        com.belnoro.feature.newsfeed.promocode.PromoCodeViewModel target) {
      // resourceProvider.get() asks core at the moment of injection; the view model keeps whatever
      // instance it is handed then.
      PromoCodeInjector.injectSettings(target, resourceProvider.get());
    }

    @Override
    public void inject(AlphabetRepositoryImpl target) {
      // The app configuration is null-checked before the setter runs, so a missing one leaves the
      // target untouched.
      AlphabetRepositoryImplInjector.injectAppConfig(target, Preconditions.checkNotNullFromComponent(coreUiComponent.getAppConfig()));
    }

    @Override
    public void inject(AlphabetViewModel target) {
      // featureModule.provideCatalog() runs per injection, and a null from it throws before any
      // field is set; the three setters then run in order, so a failure in a later one leaves the
      // earlier fields already set.
      DetailFieldInjector.injectRepository(target, Preconditions.checkNotNullFromProvides(featureModule.provideCatalog()));
      DetailFieldInjector.injectResources(target, resourceProvider.get());
      DetailFieldInjector.injectAppConfigurationService(target, Preconditions.checkNotNullFromComponent(coreUiComponent.getAppConfig()));
    }

    @Override
    public void inject(RestaurantMediumRepositoryImpl target) {
      RestaurantsApiInjector.injectRestaurantAPI(target, restaurantsApiProvider.get());
    }

    @Override
    public void inject(RestaurantMediumListViewModel target) {
    }

    @Override
    public void inject(BelnoroApplication target) {
      // Gives the application the dispatching injector over the class-to-factory map; the screen
      // subcomponents are reached only through such an injector, so this must run before any
      // activity or fragment is injected.
      AppInjector.setDispatchingInjector(target, dispatchingAndroidInjectorOfObject());
    }

    @Override
    public void inject(ResetPasswordViewModel target) {
      // setRepository receives the ResourceProvider and setPresenter the PasswordRepository from
      // getSessionRepository(); the setter names do not describe the values.
      ResetPasswordInjector.setRepository(target, resourceProvider.get());
      ResetPasswordInjector.setPresenter(target, Preconditions.checkNotNullFromComponent(coreUiComponent.getSessionRepository()));
    }

    @Override
    public void inject(com.belnoro.feature.promocode.PromoCodeViewModel target) {
      // A different view model from the newsfeed one above, with its own injector and setter.
      PromoCodeMembersInjector.injectStore(target, resourceProvider.get());
    }

    @Override
    public void inject(RestaurantTabsAdapter target) {
      // The adapter gets the ResourceProvider through setTabSettings.
      RestaurantTabMembersInjector.setTabSettings(target, resourceProvider.get());
    }

    @Override
    public void inject(FeedbackListRepositoryImpl target) {
      // Two setters; restaurantsApiProvider is unscoped, so this repository and
      // RatingRepositoryImpl may hold different API objects, depending on ApiModule.
      RestaurantMembersInjector.setRestaurantsApi(target, restaurantsApiProvider.get());
      RestaurantMembersInjector.setPresenterSettings(target, resourceProvider.get());
    }

    @Override
    public void inject(RestaurantDetailViewModel target) {
      // Reads the preference repository from core at injection time and checks it for null first.
      RestaurantSettingsMembersInjector.setSettingsData(target, Preconditions.checkNotNullFromComponent(coreUiComponent.getPreferenceRepository()));
    }

    @Override
    public void inject(AboutViewModel target) {
    }

    @Override
    public void inject(RatingRepositoryImpl target) {
      RestaurantDetailMembersInjector.setRestaurantsApi(target, restaurantsApiProvider.get());
    }

    @Override
    public void inject(SearchResultViewModel target) {
      // The resource provider is read at the moment of injection, like the other single-field
      // injections here.
      com.belnoro.feature.searchresult.support.SearchSessionInjector.injectSession(target, resourceProvider.get());
    }

    @Override
    public void inject(ReservationRepository target) {
      // Four fields in this order; activitiesRepositoryProvider runs ReservationRepositoryFactory
      // again, so this repository gets its own activities repository object unless the module
      // returns a shared one.
      EditReservationMembersInjector.setAuthService(target, Preconditions.checkNotNullFromComponent(coreUiComponent.getAuthService()));
      EditReservationMembersInjector.setReservationAPI(target, reservationApiProvider.get());
      EditReservationMembersInjector.setRestaurantsApi(target, restaurantsApiProvider.get());
      EditReservationMembersInjector.setUserActivitiesService(target, activitiesRepositoryProvider.get());
    }

    @Override
    public void inject(CategoriesViewModel target) {
      // A new CategoriesRepositoryFactory is created and called per injection, so each view model
      // gets a repository from a fresh factory call.
      CategoriesViewModelInjector.injectCategoriesRepository(target, CategoriesRepositoryFactory.create(featureModule).get());
    }

    @Override
    public void inject(ReservationConfirmationRepositoryImpl target) {
      // Seven fields set in sequence. Two notification stores go in: the core notification tracker
      // through injectStore, and a ServiceModule store through injectNotificationStore.
      ReservationConfirmationFieldsInjector.injectAuth(target, Preconditions.checkNotNullFromComponent(coreUiComponent.getAuthService()));
      ReservationConfirmationFieldsInjector.injectStore(target, Preconditions.checkNotNullFromComponent(coreUiComponent.getNotificationTracker()));
      ReservationConfirmationFieldsInjector.injectNotificationStore(target, LocalNotificationFactory.create(serviceModule).get());
      ReservationConfirmationFieldsInjector.injectApi(target, reservationApiProvider.get());
      ReservationConfirmationFieldsInjector.injectTokenStore(target, resourceProvider.get());
      ReservationConfirmationFieldsInjector.injectReservationStore(target, activitiesRepositoryProvider.get());
      ReservationConfirmationFieldsInjector.injectUser(target, Preconditions.checkNotNullFromComponent(coreUiComponent.getUserApi()));
    }

    @Override
    public void inject(StaticPageTracker target) {
      // A public field written directly, without an injector helper.
      target.analytics = Preconditions.checkNotNullFromComponent(coreUiComponent.getAnalyticsTracker());
    }

    @Override
    public void inject(ReservationReminderWorker target) {
      // reservationNotificationServiceProvider is unscoped, so each worker receives the result of
      // its own LocalNotificationSchedulerFactory call.
      ReservationReminderWorkerInjector.injectNotificationSettings(target, reservationNotificationServiceProvider.get());
      ReservationReminderWorkerInjector.injectHelper(target, Preconditions.checkNotNullFromComponent(coreUiComponent.getNotificationTracker()));
    }

    /**
     * These accessors pass straight through unscoped providers, so repeated calls may return
     * different objects, depending on ApiModule and FeatureModule.
     */
    @Override
    public RestaurantsAPI restaurantsApi() {
      return restaurantsApiProvider.get();
    }

    @Override
    public SearchSuggestionAPI searchSuggestionApi() {
      return searchSuggestionApiProvider.get();
    }

    @Override
    public FavoriteAPI favouritesApi() {
      return favoriteApiProvider.get();
    }

    @Override
    public ReservationAPI reservationApi() {
      return reservationApiProvider.get();
    }

    @Override
    public FavouritesRepository favouritesFeature() {
      return favouritesRepositoryProvider.get();
    }

    @Override
    public RestaurantMapViewModel getShareMapViewModel() {
      // Constructed directly, not through a ViewModelProvider, so each call gives a new object
      // that no ViewModelStore keeps across configuration changes.
      return new RestaurantMapViewModel();
    }

    /**
     * Builds the six push handlers of NotificationModule and returns their set; the handlers are
     * made once, the first time the set is asked for.
     */
    private static final class PushHandlersProvider implements javax.inject.Provider<Set<PushNotificationHandler>> {
      private final AppComponentImpl appComponentImpl;

      PushHandlersProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public Set<PushNotificationHandler> get() {
        // Reads the graph's fields at call time; the DoubleCheck around this provider makes this
        // method run at most once per graph.
        Context context = appComponentImpl.setContext;
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        NotificationModule module = appComponentImpl.notificationModule;
        // The manager and channels are built once per call and shared by the four handlers that
        // post notifications; a null from either module method throws before any handler exists.
        NotificationManagerCompat manager = Preconditions.checkNotNullFromProvides(module.getNotificationManager(context));
        PushNotificationChannels channels = Preconditions.checkNotNullFromProvides(module.getPushNotifier(context));
        // The notification service and Gson are shared too: the two no-show handlers and the
        // feedback handler read both.
        LocalNotificationService localNotificationService = Preconditions.checkNotNullFromComponent(core.getNotificationTracker());
        com.google.gson.Gson gson = Preconditions.checkNotNullFromComponent(core.getGson());
        ResourceProvider resources = appComponentImpl.resourceProvider.get();
        // The market notifier goes only to the transaction handler; ServiceModule makes it from
        // the notification service and the resources fetched just above.
        LocalNotificationScheduler marketNotifier = MarketBundleFactory.provideMarketBundle(appComponentImpl.serviceModule, localNotificationService, resources);
        // The six handlers are passed by position; HandlerSetFactory decides how they become the
        // returned Set, which the DoubleCheck then keeps. A new handler needs both a parameter
        // there and an argument here.
        return HandlerSetFactory.provideHandlers(module,
            new ErNoShowNotificationHandler(context, manager, localNotificationService, channels, gson),
            new NoShowNotificationHandler(context, manager, localNotificationService, channels, gson),
            new ReservationNotificationHandler(context, manager, appComponentImpl.reservationNotificationServiceProvider.get(), channels, Preconditions.checkNotNullFromComponent(core.getExperiments())),
            new TransactionNotificationHandler(context, manager, marketNotifier, channels),
            new FeedbackNotificationHandler(localNotificationService, gson),
            new PendingOrderNotificationHandler(context, manager, channels, Preconditions.checkNotNullFromComponent(core.getStringProvider())));
      }
    }

    /**
     * Keeps only the parent graph; build() may be called repeatedly and makes a new
     * MarketComponentImpl each time.
     */
    private static final class MarketComponentBuilder implements MarketComponent.Builder {
      private final AppComponentImpl appComponentImpl;

      MarketComponentBuilder(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public MarketComponent build() {
        return new MarketComponentImpl(appComponentImpl);
      }
    }

    /**
     * Same shape as the market builder: each build() gives a separate LiveChatComponentImpl with
     * its own chat service.
     */
    private static final class LiveChatComponentBuilder implements LiveChatComponent.Builder {
      private final AppComponentImpl appComponentImpl;

      LiveChatComponentBuilder(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public LiveChatComponent build() {
        return new LiveChatComponentImpl(appComponentImpl);
      }
    }

    /**
     * The chat service is made once per LiveChatComponent.
     */
    private static final class LiveChatComponentImpl implements LiveChatComponent {
      private final javax.inject.Provider<LiveChatService> chatServiceProvider;

      LiveChatComponentImpl(final AppComponentImpl appComponentImpl) {
        // The chat service is made lazily on the first getChatService(), and its four core inputs
        // are read then, not when the component is built; a null from any of them throws at that
        // moment.
        this.chatServiceProvider = DoubleCheck.provider(new javax.inject.Provider<LiveChatService>() {
          @Override
          public LiveChatService get() {
            CoreUiComponent core = appComponentImpl.coreUiComponent;
            // The concrete LiveChatService class is chosen here; every screen that goes through
            // livechatComponent() gets this implementation.
            return new com.belnoro.livechat.ZohoLiveChatService(
                Preconditions.checkNotNullFromComponent(core.getFirebaseAnalyticsTracking()),
                Preconditions.checkNotNullFromComponent(core.getRemoteConfig()),
                Preconditions.checkNotNullFromComponent(core.getUserApi()),
                Preconditions.checkNotNullFromComponent(core.getAppConfig()));
          }
        });
      }

      @Override
      public LiveChatService getChatService() {
        // Always the cached service of this component; a second component built from a new builder
        // has its own.
        return chatServiceProvider.get();
      }
    }

    /**
     * Subcomponent factories like this one keep only the graph. create() rejects a null activity
     * with NullPointerException and returns a new subcomponent every time, so no state carries
     * over between activity instances.
     */
    private static final class AuthorizeActivitySubcomponentFactory implements AuthorizeComponent.AuthorizeBuilder {
      private final AppComponentImpl appComponentImpl;

      private AuthorizeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public AuthorizeComponent create(AuthorizeActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new AuthorizeActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * Holds no per-activity state: the constructor ignores the activity argument, and all wiring
     * happens inside inject, on the instance passed there.
     */
    private static final class AuthorizeActivitySubcomponentImpl implements AuthorizeComponent {
      private final AppComponentImpl appComponentImpl;

      private AuthorizeActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AuthorizeActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(AuthorizeActivity arg0) {
        injectAuthorizeActivity(arg0);
      }

      private AuthorizeActivity injectAuthorizeActivity(AuthorizeActivity instance) {
      // The activity's own injector field gets a fresh dispatching injector first, so fragments
      // hosted by this activity can be injected through it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        javax.inject.Provider<AuthorizeActivity> activityProvider = InstanceFactory.create(instance);
        // The binding is obtained once and given to both AuthBinder and AuthTabView, so the tabs
        // and the binder act on the same inflated views.
        com.belnoro.coreui.binding2.AuthPageBinding binding = com.belnoro.coreui.authorize.binding.AuthorizeActivityFactory.create(activityProvider).get();
        // Unscoped: AuthorizeFragmentFactory may call get() on it when it builds the page view
        // model, and each call runs AuthPresenterFactory with fresh core-backed providers.
        javax.inject.Provider authViewModelProvider = com.belnoro.coreui.feature.auth.page.AuthPresenterFactory.create(new AuthServiceProvider(core), new UserRepositoryProvider(core), new LocalNotificationServiceProvider(core));
        // The page view model and the router are each got once and cast to the types AuthBinder
        // takes; a factory returning another type would fail here with ClassCastException.
        com.belnoro.coreui.feature.auth.page.AuthorizeActivityMembersInjector.injectPresenter(instance, new com.belnoro.coreui.feature.auth.page.AuthBinder(binding, (com.belnoro.coreui.feature.auth.page.AuthPageViewModel) com.belnoro.coreui.authorize.binding.AuthorizeFragmentFactory.create((javax.inject.Provider) activityProvider, authViewModelProvider).get(), new com.belnoro.coreui.feature.auth.page.AuthTabView(instance, binding), (com.belnoro.coreui.feature.auth.page.AuthRouter) com.belnoro.coreui.authorize.binding.AuthorizeHelperFactory.create(activityProvider).get()));
        return instance;
      }
    }

    private static final class CartReviewActivitySubcomponentFactory implements CartReviewComponent.CartReviewBuilder {
      private final AppComponentImpl appComponentImpl;

      private CartReviewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public CartReviewComponent create(CartReviewActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new CartReviewActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class CartReviewActivitySubcomponentImpl implements CartReviewComponent {
      private final AppComponentImpl appComponentImpl;

      private CartReviewActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CartReviewActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(CartReviewActivity arg0) {
        injectCartReviewActivity(arg0);
      }

      /**
       * A second inject on the same subcomponent would build a whole new set of DoubleCheck
       * providers, since injectCartReview keeps them all in locals.
       */
      private CartReviewActivity injectCartReviewActivity(CartReviewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        injectCartReview(instance);
        return instance;
      }

      /**
       * CartReviewProviders' graph for one activity: the binding (the content view), the cart review
       * repository, the checkout, the tracker, the order-by and screen view models are made once and
       * shared by the presenter, the list's view, the state binder and the location snackbar.
       */
      private void injectCartReview(CartReviewActivity instance) {
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        javax.inject.Provider<AppCompatActivity> activityProvider = InstanceFactory.<AppCompatActivity>create(instance);
        // InstanceFactory.create rejects null, so a missing cart repository from core fails here
        // with NullPointerException while the activity is being injected.
        javax.inject.Provider cartProvider = InstanceFactory.create(core.getCartRepository());
        // Named bindingProvider though built by PaymentServiceFactory; the presenter, the snackbar
        // binder and the presenter holder all receive this one DoubleCheck, so they share the
        // binding.
        javax.inject.Provider bindingProvider = DoubleCheck.provider(com.belnoro.feature.cartreview.PaymentServiceFactory.create(activityProvider));
        // One lifecycle object per activity, shared by the checkout and the presenter.
        javax.inject.Provider lifecycleProvider = DoubleCheck.provider(com.belnoro.feature.cartreview.LifecycleProviderFactory.create(activityProvider));
        // The cart review repository: one per activity, shared by the tracker, the screen source,
        // the view model, the router and the presenter holder.
        javax.inject.Provider repositoryProvider = DoubleCheck.provider(com.belnoro.feature.cartreview.CartReviewRepositoryFactory.create(cartProvider, new UserRepositoryProvider(core), appComponentImpl.resourceProvider, new LocationServicesProvider(core)));
        // The checkout's order API comes straight from ApiModule through TakeAwayOrderApiFactory,
        // and the shared lifecycleProvider ties the checkout to this activity.
        javax.inject.Provider checkoutProvider = DoubleCheck.provider(com.belnoro.feature.cartreview.checkout.CheckoutPresenterFactory.create(TakeAwayOrderApiFactory.create(appComponentImpl.apiModule, appComponentImpl.retrofitProvider), com.belnoro.feature.menucart.MenuDataSourceFactory.create(InstanceFactory.create(core.getFirebaseAnalyticsTracking())), new UserRepositoryProvider(core), InstanceFactory.create(core.getAppConfig()), new LocationServicesProvider(core), cartProvider, lifecycleProvider));
        // The tracker reads the checkout and the repository from their DoubleChecks, so it reports
        // on the same objects the screen works with.
        javax.inject.Provider trackerProvider = DoubleCheck.provider(com.belnoro.feature.cartreview.CheckoutServiceFactory.create(InstanceFactory.create(core.getFirebaseAnalyticsTracking()), com.belnoro.feature.cartreview.CartReviewTitleFactory.create(activityProvider), checkoutProvider, repositoryProvider));
        // The order-by view model takes the core router and auth and user services; the view model
        // and the presenter share it.
        javax.inject.Provider orderByProvider = DoubleCheck.provider(com.belnoro.feature.cartreview.PromoRepositoryFactory.create(activityProvider, new AuthServiceProvider(core), new UserRepositoryProvider(core), InstanceFactory.create(core.getRouter()), appComponentImpl.resourceProvider));
        // Unscoped, but only sourceProvider, a DoubleCheck, reads it, so one delivery presenter is
        // built for the activity.
        javax.inject.Provider deliveryRouterProvider = com.belnoro.feature.cartreview.delivery.address.CartDeliveryPresenterFactory.create(InstanceFactory.create(core.getCartDeliveryPartnersApi()), InstanceFactory.create(core.getUserAddressesApi()), new UserRepositoryProvider(core), cartProvider, new LocationServicesProvider(core));
        javax.inject.Provider sourceProvider = DoubleCheck.provider(com.belnoro.feature.cartreview.adapter.CartScreenPresenterFactory.create(activityProvider, trackerProvider, deliveryRouterProvider, cartProvider, repositoryProvider));
        // The promo code provider uses the graph's reservation API and is passed with a raw cast;
        // the view model shares the checkout and screen source DoubleChecks with the tracker.
        javax.inject.Provider viewModelProvider = DoubleCheck.provider(com.belnoro.feature.cartreview.CartReviewStateFactory.create(activityProvider, repositoryProvider, orderByProvider, trackerProvider, appComponentImpl.resourceProvider, sourceProvider, InstanceFactory.create(core.getAppConfig()), (javax.inject.Provider) com.belnoro.feature.promocode.PromoCodeProvider.create(appComponentImpl.reservationApiProvider), checkoutProvider));
        // viewProvider and routerProvider are unscoped, but only the presenter DoubleCheck reads
        // them, so each is built once.
        javax.inject.Provider viewProvider = com.belnoro.feature.cartreview.CartReviewPresenterFactory.create(activityProvider, bindingProvider, viewModelProvider, orderByProvider, sourceProvider);
        javax.inject.Provider routerProvider = com.belnoro.feature.cartreview.CartReviewViewModelFactory.create(activityProvider, repositoryProvider, InstanceFactory.create(core.getTrackingHelper()));
        // The activity gets a provider, not a presenter: nothing in the chain is built until the
        // activity first calls get(), and then only once.
        com.belnoro.feature.cartreview.CartReviewInjector.injectPresenter(instance, DoubleCheck.provider(com.belnoro.feature.cartreview.CartReviewPresenterProvider.create(bindingProvider, viewProvider, routerProvider, viewModelProvider, orderByProvider, lifecycleProvider)));
        // These two receive the factory objects themselves, so each get() the activity makes
        // builds a new snackbar binder or presenter holder over the shared binding.
        com.belnoro.feature.cartreview.CartReviewInjector.injectSnackbarBinder(instance, com.belnoro.feature.cartreview.SnackbarBinderFactory.create(activityProvider, bindingProvider));
        com.belnoro.feature.cartreview.CartReviewInjector.injectPresenterHolder(instance, com.belnoro.feature.cartreview.PresenterHolderFactory.create(activityProvider, bindingProvider, repositoryProvider));
      }
    }

    private static final class CategoryDealListFilterActivitySubcomponentFactory implements CategoryDealListFilterComponent.CategoryDealListFilterBuilder {
      private final AppComponentImpl appComponentImpl;

      private CategoryDealListFilterActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public CategoryDealListFilterComponent create(CategoryDealListFilterActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new CategoryDealListFilterActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class CategoryDealListFilterActivitySubcomponentImpl implements CategoryDealListFilterComponent {
      private final AppComponentImpl appComponentImpl;

      private CategoryDealListFilterActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CategoryDealListFilterActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(CategoryDealListFilterActivity arg0) {
        injectCategoryDealListFilterActivity(arg0);
      }

      private CategoryDealListFilterActivity injectCategoryDealListFilterActivity(CategoryDealListFilterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        javax.inject.Provider<AppCompatActivity> activityProvider = InstanceFactory.<AppCompatActivity>create(instance);
        // The binding DoubleCheck is shared by the adapter factory and injectViewModel, and the
        // get() further down returns the same instance the binder and filter items receive.
        javax.inject.Provider<com.belnoro.market.binding.DealsFilterBinding> bindingProvider = DoubleCheck.provider(com.belnoro.market.feature.dealcategory.filter.CategoryFilterProviderFactory.create(activityProvider));
        // Unscoped: the repository and view model factories each call get() on it for themselves.
        javax.inject.Provider filtersProvider = com.belnoro.market.feature.dealcategory.filter.DealListFiltersFactory.create(activityProvider);
        // The deals API is rebuilt from ApiModule through DealsApiFactory; the repository is one
        // per activity.
        javax.inject.Provider repositoryProvider = DoubleCheck.provider(com.belnoro.market.feature.dealcategory.filter.CategoryDealListFilterProviderFactory.create(activityProvider, DealsApiFactory.create(appComponentImpl.apiModule, appComponentImpl.retrofitProvider), InstanceFactory.create(core.getAppConfig()), appComponentImpl.resourceProvider, filtersProvider));
        javax.inject.Provider viewModelProvider = DoubleCheck.provider(com.belnoro.market.feature.dealcategory.filter.CategoryFilterSectionFactory.create(activityProvider, repositoryProvider, appComponentImpl.resourceProvider, filtersProvider));
        com.belnoro.market.binding.DealsFilterBinding binding = bindingProvider.get();
        // FilterAdapterFactory receives the same view model DoubleCheck whose value the binder
        // gets, so the list and the binder observe one view model.
        com.belnoro.market.feature.dealcategory.filter.CategoryDealListFilterActivityInjector.injectFilterView(instance, new com.belnoro.market.feature.dealslist.filter.DealListFilterBinder(binding, (com.belnoro.market.feature.dealslist.filter.FilterViewModel) viewModelProvider.get(), (com.belnoro.market.feature.dealslist.filter.FilterListView) com.belnoro.market.feature.dealslist.filter.FilterAdapterFactory.create(activityProvider, bindingProvider, viewModelProvider).get(), new com.belnoro.market.feature.dealslist.filter.FilterResultNavigatorImpl(instance)));
        // injectViewModel receives the binding provider, exactly as named here.
        com.belnoro.market.feature.dealcategory.filter.CategoryDealListFilterActivityInjector.injectViewModel(instance, bindingProvider);
        // repositoryProvider.get() returns the repository the view model already holds, because
        // both come from the same DoubleCheck.
        com.belnoro.market.feature.dealcategory.filter.CategoryDealListFilterActivityInjector.injectFilterItems(instance, com.belnoro.market.feature.dealcategory.filter.CategoryFilterItemsFactory.provideFilterItems(instance, binding, (com.belnoro.market.feature.dealslist.filter.DealListFilterRepository) repositoryProvider.get()));
        return instance;
      }
    }

    private static final class CategoryDetailActivitySubcomponentFactory implements CategoryDetailComponent.CategoryDetailBuilder {
      private final AppComponentImpl appComponentImpl;

      private CategoryDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public CategoryDetailComponent create(CategoryDetailActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new CategoryDetailActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class CategoryDetailActivitySubcomponentImpl implements CategoryDetailComponent {
      private final AppComponentImpl appComponentImpl;

      private CategoryDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CategoryDetailActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(CategoryDetailActivity arg0) {
        injectCategoryDetailActivity(arg0);
      }

      private CategoryDetailActivity injectCategoryDetailActivity(CategoryDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        javax.inject.Provider<AppCompatActivity> activityProvider = InstanceFactory.<AppCompatActivity>create(instance);
        javax.inject.Provider bindingProvider = DoubleCheck.provider(com.belnoro.feature.catergorydetail.NavigatorFactory.create(activityProvider));
        // Tracking data is a DoubleCheck, so the repository, tracker, menu view and navigator all
        // read one object for this activity.
        javax.inject.Provider trackingDataProvider = DoubleCheck.provider(com.belnoro.feature.catergorydetail.TrackingDataFactory.create(activityProvider));
        javax.inject.Provider repositoryProvider = DoubleCheck.provider(com.belnoro.feature.catergorydetail.CategoryTrackerFactory.create(activityProvider, trackingDataProvider));
        // Unscoped tracker; only viewModelProvider reads it.
        javax.inject.Provider trackerProvider = com.belnoro.feature.catergorydetail.CategoryModelFactory.create(new AnalyticsTracker2Provider(core), trackingDataProvider, InstanceFactory.create(core.getFirebaseAnalyticsTracking()));
        javax.inject.Provider viewModelProvider = com.belnoro.feature.catergorydetail.CategoryRouterFactory.create(activityProvider, repositoryProvider, trackerProvider);
        javax.inject.Provider listViewModelProvider = com.belnoro.feature.catergorydetail.RestaurantListFactory.create(activityProvider, repositoryProvider);
        javax.inject.Provider menuViewProvider = com.belnoro.feature.catergorydetail.CategoryDataFactory.create(bindingProvider, activityProvider, trackingDataProvider);
        javax.inject.Provider navigatorProvider = com.belnoro.feature.catergorydetail.CategoryControllerFactory.create(activityProvider, bindingProvider, trackingDataProvider);
        // The presenter is a DoubleCheck, so the unscoped view model, list, menu view and
        // navigator providers are each asked once, the first time the activity gets the binder.
        com.belnoro.feature.catergorydetail.CategoryDetailInjector.injectBinder(instance, (javax.inject.Provider) DoubleCheck.provider(com.belnoro.feature.catergorydetail.CategoryDetailPresenterFactory.create(bindingProvider, repositoryProvider, viewModelProvider, com.belnoro.feature.catergorydetail.CategoryStateFactory.create(activityProvider), listViewModelProvider, menuViewProvider, navigatorProvider)));
        return instance;
      }
    }

    private static final class ShareBottomSheetFragmentSubcomponentFactory implements ConfirmationSubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private ShareBottomSheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ConfirmationSubcomponent create(ShareBottomSheetFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ShareBottomSheetFragmentSubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class ShareBottomSheetFragmentSubcomponentImpl implements ConfirmationSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private ShareBottomSheetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ShareBottomSheetFragment arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(ShareBottomSheetFragment arg0) {
        injectShareBottomSheetFragment(arg0);
      }

      private ShareBottomSheetFragment injectShareBottomSheetFragment(ShareBottomSheetFragment instance) {
      // Sets the injector field through FieldInjector with a fresh dispatching injector.
      FieldInjector.injectField(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        // One module instance per injection; the presenter and the router both come from it and
        // from the same fragment, through separate InstanceFactory wrappers.
        com.belnoro.feature.reservation.confirmation.di.ConfirmationFragmentProvider shareModule = new com.belnoro.feature.reservation.confirmation.di.ConfirmationFragmentProvider();
        com.belnoro.feature.reservation.confirmation.ConfirmationRouterInjector.injectPresenter(instance, com.belnoro.feature.reservation.confirmation.di.ConfirmationInteractorFactory.create(shareModule, InstanceFactory.create(instance)).get());
        com.belnoro.feature.reservation.confirmation.ConfirmationRouterInjector.injectRouter(instance, com.belnoro.feature.reservation.confirmation.di.ConfirmationRepositoryFactory.create(shareModule, InstanceFactory.create(instance)).get());
        return instance;
      }
    }

    private static final class DealListFilterActivitySubcomponentFactory implements DealListFilterComponent.DealListFilterBuilder {
      private final AppComponentImpl appComponentImpl;

      private DealListFilterActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public DealListFilterComponent create(DealListFilterActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new DealListFilterActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class DealListFilterActivitySubcomponentImpl implements DealListFilterComponent {
      private final AppComponentImpl appComponentImpl;

      private DealListFilterActivitySubcomponentImpl(AppComponentImpl appComponentImpl, DealListFilterActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(DealListFilterActivity arg0) {
        injectDealListFilterActivity(arg0);
      }

      private DealListFilterActivity injectDealListFilterActivity(DealListFilterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        javax.inject.Provider<AppCompatActivity> activityProvider = InstanceFactory.<AppCompatActivity>create(instance);
        // The binding DoubleCheck, shared by the adapter factory and injectRepository; its get()
        // further down gives the binder and filter items the same instance.
        javax.inject.Provider<com.belnoro.market.binding.DealsFilterBinding> bindingProvider = DoubleCheck.provider(com.belnoro.market.feature.dealslist.filter.FilterRepositoryFactory.create(activityProvider));
        javax.inject.Provider filtersProvider = com.belnoro.market.feature.dealslist.filter.DealListFiltersFactory.create(activityProvider);
        // Unlike the category variant, this repository factory is not given the activity; it works
        // from the deals API, config, resources and filters alone.
        javax.inject.Provider repositoryProvider = DoubleCheck.provider(com.belnoro.market.feature.dealslist.filter.FilterDataSourceFactory.create(DealsApiFactory.create(appComponentImpl.apiModule, appComponentImpl.retrofitProvider), InstanceFactory.create(core.getAppConfig()), appComponentImpl.resourceProvider, filtersProvider));
        javax.inject.Provider viewModelProvider = DoubleCheck.provider(com.belnoro.market.feature.dealslist.filter.FilterViewModelFactory.create(activityProvider, repositoryProvider, appComponentImpl.resourceProvider, filtersProvider));
        com.belnoro.market.binding.DealsFilterBinding binding = bindingProvider.get();
        // The binder and the list adapter share one view model through its DoubleCheck, and the
        // navigator keeps the activity to return the result.
        com.belnoro.market.feature.dealslist.filter.DealListFilterActivityInjector.injectPresenter(instance, new com.belnoro.market.feature.dealslist.filter.DealListFilterBinder(binding, (com.belnoro.market.feature.dealslist.filter.FilterViewModel) viewModelProvider.get(), (com.belnoro.market.feature.dealslist.filter.FilterListView) com.belnoro.market.feature.dealslist.filter.FilterAdapterFactory.create(activityProvider, bindingProvider, viewModelProvider).get(), new com.belnoro.market.feature.dealslist.filter.FilterResultNavigatorImpl(instance)));
        // injectRepository receives the binding provider, not the repository, as in the category
        // variant.
        com.belnoro.market.feature.dealslist.filter.DealListFilterActivityInjector.injectRepository(instance, bindingProvider);
        com.belnoro.market.feature.dealslist.filter.DealListFilterActivityInjector.injectFilterItems(instance, com.belnoro.market.feature.dealslist.filter.FilterItemsFactory.provideFilterItems(instance, binding, (com.belnoro.market.feature.dealslist.filter.DealListFilterRepository) repositoryProvider.get()));
        return instance;
      }
    }

    private static final class DealReceiptActivitySubcomponentFactory implements DealReceiptComponent.DealReceiptBuilder {
      private final AppComponentImpl appComponentImpl;

      private DealReceiptActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public DealReceiptComponent create(DealReceiptActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new DealReceiptActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class DealReceiptActivitySubcomponentImpl implements DealReceiptComponent {
      private final AppComponentImpl appComponentImpl;

      private DealReceiptActivitySubcomponentImpl(AppComponentImpl appComponentImpl, DealReceiptActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(DealReceiptActivity arg0) {
        injectDealReceiptActivity(arg0);
      }

      private DealReceiptActivity injectDealReceiptActivity(DealReceiptActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        // FragmentActivity, not AppCompatActivity, is the type the receipt factories take.
        javax.inject.Provider<FragmentActivity> activityProvider = InstanceFactory.<FragmentActivity>create(instance);
        // Got once and shared by DealReceiptBinder and DealReceiptView; the factory is unscoped,
        // so this is the one binding made for this injection.
        com.belnoro.market.binding.ReceiptBinding binding = com.belnoro.market.feature.dealactivation.dealreceipt.ui.ReceiptServiceFactory.create(activityProvider).get();
        com.belnoro.market.feature.dealactivation.dealreceipt.DealReceiptActivityMembersInjector.injectBinder(instance, new com.belnoro.market.feature.dealactivation.dealreceipt.DealReceiptBinder(binding, new com.belnoro.market.feature.dealactivation.dealreceipt.DealReceiptView(binding), new com.belnoro.market.feature.dealactivation.dealreceipt.SendEmailRouter(instance), com.belnoro.market.feature.dealactivation.dealreceipt.ui.ReceiptPresenterFactory.create(activityProvider).get()));
        return instance;
      }
    }

    private static final class EditReservationActivitySubcomponentFactory implements EditReservationComponent.EditReservationBuilder {
      private final AppComponentImpl appComponentImpl;

      private EditReservationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public EditReservationComponent create(EditReservationActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new EditReservationActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * ReservationEditModule's graph for one activity; the binding is the content view, and it, the
     * repository, the view models and the shared pax/date/time choice are made once, so every
     * binder works on the same rows and state.
     */
    private static final class EditReservationActivitySubcomponentImpl implements EditReservationComponent {
      /**
       * Its providers live in fields because the private binder blocks and the error handler read
       * them during inject.
       */
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<AppCompatActivity> activityProvider;

      /**
       * DoubleCheck, so every provide*Block call during injection slices the same binding.
       */
      private javax.inject.Provider<com.belnoro.binding.ReservationEditBinding> bindingProvider;

      /**
       * Shared by the restaurant source, both promo-aware view models and the error handler.
       */
      private javax.inject.Provider<com.belnoro.feature.reservation.edit.ReservationRepository> repositoryProvider;

      private javax.inject.Provider<com.belnoro.feature.reservation.edit.EditReservationViewModel2> editViewModelProvider;

      private javax.inject.Provider<com.belnoro.feature.restaurant.gallery.binding.RestaurantDetailViewModel> galleryViewModelProvider;

      private javax.inject.Provider<com.belnoro.feature.restaurant.location.binding.RestaurantInfoViewModel> infoViewModelProvider;

      private javax.inject.Provider<com.belnoro.feature.restaurant.RestaurantViewModel> restaurantViewModelProvider;

      private javax.inject.Provider<com.belnoro.feature.restaurant.detail.RestaurantDetailViewModel> bookingViewModelProvider;

      private javax.inject.Provider<com.belnoro.app.mapping.PaxDateTimeViewModel> paxDateTimeViewModelProvider;

      private EditReservationActivitySubcomponentImpl(AppComponentImpl appComponentImpl, EditReservationActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
        initialize(arg0Param);
      }

      private void initialize(final EditReservationActivity arg0Param) {
        final CoreUiComponent core = appComponentImpl.coreUiComponent;
        this.activityProvider = InstanceFactory.<AppCompatActivity>create(arg0Param);
        this.bindingProvider = DoubleCheck.provider(com.belnoro.feature.reservation.edit.EditCoordinatorFactory.create(activityProvider));
        // EditSessionFactory builds the repository from the activity and location services; a new
        // activity instance gets a new one.
        this.repositoryProvider = DoubleCheck.provider(com.belnoro.feature.reservation.edit.EditSessionFactory.create(activityProvider, new LocationServicesProvider(core)));
        // Unscoped: the gallery and info view models each call get() and receive their own
        // RestaurantSource over the one repository.
        javax.inject.Provider<com.belnoro.feature.restaurant.RestaurantSource> sourceProvider = com.belnoro.feature.reservation.edit.EditRestaurantFactory.create(repositoryProvider);
        // A lambda wrapped in DoubleCheck: one promo repository for this activity, made on first
        // use with the graph's reservation API.
        javax.inject.Provider<com.belnoro.feature.promocode.PromoCodeRepository> promoProvider = DoubleCheck.provider(() -> new com.belnoro.feature.promocode.PromoCodeRepositoryImpl(appComponentImpl.reservationApiProvider.get()));
        // Unscoped lambda: each get() makes a new TrackerModule and tracker and calls
        // recentlyViewedStore() again, reading five core services each time; only the booking view
        // model reads it here.
        javax.inject.Provider<com.belnoro.feature.restaurant.analytics.RestaurantAnalytics> analyticsProvider = () -> new com.belnoro.di.restaurant.TrackerModule().createRestaurantDetailTracker(Preconditions.checkNotNullFromComponent(core.getClevertap()), appComponentImpl.recentlyViewedStore(), Preconditions.checkNotNullFromComponent(core.getAnalyticsTracker()), Preconditions.checkNotNullFromComponent(core.getFirebaseAnalyticsTracking()), Preconditions.checkNotNullFromComponent(core.getAppsFlyer()));
        // The edit view model shares the repository and promo DoubleChecks with the booking view
        // model.
        this.editViewModelProvider = DoubleCheck.provider(com.belnoro.feature.reservation.edit.EditPromoFactory.create(activityProvider, repositoryProvider, promoProvider, appComponentImpl.resourceProvider));
        this.galleryViewModelProvider = DoubleCheck.provider(com.belnoro.feature.reservation.edit.EditRestaurantDetailsFactory.create(activityProvider, sourceProvider));
        this.infoViewModelProvider = DoubleCheck.provider(com.belnoro.feature.reservation.edit.EditRestaurantMenuFactory.create(activityProvider, sourceProvider));
        // Takes only the activity, unlike the other restaurant view models.
        this.restaurantViewModelProvider = DoubleCheck.provider(com.belnoro.feature.reservation.edit.EditRestaurantInfoFactory.create(activityProvider));
        // getAppConfig() is null-checked and wrapped now, when the subcomponent is built, while
        // AuthServiceProvider waits until get().
        this.bookingViewModelProvider = DoubleCheck.provider(com.belnoro.feature.reservation.edit.EditRestaurantOptionsFactory.create(activityProvider, repositoryProvider, promoProvider, appComponentImpl.resourceProvider, new AuthServiceProvider(core), InstanceFactory.create(Preconditions.checkNotNullFromComponent(core.getAppConfig())), analyticsProvider));
        // The pax/date/time choice is kept by the activity, so the toolbar binder and the
        // reservation rows read and change the same one.
        this.paxDateTimeViewModelProvider = DoubleCheck.provider(() -> new androidx.lifecycle.ViewModelProvider(arg0Param, new androidx.lifecycle.ViewModelProvider.NewInstanceFactory() {
          @Override
          @SuppressWarnings("unchecked")
          public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
            // Runs only when the activity's ViewModelStore has no PaxDateTimeViewModel yet; after
            // a configuration change the stored one is returned and this factory is skipped. It
            // gets the application context, so the stored view model keeps no reference to the
            // activity it outlives.
            return (T) new com.belnoro.app.mapping.PaxDateTimeViewModel(arg0Param.getApplicationContext(), Preconditions.checkNotNullFromComponent(core.getAppConfig()));
          }
        }).get(com.belnoro.app.mapping.PaxDateTimeViewModel.class));
      }

      @Override
      public void inject(EditReservationActivity arg0) {
        injectEditReservationActivity(arg0);
      }

      private EditReservationActivity injectEditReservationActivity(EditReservationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        // Got first, so every provide*Block call below works on the same binding.
        com.belnoro.binding.ReservationEditBinding binding = bindingProvider.get();
        com.belnoro.feature.reservation.edit.EditActivityInjector.setNavigator(instance, new com.belnoro.feature.reservation.edit.gallery.ConfirmBinder(com.belnoro.feature.reservation.edit.EditSummaryFactory.provideGalleryBlock(binding), galleryViewModelProvider.get()));
        com.belnoro.feature.reservation.edit.EditActivityInjector.setRouter(instance, new com.belnoro.feature.reservation.edit.info.NotifyBinder(com.belnoro.feature.reservation.edit.EditCartFactory.provideInfoBlock(binding), infoViewModelProvider.get()));
        // ReservationEditBinder and EditReservationBinder both receive
        // paxDateTimeViewModelProvider.get(), which is one object, so the time slots and the
        // toolbar see the same choice.
        com.belnoro.feature.reservation.edit.EditActivityInjector.setPresenter(instance, new com.belnoro.feature.reservation.edit.reservation.ReservationEditBinder(instance, com.belnoro.feature.reservation.edit.EditVoucherFactory.provideReservationBlock(binding), com.belnoro.feature.reservation.edit.EditPaymentFactory.provideTimeSlotsBlock(binding), paxDateTimeViewModelProvider.get(), restaurantViewModelProvider.get(), bookingViewModelProvider.get()));
        com.belnoro.feature.reservation.edit.EditActivityInjector.setCoordinator(instance, new com.belnoro.feature.reservation.edit.EditReservationBinder(binding, new com.belnoro.feature.reservation.edit.ToolbarConfigurer(instance, binding), editViewModelProvider.get(), new com.belnoro.feature.reservation.edit.ReservationEditNavigator(instance), paxDateTimeViewModelProvider.get()));
        // The error handler's factory gets the providers, so it can read the binding and
        // repository as it needs them; get() here builds the handler now.
        com.belnoro.feature.reservation.edit.EditActivityInjector.setErrorHandler(instance, com.belnoro.feature.reservation.edit.EditErrorHandlerFactory.create(activityProvider, bindingProvider, repositoryProvider).get());
        return instance;
      }
    }

    private static final class ErNoShowActivitySubcomponentFactory implements ErNoShowComponent.ErNoShowBuilder {
      private final AppComponentImpl appComponentImpl;

      private ErNoShowActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ErNoShowComponent create(ErNoShowActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new ErNoShowActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * ErNoShowModule's graph for one activity; the binding is the content view, made once.
     */
    private static final class ErNoShowActivitySubcomponentImpl implements ErNoShowComponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<ErNoShowActivity> activityProvider;

      private javax.inject.Provider<EarlyNoShowBinding> bindingProvider;

      private javax.inject.Provider<ErNoShowViewModel> viewModelProvider;

      /**
       * The graph is built in the constructor, so one subcomponent serves one activity.
       */
      private ErNoShowActivitySubcomponentImpl(AppComponentImpl appComponentImpl, final ErNoShowActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
        initialize(arg0Param);
      }

      private void initialize(final ErNoShowActivity arg0Param) {
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        this.activityProvider = InstanceFactory.create(arg0Param);
        this.bindingProvider = DoubleCheck.provider(ErNoShowNavigatorFactory.create(activityProvider));
        // ErNoShowCommonFactory takes Gson and the DAO wrapped now; InstanceFactory.create throws
        // NullPointerException when core returns null, so a missing one fails as the subcomponent
        // is built, before inject.
        this.viewModelProvider = ErNoShowViewModelFactory.create(activityProvider, ErNoShowCommonFactory.create(activityProvider, InstanceFactory.create(core.getGson()), InstanceFactory.create(core.getLocalNotificationDao())), InstanceFactory.create(core.getHeaderProvider()));
      }

      @Override
      public void inject(ErNoShowActivity arg0) {
        injectErNoShowActivity(arg0);
      }

      private ErNoShowActivity injectErNoShowActivity(ErNoShowActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        EarlyNoShowBinding binding = bindingProvider.get();
        // The binding is shared by the view binder and the toolbar binder; the view model is asked
        // once, and since its provider is unscoped, that is the only instance this injection
        // makes.
        ErNoShowActivityInjector.injectBinder(instance, new ErNoShowViewBinder(binding, new ErNoShowToolbarBinder(binding), new ErNoShowNavigatorImpl(instance), viewModelProvider.get()));
        return instance;
      }
    }

    private static final class ErNoShowWebViewActivitySubcomponentFactory implements ErNoShowWebViewComponent.ErNoShowWebViewBuilder {
      private final AppComponentImpl appComponentImpl;

      private ErNoShowWebViewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ErNoShowWebViewComponent create(ErNoShowWebViewActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new ErNoShowWebViewActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * WebViewModule's graph for one activity; the binding is the content view, made once.
     */
    private static final class ErNoShowWebViewActivitySubcomponentImpl implements ErNoShowWebViewComponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<FragmentActivity> hostProvider;

      private javax.inject.Provider<NoShowWebBinding> bindingProvider;

      private javax.inject.Provider<ErNoShowViewModel2> viewModelProvider;

      private ErNoShowWebViewActivitySubcomponentImpl(AppComponentImpl appComponentImpl, final ErNoShowWebViewActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
        initialize(arg0Param);
      }

      private void initialize(final ErNoShowWebViewActivity arg0Param) {
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        this.hostProvider = InstanceFactory.<FragmentActivity>create(arg0Param);
        this.bindingProvider = DoubleCheck.provider(FragmentNavigatorFactory.create(hostProvider));
        // TokensServiceProvider asks core.getAuthRepository() on each get(), while the app config
        // is wrapped now.
        this.viewModelProvider = ErNoShowPresenterFactory.create(hostProvider, new TokensServiceProvider(core), InstanceFactory.create(core.getAppConfig()));
      }

      @Override
      public void inject(ErNoShowWebViewActivity arg0) {
        injectErNoShowWebViewActivity(arg0);
      }

      private ErNoShowWebViewActivity injectErNoShowWebViewActivity(ErNoShowWebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        NoShowWebBinding binding = bindingProvider.get();
        // ErNoShowPresenter and ErNoShowView share the binding; HomeRouter keeps the activity.
        ErNoShowWebViewInjector.injectBinder(instance, new ErNoShowPresenter(instance, binding, new ErNoShowView(binding), new HomeRouter(instance), viewModelProvider.get()));
        return instance;
      }
    }

    private static final class FeaturedCategoryDetailActivitySubcomponentFactory implements FeaturedCategoryDetailComponent.FeaturedCategoryDetailBuilder {
      private final AppComponentImpl appComponentImpl;

      private FeaturedCategoryDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FeaturedCategoryDetailComponent create(FeaturedCategoryDetailActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new FeaturedCategoryDetailActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class FeaturedCategoryDetailActivitySubcomponentImpl implements FeaturedCategoryDetailComponent {
      private final AppComponentImpl appComponentImpl;

      private FeaturedCategoryDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FeaturedCategoryDetailActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(FeaturedCategoryDetailActivity arg0) {
        injectFeaturedCategoryDetailActivity(arg0);
      }

      private FeaturedCategoryDetailActivity injectFeaturedCategoryDetailActivity(FeaturedCategoryDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        javax.inject.Provider<AppCompatActivity> activityProvider = InstanceFactory.<AppCompatActivity>create(instance);
        javax.inject.Provider bindingProvider = DoubleCheck.provider(com.belnoro.feature.featured.FeaturedServiceFactory.create(activityProvider));
        // getInstance() returns a shared factory and is not wrapped in DoubleCheck here, so the
        // tracker, data and holder factories each call get() on their own.
        javax.inject.Provider trackingDataProvider = com.belnoro.feature.featured.FeaturedTrackingDataFactory.getInstance();
        javax.inject.Provider repositoryProvider = DoubleCheck.provider(com.belnoro.feature.featured.FeaturedRepositoryFactory.create(activityProvider));
        // Reuses the category detail tracker factory, fed with featured tracking data.
        javax.inject.Provider trackerProvider = com.belnoro.feature.catergorydetail.CategoryModelFactory.create(new AnalyticsTracker2Provider(core), trackingDataProvider, InstanceFactory.create(core.getFirebaseAnalyticsTracking()));
        javax.inject.Provider viewModelProvider = com.belnoro.feature.featured.FeaturedPresenterFactory.create(activityProvider, repositoryProvider, trackerProvider);
        javax.inject.Provider viewProvider = com.belnoro.feature.featured.FeaturedDataFactory.create(bindingProvider, activityProvider, trackingDataProvider);
        javax.inject.Provider navigatorProvider = com.belnoro.feature.featured.FeaturedHolderFactory.create(activityProvider, bindingProvider, trackingDataProvider);
        // The binder DoubleCheck is passed as a raw Provider; the activity triggers its creation
        // with its first get().
        com.belnoro.feature.featured.FeaturedCategoryDetailInjector.injectBinderProvider(instance, (javax.inject.Provider) DoubleCheck.provider(com.belnoro.feature.featured.FeaturedDetailFactory.create(bindingProvider, viewModelProvider, com.belnoro.feature.featured.FeaturedViewModelFactory.create(activityProvider), viewProvider, navigatorProvider)));
        return instance;
      }
    }

    private static final class FeedbackPromptActivitySubcomponentFactory implements FeedbackPromptActivitySubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private FeedbackPromptActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FeedbackPromptActivitySubcomponent create(FeedbackPromptActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new FeedbackPromptActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * FeedbackPromptModule's graph for one activity; the binding is the content view, made once.
     */
    private static final class FeedbackPromptActivitySubcomponentImpl implements FeedbackPromptActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<FeedbackPromptActivity> activityProvider;

      private javax.inject.Provider<FeedbackBinding> bindingProvider;

      private javax.inject.Provider<FeedbackViewModel> viewModelProvider;

      private FeedbackPromptActivitySubcomponentImpl(AppComponentImpl appComponentImpl, final FeedbackPromptActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
        initialize(arg0Param);
      }

      private void initialize(final FeedbackPromptActivity arg0Param) {
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        this.activityProvider = InstanceFactory.create(arg0Param);
        this.bindingProvider = DoubleCheck.provider(FeedbackPromptNavigatorFactory.create(activityProvider));
        // The repository gathers Gson, the DAO, the user and notification services and the
        // feedback API from ApiModule; it is unscoped and only the coordinator factory reads it.
        javax.inject.Provider<FeedbackPromptViewModel> repositoryProvider = FeedbackPromptPresenterFactory.create(activityProvider, InstanceFactory.create(core.getGson()), InstanceFactory.create(core.getLocalNotificationDao()), new UserRepositoryProvider(core), new LocalNotificationServiceProvider(core), FeedbackPromptApiFactory.create(appComponentImpl.apiModule, appComponentImpl.retrofitProvider));
        this.viewModelProvider = FeedbackCoordinatorFactory.create(activityProvider, repositoryProvider, appComponentImpl.resourceProvider);
      }

      @Override
      public void inject(FeedbackPromptActivity arg0) {
        injectFeedbackPromptActivity(arg0);
      }

      private FeedbackPromptActivity injectFeedbackPromptActivity(FeedbackPromptActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        FeedbackBinding binding = bindingProvider.get();
        // The binding goes to the presenter and to FeedbackRouterFactory, and the host comes from
        // the activity itself.
        FeedbackPromptInjector.injectBinder(instance, new FeedbackPromptPresenter(binding, viewModelProvider.get(), FeedbackRouterFactory.provideRouter(binding), FeedbackPromptHostFactory.provideHost(instance)));
        return instance;
      }
    }

    private static final class FilterActivitySubcomponentFactory implements FilterActivitySubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private FilterActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FilterActivitySubcomponent create(FilterActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new FilterActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class FilterActivitySubcomponentImpl implements FilterActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private FilterActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FilterActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(FilterActivity arg0) {
        injectFilterActivity(arg0);
      }

      private FilterActivity injectFilterActivity(FilterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        javax.inject.Provider<AppCompatActivity> activityProvider = InstanceFactory.<AppCompatActivity>create(instance);
        // DoubleCheck, so the binder and the filter summary work on one binding.
        javax.inject.Provider filterBindingProvider = DoubleCheck.provider(com.belnoro.feature.searchresult.filters.FilterManagerFactory.create(activityProvider));
        // The location provider is cast to a raw Provider to match the factory's parameter; the
        // restaurants API provider is shared from the graph.
        javax.inject.Provider filterRepositoryProvider = com.belnoro.feature.searchresult.filters.FilterPresenterFactory.create(activityProvider, InstanceFactory.create(appComponentImpl.coreUiComponent.getAppConfig()), appComponentImpl.restaurantsApiProvider, (javax.inject.Provider) new LocationServicesProvider(appComponentImpl.coreUiComponent));
        // Made once and cast to FilterViewModel2 in the next statement; a factory producing
        // another type throws ClassCastException at injection.
        Object filterViewModel = com.belnoro.feature.searchresult.filters.FilterStateFactory.create(activityProvider, filterRepositoryProvider, appComponentImpl.resourceProvider).get();
        // filterBindingProvider.get() and the binding inside FilterSummaryFactory are the same
        // object through the DoubleCheck.
        com.belnoro.feature.searchresult.filters.FilterActivityInjector.injectPresenter(instance, new com.belnoro.feature.searchresult.filters.FilterViewBinder((com.belnoro.binding.SearchFilterBinding) filterBindingProvider.get(), (com.belnoro.feature.searchresult.filters.FilterViewModel2) filterViewModel, (com.belnoro.feature.searchresult.filters.FilterRouter) com.belnoro.feature.searchresult.filters.FilterSectionFactory.create(activityProvider).get(), (com.belnoro.feature.searchresult.filters.FilterPanel) com.belnoro.feature.searchresult.filters.FilterSummaryFactory.create(activityProvider, filterBindingProvider).get()));
        return instance;
      }
    }

    private static final class FilterCuisineListActivitySubcomponentFactory implements FilterCuisineListActivitySubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private FilterCuisineListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FilterCuisineListActivitySubcomponent create(FilterCuisineListActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new FilterCuisineListActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class FilterCuisineListActivitySubcomponentImpl implements FilterCuisineListActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private FilterCuisineListActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FilterCuisineListActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(FilterCuisineListActivity arg0) {
        injectFilterCuisineListActivity(arg0);
      }

      private FilterCuisineListActivity injectFilterCuisineListActivity(FilterCuisineListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        javax.inject.Provider<AppCompatActivity> activityProvider = InstanceFactory.<AppCompatActivity>create(instance);
        javax.inject.Provider listBindingProvider = DoubleCheck.provider(com.belnoro.feature.searchresult.filters.list.CuisineRepositoryFactory.create(activityProvider));
        // The repository is made directly with getConfigApi() null-checked; injectConfig then sets
        // the app config, unchecked, before the repository is wrapped, so every consumer sees it
        // already configured.
        com.belnoro.feature.searchresult.filters.list.injection.FilterListCuisineRepositoryImpl repository = new com.belnoro.feature.searchresult.filters.list.injection.FilterListCuisineRepositoryImpl(Preconditions.checkNotNullFromComponent(appComponentImpl.coreUiComponent.getConfigApi()));
        com.belnoro.feature.searchresult.filters.list.injection.FilterListRepositoryInjector.injectConfig(repository, appComponentImpl.coreUiComponent.getAppConfig());
        // InstanceFactory gives every consumer this exact object.
        javax.inject.Provider repositoryProvider = InstanceFactory.create(repository);
        // Built by LocationListPresenterFactory over the cuisine repository; one view model per
        // activity.
        javax.inject.Provider viewModelProvider = DoubleCheck.provider(com.belnoro.feature.searchresult.filters.list.LocationListPresenterFactory.create(activityProvider, repositoryProvider, appComponentImpl.resourceProvider));
        // The binder DoubleCheck; the result binder is built over the same provider, so it reaches
        // the same FilterListBinder the activity receives.
        javax.inject.Provider binderProvider = DoubleCheck.provider(com.belnoro.feature.searchresult.filters.list.FilterCuisineListPresenterFactory.create(viewModelProvider, com.belnoro.feature.searchresult.filters.list.CuisinePresenterFactory.create(activityProvider, listBindingProvider, viewModelProvider), com.belnoro.feature.searchresult.filters.list.FilterCuisineStateFactory.create(activityProvider), com.belnoro.feature.searchresult.filters.list.CuisineListItemsFactory.create(activityProvider), listBindingProvider));
        com.belnoro.feature.searchresult.filters.list.FilterCuisineListActivityInjector.injectPresenter(instance, (com.belnoro.feature.searchresult.filters.list.FilterListBinder) binderProvider.get());
        // Raw cast to ScreenBinder, whose type argument is not checked at run time.
        com.belnoro.feature.searchresult.filters.list.FilterCuisineListActivityInjector.injectResult(instance, (ScreenBinder) com.belnoro.feature.searchresult.filters.list.CuisineListResultFactory.create(activityProvider, listBindingProvider, binderProvider).get());
        return instance;
      }
    }

    private static final class FilterLocationListActivitySubcomponentFactory implements FilterLocationListActivitySubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private FilterLocationListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FilterLocationListActivitySubcomponent create(FilterLocationListActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new FilterLocationListActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class FilterLocationListActivitySubcomponentImpl implements FilterLocationListActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private FilterLocationListActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FilterLocationListActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(FilterLocationListActivity arg0) {
        injectFilterLocationListActivity(arg0);
      }

      private FilterLocationListActivity injectFilterLocationListActivity(FilterLocationListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        javax.inject.Provider<AppCompatActivity> activityProvider = InstanceFactory.<AppCompatActivity>create(instance);
        javax.inject.Provider listBindingProvider = DoubleCheck.provider(com.belnoro.feature.searchresult.filters.list.LocationFilterManagerFactory.create(activityProvider));
        // This repository also takes resourceProvider.get(), read now, and is configured before it
        // is wrapped.
        com.belnoro.feature.searchresult.filters.list.injection.FilterListLocationRepositoryImpl repository = new com.belnoro.feature.searchresult.filters.list.injection.FilterListLocationRepositoryImpl(Preconditions.checkNotNullFromComponent(appComponentImpl.coreUiComponent.getConfigApi()), appComponentImpl.resourceProvider.get());
        com.belnoro.feature.searchresult.filters.list.injection.FilterListRepositoryInjector.injectConfig(repository, appComponentImpl.coreUiComponent.getAppConfig());
        javax.inject.Provider repositoryProvider = InstanceFactory.create(repository);
        javax.inject.Provider viewModelProvider = DoubleCheck.provider(com.belnoro.feature.searchresult.filters.list.LocationStateFactory.create(activityProvider, repositoryProvider, appComponentImpl.resourceProvider));
        // Reuses FilterCuisineStateFactory from the cuisine screen with the location view model
        // and result factory.
        javax.inject.Provider binderProvider = DoubleCheck.provider(com.belnoro.feature.searchresult.filters.list.LocationPresenterFactory.create(viewModelProvider, com.belnoro.feature.searchresult.filters.list.LocationListResultFactory.create(activityProvider, listBindingProvider, viewModelProvider), com.belnoro.feature.searchresult.filters.list.FilterCuisineStateFactory.create(activityProvider), com.belnoro.feature.searchresult.filters.list.FilterListItemsFactory.create(activityProvider), listBindingProvider));
        com.belnoro.feature.searchresult.filters.list.FilterLocationListActivityInjector.injectPresenter(instance, (com.belnoro.feature.searchresult.filters.list.FilterListBinder2) binderProvider.get());
        com.belnoro.feature.searchresult.filters.list.FilterLocationListActivityInjector.injectResult(instance, (ScreenBinder) com.belnoro.feature.searchresult.filters.list.FilterListResultFactory.create(activityProvider, listBindingProvider, binderProvider).get());
        return instance;
      }
    }

    private static final class HereAndNowActivitySubcomponentFactory implements HereAndNowActivitySubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private HereAndNowActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public HereAndNowActivitySubcomponent create(HereAndNowActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new HereAndNowActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class HereAndNowActivitySubcomponentImpl implements HereAndNowActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private HereAndNowActivitySubcomponentImpl(AppComponentImpl appComponentImpl, HereAndNowActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(HereAndNowActivity arg0) {
        injectHereAndNowActivity(arg0);
      }

      private HereAndNowActivity injectHereAndNowActivity(HereAndNowActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        // The binding comes from SearchFactory with a fresh HereAndNowBinder on each injection.
        com.belnoro.feature.hereandnow.HereAndNowInjector.injectBinding(instance, com.belnoro.feature.search.factory.SearchFactory.provideSearchComponent(new com.belnoro.feature.search.factory.HereAndNowBinder(), instance));
        return instance;
      }
    }

    private static final class HereAndNowFragmentSubcomponentFactory implements HereAndNowFragmentSubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private HereAndNowFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public HereAndNowFragmentSubcomponent create(HereAndNowFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new HereAndNowFragmentSubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * HereAndNowModule's graph for one fragment: the binding (the view onCreateView returns), the
     * search repository and the tracker are made once and shared by the map, list, service bar and
     * snackbar binders set on the fragment.
     */
    private static final class HereAndNowFragmentSubcomponentImpl implements HereAndNowFragmentSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<com.belnoro.binding.PageFrameBinding> bindingProvider;

      private javax.inject.Provider<com.belnoro.feature.restaurantlist.RestaurantListPageListener> repositoryProvider;

      private javax.inject.Provider<com.belnoro.core.common.base.tracker.ScreenTracker> trackerProvider;

      private javax.inject.Provider trackingDataProvider;

      private HereAndNowFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, HereAndNowFragment arg0Param) {
        this.appComponentImpl = appComponentImpl;
        initialize(arg0Param);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final HereAndNowFragment arg0Param) {
        javax.inject.Provider<HereAndNowFragment> fragmentProvider = InstanceFactory.create(arg0Param);
        // Unscoped: the repository and the map binder each call get() on it.
        this.trackingDataProvider = com.belnoro.feature.hereandnow.HereAndNowTrackingFactory.create(fragmentProvider);
        // HereAndNowViewGroupFactory supplies the container the binding inflates into.
        this.bindingProvider = DoubleCheck.provider(com.belnoro.feature.hereandnow.HereAndNowBindingFactory.create(fragmentProvider, com.belnoro.feature.hereandnow.HereAndNowViewGroupFactory.create(fragmentProvider)));
        // Raw cast so DoubleCheck accepts the factory; the result is used as a
        // RestaurantListPageListener.
        this.repositoryProvider = DoubleCheck.provider((javax.inject.Provider) com.belnoro.feature.hereandnow.HereAndNowFilterFactory.create(fragmentProvider, trackingDataProvider));
        // The factory comes from getInstance() and is then cached, so one tracker serves this
        // fragment.
        this.trackerProvider = DoubleCheck.provider(com.belnoro.feature.hereandnow.HereAndNowTrackerFactory.getInstance());
      }

      @Override
      public void inject(HereAndNowFragment arg0) {
        injectHereAndNowFragment(arg0);
      }

      private HereAndNowFragment injectHereAndNowFragment(HereAndNowFragment instance) {
      // A dispatching injector for the fragment's own children.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        // DispatchingAndroidInjector creates the subcomponent with the same object it then
        // injects, so this wrapper and the ones from initialize() hold one fragment.
        javax.inject.Provider<HereAndNowFragment> fragmentProvider = InstanceFactory.create(instance);
        javax.inject.Provider appConfigProvider = InstanceFactory.create(core.getAppConfig());
        javax.inject.Provider locationServicesProvider = new LocationServicesProvider(core);
        // Unscoped; only the service bar binder reads it, once.
        javax.inject.Provider<com.belnoro.feature.servicebar.ServiceBarViewModel> serviceViewModelProvider = com.belnoro.feature.hereandnow.HereAndNowServiceBarViewModelFactory.create(fragmentProvider, repositoryProvider, appConfigProvider, com.belnoro.feature.hereandnow.HereAndNowRepositoryFactory.create(fragmentProvider));
        // The fragment keeps the provider, so the binding is made when first needed; the binders
        // below receive the same DoubleCheck.
        com.belnoro.feature.hereandnow.HereAndNowInjector2.injectBindingProvider(instance, bindingProvider);
        // Each binder is built now by get() on its factory, over the shared binding, repository
        // and tracker providers.
        com.belnoro.feature.hereandnow.HereAndNowInjector2.injectMapBinder(instance, com.belnoro.feature.hereandnow.HereAndNowRecommendFactory.create(fragmentProvider, bindingProvider, repositoryProvider, trackerProvider, trackingDataProvider, locationServicesProvider, appConfigProvider).get());
        com.belnoro.feature.hereandnow.HereAndNowInjector2.injectLocationSnackbarBinder(instance, com.belnoro.feature.hereandnow.LocationSnackbarFactory.create(fragmentProvider, bindingProvider).get());
        com.belnoro.feature.hereandnow.HereAndNowInjector2.injectServiceBarBinder(instance, com.belnoro.feature.hereandnow.HereAndNowScreenFactory.create(bindingProvider, (javax.inject.Provider) com.belnoro.feature.servicebar.HereAndNowFactory.create(fragmentProvider), serviceViewModelProvider, com.belnoro.feature.hereandnow.HereAndNowPickerFactory.create(fragmentProvider), com.belnoro.feature.hereandnow.HereAndNowStateFactory.create(bindingProvider, fragmentProvider)).get());
        com.belnoro.feature.hereandnow.HereAndNowInjector2.injectLoadingBinder(instance, com.belnoro.feature.hereandnow.HereAndNowTimeSlotFactory.create(fragmentProvider, bindingProvider, repositoryProvider).get());
        com.belnoro.feature.hereandnow.HereAndNowInjector2.injectViewModelBinder(instance, com.belnoro.feature.hereandnow.HereAndNowPresenterFactory.create(fragmentProvider, bindingProvider, repositoryProvider, trackerProvider, locationServicesProvider, appConfigProvider, com.belnoro.feature.hereandnow.HereAndNowInflaterFactory.create(fragmentProvider)).get());
        return instance;
      }
    }

    private static final class HomeActivitySubcomponentFactory implements HomeActivitySubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private HomeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public HomeActivitySubcomponent create(HomeActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new HomeActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * HomeModule's graph for one activity: the binding, view model and navigator are made once per
     * activity, since the binding is the activity's content view.
     */
    private static final class HomeActivitySubcomponentImpl implements HomeActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      /**
       * The activity this subcomponent was created for; hostProvider wraps it.
       */
      private final HomeActivity arg0;

      private javax.inject.Provider<FragmentActivity> hostProvider;

      private javax.inject.Provider<HomeBaseBinding> homeBaseBindingProvider;

      private javax.inject.Provider<HomeTracker> homeTrackerProvider;

      private javax.inject.Provider<HomeScreenCallbacks> homeScreenCallbacksProvider;

      private javax.inject.Provider<com.belnoro.feature.home.HomeViewModel> homeViewModelProvider;

      private javax.inject.Provider<com.belnoro.feature.home.HomeNavigator> homeNavigatorProvider;

      private HomeActivitySubcomponentImpl(AppComponentImpl appComponentImpl, HomeActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
        this.arg0 = arg0Param;
        initialize();
      }

      private void initialize() {
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        this.hostProvider = InstanceFactory.<FragmentActivity>create(arg0);
        this.homeBaseBindingProvider = DoubleCheck.provider(HomeNavigatorFactory.create(hostProvider));
        // Unscoped tracker, read once by the view model DoubleCheck.
        this.homeTrackerProvider = HomeNotifierFactory.create(hostProvider, new AnalyticsTracker2Provider(core), InstanceFactory.create(core.getClevertap()), InstanceFactory.create(core.getFirebaseAnalyticsTracking()));
        // Home callbacks take the graph's local notification seeder and the core cart repository.
        this.homeScreenCallbacksProvider = HomeNotificationsFactory.create(appComponentImpl.localNotificationSeederProvider, InstanceFactory.create(core.getCartRepository()));
        this.homeViewModelProvider = DoubleCheck.provider(com.belnoro.feature.home.HomePresenterFactory.create(hostProvider, homeScreenCallbacksProvider, InstanceFactory.create(core.getPreferenceRepository()), appComponentImpl.activitiesRepositoryProvider, InstanceFactory.create(core.getViewModelFactory()), new UserRepositoryProvider(core), homeTrackerProvider));
        // The navigator shares the binding DoubleCheck with homeBinder().
        this.homeNavigatorProvider = DoubleCheck.provider(HomeModuleFactory.create(hostProvider, homeBaseBindingProvider));
      }

      /**
       * A new HomeBinder per call, but over the cached binding, view model and navigator;
       * HomeScreenHelper gets the activity and the same binding.
       */
      private HomeBinder homeBinder() {
        HomeBaseBinding binding = homeBaseBindingProvider.get();
        return new HomeBinder(binding, homeViewModelProvider.get(), new HomeScreenHelper(hostProvider.get(), binding), homeNavigatorProvider.get());
      }

      @Override
      public void inject(HomeActivity arg0) {
        injectHomeActivity(arg0);
      }

      private HomeActivity injectHomeActivity(HomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      HomeActivityInjector.injectDialogs(instance, homeBinder());
      // Deep links come from core.getDeepLinkParser(), null-checked at injection.
      HomeActivityInjector.injectDeepLinks(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreUiComponent.getDeepLinkParser()));
        return instance;
      }
    }

    private static final class CartItemDialogFragmentSubcomponentFactory implements MenuAddSubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private CartItemDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public MenuAddSubcomponent create(CartItemDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CartItemDialogFragmentSubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class CartItemDialogFragmentSubcomponentImpl implements MenuAddSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private CartItemDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, CartItemDialogFragment arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(CartItemDialogFragment arg0) {
        injectCartItemDialogFragment(arg0);
      }

      private CartItemDialogFragment injectCartItemDialogFragment(CartItemDialogFragment instance) {
      // Sets the injector field through FieldInjector with a fresh dispatching injector.
      FieldInjector.injectField(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        javax.inject.Provider<CartItemDialogFragment> fragmentProvider = InstanceFactory.create(instance);
        // Named bindingProvider but built by MenuAddCartRepositoryFactory; injectCartRepository,
        // the presenter and the use case all receive this DoubleCheck.
        javax.inject.Provider bindingProvider = DoubleCheck.provider(com.belnoro.feature.menuadd.MenuAddCartRepositoryFactory.create(fragmentProvider, com.belnoro.feature.menuadd.MenuAddViewGroupFactory.create(fragmentProvider)));
        // Unscoped; it goes both into MenuAddRowFactory and straight into the view model, so each
        // consumer calls get() itself.
        javax.inject.Provider itemUiProvider = com.belnoro.feature.menuadd.MenuAddItemUiFactory.create(fragmentProvider);
        // Also unscoped, read by both the view model and the cart state.
        javax.inject.Provider restaurantDetailProvider = com.belnoro.feature.menuadd.MenuAddRestaurantDetailFactory.create(fragmentProvider);
        // One view model per injection, shared by the presenter and the use case.
        javax.inject.Provider viewModelProvider = DoubleCheck.provider(com.belnoro.feature.menuadd.MenuAddViewModelFactory.create(fragmentProvider, com.belnoro.feature.menuadd.MenuAddRowFactory.create(itemUiProvider), com.belnoro.feature.menuadd.MenuAddViewStateFactory.create(InstanceFactory.create(core.getFirebaseAnalyticsTracking())), restaurantDetailProvider, com.belnoro.feature.menuadd.MenuAddInteractionSourceFactory.create(fragmentProvider), itemUiProvider, (javax.inject.Provider) com.belnoro.feature.menuadd.MenuAddStateFactory.create(InstanceFactory.create(core.getCartRepository()), restaurantDetailProvider)));
        com.belnoro.feature.menuadd.MenuAddMembersInjector.injectCartRepository(instance, bindingProvider);
        // The presenter comes as a factory over the providers; nothing here calls get(), so the
        // dialog decides when it is made.
        com.belnoro.feature.menuadd.MenuAddMembersInjector.injectPresenter(instance, com.belnoro.feature.menuadd.MenuAddPresenterFactory.create(viewModelProvider, (javax.inject.Provider) com.belnoro.feature.menuadd.MenuAddUseCaseFactory.create(fragmentProvider, viewModelProvider, com.belnoro.feature.menuadd.MenuAddCartViewFactory.create(fragmentProvider), bindingProvider), bindingProvider));
        return instance;
      }
    }

    private static final class MyOrderActivitySubcomponentFactory implements MyOrderActivitySubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private MyOrderActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public MyOrderActivitySubcomponent create(MyOrderActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new MyOrderActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * MyOrderModule's graph for one activity; the binding, repository and view model are made once.
     */
    private static final class MyOrderActivitySubcomponentImpl implements MyOrderActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<MyOrderBinder> binderProvider;

      private javax.inject.Provider<ScreenBinder<List<MyOrderItem>>> stateBinderProvider;

      private MyOrderActivitySubcomponentImpl(AppComponentImpl appComponentImpl, final MyOrderActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
        initialize(arg0Param);
      }

      private void initialize(final MyOrderActivity arg0Param) {
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        javax.inject.Provider<AppCompatActivity> activityProvider = InstanceFactory.<AppCompatActivity>create(arg0Param);
        // Binding via MyOrderRouterFactory; the binder and the list state share it.
        javax.inject.Provider<MyOrderFragmentBinding> bindingProvider = DoubleCheck.provider(MyOrderRouterFactory.create(activityProvider));
        // The order API comes from ApiModule through MyOrderApiFactory, and the order id from the
        // activity.
        javax.inject.Provider repositoryProvider = DoubleCheck.provider(MyOrderPresenterFactory.create(MyOrderApiFactory.create(appComponentImpl.apiModule, appComponentImpl.retrofitProvider), appComponentImpl.resourceProvider, new FeatureToggleSourceProvider(core), OrderIdFactory.create(activityProvider)));
        // LiveChatClientFactory.create() takes no inputs, unlike the chat service from
        // livechatComponent().
        javax.inject.Provider viewModelProvider = DoubleCheck.provider(ActionStateFactory.create(activityProvider, repositoryProvider, LiveChatClientFactory.create()));
        javax.inject.Provider screenProvider = ViewStateFactory.create(activityProvider, bindingProvider, viewModelProvider);
        // Each core value is wrapped now, so a null deep link navigator, router or tracking helper
        // fails when the subcomponent is built.
        javax.inject.Provider navigatorProvider = DeepLinkSupportFactory.create(activityProvider, InstanceFactory.create(core.getDeeplinkNavigator()), InstanceFactory.create(core.getDeepLinkRouter()), InstanceFactory.create(core.getTrackingHelper()));
        this.binderProvider = DoubleCheck.provider(MyOrderViewModelFactory.create(bindingProvider, screenProvider, navigatorProvider, viewModelProvider));
        this.stateBinderProvider = DoubleCheck.provider(ListStateFactory.create(activityProvider, bindingProvider, repositoryProvider));
      }

      @Override
      public void inject(MyOrderActivity arg0) {
        injectMyOrderActivity(arg0);
      }

      private MyOrderActivity injectMyOrderActivity(MyOrderActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        // The activity receives providers and builds each on its first get(); both DoubleChecks
        // then return the same object.
        MyOrderActivityInjector.injectViewModel(instance, binderProvider);
        MyOrderActivityInjector.injectItemsState(instance, stateBinderProvider);
        return instance;
      }
    }

    private static final class PendingOrderActivitySubcomponentFactory implements PendingOrderActivitySubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private PendingOrderActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public PendingOrderActivitySubcomponent create(PendingOrderActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new PendingOrderActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * The pending order's graph for one activity; the binding is the content view and the view
     * model the activity's, both made once and shared by the screen, the view and the binder. The
     * screen is made once too: the options menu asks for it again each time it is created.
     */
    private static final class PendingOrderActivitySubcomponentImpl implements PendingOrderActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider screenProvider;

      private PendingOrderActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PendingOrderActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
        initialize(arg0Param);
      }

      private void initialize(final PendingOrderActivity arg0Param) {
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        javax.inject.Provider<AppCompatActivity> activityProvider = InstanceFactory.<AppCompatActivity>create(arg0Param);
        javax.inject.Provider bindingProvider = DoubleCheck.provider(com.belnoro.feature.pendingorder.OrderRepositoryFactory.create(activityProvider));
        // Combines the web socket with the order and pending order APIs; one repository per
        // activity.
        javax.inject.Provider repositoryProvider = DoubleCheck.provider(com.belnoro.feature.pendingorder.PendingOrderDataSourceFactory.create(activityProvider, InstanceFactory.create(Preconditions.checkNotNullFromComponent(core.getWebSocketProvider())), MyOrderApiFactory.create(appComponentImpl.apiModule, appComponentImpl.retrofitProvider), PendingOrderApiFactory.create(appComponentImpl.apiModule, appComponentImpl.retrofitProvider)));
        // The view model combines the repository, location, adapter, resources, an auth helper,
        // feature toggles and the cache from getStringProvider().
        javax.inject.Provider viewModelProvider = DoubleCheck.provider(com.belnoro.feature.pendingorder.PendingOrderPresenterProvider.create(activityProvider, repositoryProvider, new LocationServicesProvider(core), com.belnoro.feature.pendingorder.PendingOrderAdapterFactory.create(activityProvider), appComponentImpl.resourceProvider, com.belnoro.coreui.injection.auth.AuthFactory.create(appComponentImpl.resourceProvider, new AuthServiceProvider(core)), new FeatureToggleSourceProvider(core), InstanceFactory.create(Preconditions.checkNotNullFromComponent(core.getStringProvider()))));
        // Navigator and deep link handler are passed with raw casts; the DoubleCheck limits their
        // creation to the one screen built.
        this.screenProvider = DoubleCheck.provider(com.belnoro.feature.pendingorder.PendingOrderViewModelFactory.create(activityProvider, bindingProvider, com.belnoro.feature.pendingorder.PendingOrderEventBusFactory.create(activityProvider), (javax.inject.Provider) com.belnoro.feature.pendingorder.PendingOrderNavigatorFactory.create(activityProvider, viewModelProvider, bindingProvider), (javax.inject.Provider) com.belnoro.feature.pendingorder.PendingOrderDeepLinkFactory.create(activityProvider, InstanceFactory.create(Preconditions.checkNotNullFromComponent(core.getDeeplinkNavigator())), InstanceFactory.create(Preconditions.checkNotNullFromComponent(core.getDeepLinkRouter()))), viewModelProvider));
      }

      @Override
      public void inject(PendingOrderActivity arg0) {
        injectPendingOrderActivity(arg0);
      }

      private PendingOrderActivity injectPendingOrderActivity(PendingOrderActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        com.belnoro.feature.pendingorder.PendingOrderActivityInjector.injectViewModelFactory(instance, screenProvider);
        return instance;
      }
    }

    private static final class RegisteredEmailActivitySubcomponentFactory implements RegisteredEmailActivitySubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private RegisteredEmailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public RegisteredEmailActivitySubcomponent create(RegisteredEmailActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new RegisteredEmailActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * The registered-email screen's graph for one activity; the binding is the content view, made
     * once and shared by the binder and the view.
     */
    private static final class RegisteredEmailActivitySubcomponentImpl implements RegisteredEmailActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<com.belnoro.coreui.binding2.RegisteredEmailBinding> bindingProvider;

      private javax.inject.Provider<com.belnoro.coreui.feature.auth.registeredemail.RegisteredEmailBinder> binderProvider;

      private RegisteredEmailActivitySubcomponentImpl(AppComponentImpl appComponentImpl, RegisteredEmailActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
        initialize(arg0Param);
      }

      private void initialize(final RegisteredEmailActivity arg0Param) {
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        javax.inject.Provider<RegisteredEmailActivity> activityProvider = InstanceFactory.create(arg0Param);
        this.bindingProvider = DoubleCheck.provider(com.belnoro.coreui.auth.emailsignin.RegisteredEmailControllerFactory.create(activityProvider));
        // Unscoped auth presenter; each get() of the view model provider builds it again.
        javax.inject.Provider authViewModelProvider = com.belnoro.coreui.feature.auth.page.AuthPresenterFactory.create(new AuthServiceProvider(core), new UserRepositoryProvider(core), new LocalNotificationServiceProvider(core));
        // The sign-in navigator, unscoped, from the fragment manager and the authentication
        // factories.
        javax.inject.Provider facebookProvider = com.belnoro.coreui.auth.factory.AuthNavigatorFactory.create(com.belnoro.coreui.auth.emailsignin.RegisteredEmailFragmentManagerFactory.create(activityProvider), com.belnoro.coreui.auth.emailsignin.AuthenticationFactory.create());
        javax.inject.Provider<com.belnoro.coreui.feature.auth.registeredemail.RegisteredEmailViewModel> viewModelProvider = com.belnoro.coreui.auth.emailsignin.RegisteredEmailViewModelFactory.create(activityProvider, authViewModelProvider, facebookProvider, appComponentImpl.resourceProvider);
        // Unscoped binder: each get() builds a new binder over the cached binding, and the screen
        // factory also gets the activity as AppCompatActivity.
        this.binderProvider = com.belnoro.coreui.feature.auth.registeredemail.RegisteredEmailPresenterFactory.create(bindingProvider, viewModelProvider, (javax.inject.Provider) com.belnoro.coreui.feature.auth.registeredemail.RegisteredEmailScreenFactory.create(bindingProvider, InstanceFactory.<AppCompatActivity>create(arg0Param)));
      }

      @Override
      public void inject(RegisteredEmailActivity arg0) {
        injectRegisteredEmailActivity(arg0);
      }

      private RegisteredEmailActivity injectRegisteredEmailActivity(RegisteredEmailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        // injectPresenter takes the binding provider and injectViewModel the binder provider; the
        // activity resolves both later.
        com.belnoro.coreui.feature.auth.registeredemail.RegisteredEmailActivityMembersInjector.injectPresenter(instance, bindingProvider);
        com.belnoro.coreui.feature.auth.registeredemail.RegisteredEmailActivityMembersInjector.injectViewModel(instance, binderProvider);
        return instance;
      }
    }

    private static final class ReservationCancellationActivitySubcomponentFactory implements ReservationCancellationActivitySubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private ReservationCancellationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ReservationCancellationActivitySubcomponent create(ReservationCancellationActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new ReservationCancellationActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * ReservationCancellationModule's graph for one activity; the binding is the content view, so it,
     * the repository and the view model are made once.
     */
    private static final class ReservationCancellationActivitySubcomponentImpl implements ReservationCancellationActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<AppCompatActivity> activityProvider;

      private javax.inject.Provider bindingProvider;

      private javax.inject.Provider viewModelProvider;

      private javax.inject.Provider viewProvider;

      private javax.inject.Provider screenStateBinderProvider;

      private ReservationCancellationActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ReservationCancellationActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
        initialize(arg0Param);
      }

      private void initialize(final ReservationCancellationActivity arg0Param) {
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        this.activityProvider = InstanceFactory.<AppCompatActivity>create(arg0Param);
        this.bindingProvider = DoubleCheck.provider(com.belnoro.feature.reservation.cancellation.CancellationScreenProvider.create(activityProvider));
        // Built from the graph's reservation API, activities repository and reservation
        // notification service, plus core auth, user and config and a ServiceModule notification
        // store; one per activity.
        javax.inject.Provider repositoryProvider = DoubleCheck.provider(com.belnoro.feature.reservation.cancellation.CancellationPresenterProvider.create(activityProvider, appComponentImpl.reservationApiProvider, InstanceFactory.create(core.getAppConfig()), new AuthServiceProvider(core), new UserRepositoryProvider(core), LocalNotificationFactory.create(appComponentImpl.serviceModule), appComponentImpl.activitiesRepositoryProvider, appComponentImpl.reservationNotificationServiceProvider));
        // Unscoped tracker, read once by the view model DoubleCheck.
        javax.inject.Provider trackerProvider = com.belnoro.feature.reservation.cancellation.CancellationRepositoryProvider.create(InstanceFactory.create(core.getClevertap()));
        this.viewModelProvider = DoubleCheck.provider(com.belnoro.feature.reservation.cancellation.CancellationControllerProvider.create(repositoryProvider, trackerProvider));
        // Unscoped reasons view; cancellationBinder() calls get() once per binder.
        this.viewProvider = com.belnoro.feature.reservation.cancellation.CancellationInteractorProvider.create(activityProvider, bindingProvider, viewModelProvider);
        // The list state binder shares the binding and repository and takes a fresh listener.
        this.screenStateBinderProvider = com.belnoro.feature.reservation.cancellation.CancellationAdapterProvider.create(activityProvider, bindingProvider, repositoryProvider, com.belnoro.feature.reservation.cancellation.CancellationListenerProvider.create());
      }

      private com.belnoro.feature.reservation.cancellation.CancellationBinder cancellationBinder() {
        // activityProvider.get() is called twice and returns the same activity; the reasons view
        // comes from an unscoped provider, so this is the one instance the binder gets.
        return new com.belnoro.feature.reservation.cancellation.CancellationBinder(activityProvider.get(), (com.belnoro.binding.ReservationCancelBinding) bindingProvider.get(), (com.belnoro.feature.reservation.cancellation.CancellationViewModel) viewModelProvider.get(), (com.belnoro.feature.reservation.cancellation.CancellationReasonsView) viewProvider.get(), new com.belnoro.feature.reservation.cancellation.ActivityCancellationFinisher(activityProvider.get()));
      }

      @Override
      public void inject(ReservationCancellationActivity arg0) {
        injectReservationCancellationActivity(arg0);
      }

      @SuppressWarnings("unchecked")
      private ReservationCancellationActivity injectReservationCancellationActivity(ReservationCancellationActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        com.belnoro.feature.reservation.cancellation.ReservationCancellationMembersInjector.injectPresenter(instance, cancellationBinder());
        // Raw cast to ScreenBinder; its type argument is not checked at run time.
        com.belnoro.feature.reservation.cancellation.ReservationCancellationMembersInjector.injectListHolder(instance, (ScreenBinder) screenStateBinderProvider.get());
        return instance;
      }
    }

    private static final class ReservationConfirmationActivitySubcomponentFactory implements ReservationConfirmationActivitySubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private ReservationConfirmationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ReservationConfirmationActivitySubcomponent create(ReservationConfirmationActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new ReservationConfirmationActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * ConfirmationProviders' graph for one activity; the binding is the content view, so it, the
     * repository and the view models are made once and shared by both binders and the info state.
     */
    private static final class ReservationConfirmationActivitySubcomponentImpl implements ReservationConfirmationActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<AppCompatActivity> activityProvider;

      private javax.inject.Provider bindingProvider;

      private javax.inject.Provider qrCodeBindingProvider;

      private javax.inject.Provider repositoryProvider;

      private javax.inject.Provider actionViewModelProvider;

      private javax.inject.Provider confirmationViewModelProvider;

      private javax.inject.Provider navigatorProvider;

      private javax.inject.Provider viewProvider;

      private ReservationConfirmationActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ReservationConfirmationActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
        initialize(arg0Param);
      }

      private void initialize(final ReservationConfirmationActivity arg0Param) {
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        this.activityProvider = InstanceFactory.<AppCompatActivity>create(arg0Param);
        this.bindingProvider = DoubleCheck.provider(com.belnoro.feature.reservation.confirmation.di.ConfirmationBindingFactory.create(activityProvider));
        // Derived from the main binding; the QR code binder reads this one and the reservation
        // binder the main one.
        this.qrCodeBindingProvider = DoubleCheck.provider(com.belnoro.feature.reservation.confirmation.di.ConfirmationHelperFactory.create(bindingProvider));
        // One repository per activity, combining the reservation API, resources, activities
        // repository, two notification stores, user and auth.
        this.repositoryProvider = DoubleCheck.provider(com.belnoro.feature.reservation.confirmation.ReservationConfirmationFactory.create(appComponentImpl.reservationApiProvider, appComponentImpl.resourceProvider, appComponentImpl.activitiesRepositoryProvider, new LocalNotificationServiceProvider(core), LocalNotificationFactory.create(appComponentImpl.serviceModule), new UserRepositoryProvider(core), new AuthServiceProvider(core)));
        javax.inject.Provider analyticsProvider = com.belnoro.feature.reservation.confirmation.di.ConfirmationStateFactory.create(new AnalyticsTracker2Provider(core));
        this.actionViewModelProvider = DoubleCheck.provider(com.belnoro.feature.reservation.confirmation.di.ConfirmationModelFactory.create(activityProvider, repositoryProvider, analyticsProvider));
        this.confirmationViewModelProvider = DoubleCheck.provider(com.belnoro.feature.reservation.confirmation.di.ConfirmationNavigatorFactory.create(activityProvider, repositoryProvider, appComponentImpl.resourceProvider));
        // Unscoped; both binders call get(), each running ConfirmationRouterFactory, so they may
        // hold different navigator objects.
        this.navigatorProvider = com.belnoro.feature.reservation.confirmation.di.ConfirmationRouterFactory.create(activityProvider, InstanceFactory.create(core.getDeepLinkRouter()));
        // Chat view model: one per activity, from LiveChatFactory and the feature toggles; only
        // the view provider reads it.
        javax.inject.Provider chatViewModelProvider = DoubleCheck.provider(com.belnoro.feature.reservation.confirmation.di.ConfirmationViewModelFactory.create(activityProvider, com.belnoro.feature.reservation.confirmation.di.LiveChatFactory.create(), new FeatureToggleSourceProvider(core)));
        this.viewProvider = com.belnoro.feature.reservation.confirmation.di.ConfirmationViewFactory.create(activityProvider, bindingProvider, chatViewModelProvider);
      }

      private com.belnoro.feature.reservation.confirmation.qrcode.ConfirmationBinder confirmationBinder() {
        return new com.belnoro.feature.reservation.confirmation.qrcode.ConfirmationBinder((com.belnoro.feature.reservation.confirmation.qrcode.ConfirmationViewModel) confirmationViewModelProvider.get(), (com.belnoro.feature.reservation.confirmation.ConfirmationNavigator) navigatorProvider.get(), (com.belnoro.binding.ReservationConfirmationBinding3) qrCodeBindingProvider.get());
      }

      private com.belnoro.feature.reservation.confirmation.ReservationConfirmationBinder reservationConfirmationBinder() {
        return new com.belnoro.feature.reservation.confirmation.ReservationConfirmationBinder((com.belnoro.feature.reservation.confirmation.ReservationConfirmationViewModel) actionViewModelProvider.get(), (com.belnoro.feature.reservation.confirmation.ConfirmationNavigator) navigatorProvider.get(), (com.belnoro.feature.reservation.confirmation.ConfirmationView) viewProvider.get(), (com.belnoro.binding.ReservationConfirmationBinding4) bindingProvider.get());
      }

      private ScreenBinder<com.belnoro.core.feature.reservation.ReservationInfoItem> infoStateBinder() {
        // Reads the repository DoubleCheck, the same one both view models were built from.
        return com.belnoro.feature.reservation.confirmation.di.ConfirmationAdapterFactory.provideConfirmationAdapter(activityProvider.get(), (com.belnoro.binding.ReservationConfirmationBinding4) bindingProvider.get(), (com.belnoro.feature.reservation.confirmation.ReservationConfirmationRepository) repositoryProvider.get());
      }

      @Override
      public void inject(ReservationConfirmationActivity arg0) {
        injectReservationConfirmationActivity(arg0);
      }

      private ReservationConfirmationActivity injectReservationConfirmationActivity(ReservationConfirmationActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        // The binders are built in this order; each call makes a new binder over the cached
        // providers.
        com.belnoro.feature.reservation.confirmation.ReservationConfirmationMembersInjector.injectViewModel(instance, confirmationBinder());
        com.belnoro.feature.reservation.confirmation.ReservationConfirmationMembersInjector.injectPresenter(instance, reservationConfirmationBinder());
        com.belnoro.feature.reservation.confirmation.ReservationConfirmationMembersInjector.injectInfoHolder(instance, infoStateBinder());
        return instance;
      }
    }

    private static final class ReservationDetailsActivitySubcomponentFactory implements ReservationDetailsActivitySubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private ReservationDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ReservationDetailsActivitySubcomponent create(ReservationDetailsActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new ReservationDetailsActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * ReservationDetailsFactory's graph for one activity; the binding is the content view, so it,
     * the repository and the view model are made once.
     */
    private static final class ReservationDetailsActivitySubcomponentImpl implements ReservationDetailsActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<AppCompatActivity> activityProvider;

      private javax.inject.Provider<com.belnoro.binding.ReservationDetailsBinding> bindingProvider;

      private javax.inject.Provider<com.belnoro.feature.reservation.details.ReservationDetailsViewModel> viewModelProvider;

      private javax.inject.Provider<com.belnoro.coreui.phone.PhoneLoginBinder> phoneBinderProvider;

      private ReservationDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ReservationDetailsActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
        initialize(arg0Param);
      }

      private void initialize(final ReservationDetailsActivity arg0Param) {
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        this.activityProvider = InstanceFactory.<AppCompatActivity>create(arg0Param);
        this.bindingProvider = DoubleCheck.provider(com.belnoro.feature.reservation.details.factories.DetailsHelperFactory.create(activityProvider));
        // The repository takes nine inputs from core and the graph; one per activity.
        javax.inject.Provider<com.belnoro.feature.reservation.details.ReservationDetailsRepository> repositoryProvider = DoubleCheck.provider(com.belnoro.feature.reservation.details.factories.DetailsDataFactory.create(activityProvider, new UserRepositoryProvider(core), appComponentImpl.reservationApiProvider, LocalNotificationFactory.create(appComponentImpl.serviceModule), appComponentImpl.reservationNotificationServiceProvider, appComponentImpl.activitiesRepositoryProvider, appComponentImpl.resourceProvider, new LocationServicesProvider(core), InstanceFactory.create(core.getAppConfig())));
        // Six core values are wrapped at construction, so a null from any of them fails before
        // inject; the string source reads the activity.
        javax.inject.Provider<com.belnoro.feature.reservation.details.ReservationAnalyticsTracker> trackerProvider = com.belnoro.feature.reservation.details.factories.DetailsControllerFactory.create(InstanceFactory.create(core.getClevertap()), new AnalyticsTracker2Provider(core), com.belnoro.feature.reservation.details.factories.DetailsStringFactory.create(activityProvider), InstanceFactory.create(core.getAppsFlyer()), InstanceFactory.create(core.getFirebaseAnalyticsTracking()), InstanceFactory.create(core.getUserManager()));
        // Also wraps getRouter() and getSessionManager() now.
        this.viewModelProvider = DoubleCheck.provider(com.belnoro.feature.reservation.details.factories.DetailsViewModelFactory.create(activityProvider, InstanceFactory.create(core.getRouter()), repositoryProvider, trackerProvider, appComponentImpl.resourceProvider, new AuthServiceProvider(core), InstanceFactory.create(core.getSessionManager()), new TokensServiceProvider(core)));
        // The phone binder works over the same binding DoubleCheck.
        this.phoneBinderProvider = DoubleCheck.provider(com.belnoro.feature.reservation.details.factories.DetailsPresenterFactory.create(activityProvider, bindingProvider));
      }

      private com.belnoro.feature.reservation.details.ReservationDetailsBinder reservationDetailsBinder() {
        com.belnoro.binding.ReservationDetailsBinding binding = bindingProvider.get();
        // ReservationDetailsViewImpl shares the binding, and the navigator reads experiments from
        // core now.
        return new com.belnoro.feature.reservation.details.ReservationDetailsBinder(binding, viewModelProvider.get(), new com.belnoro.feature.reservation.details.ReservationDetailsViewImpl(activityProvider.get(), binding), new com.belnoro.feature.reservation.details.ReservationDetailsNavigator(activityProvider.get(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreUiComponent.getExperiments())));
      }

      @Override
      public void inject(ReservationDetailsActivity arg0) {
        injectReservationDetailsActivity(arg0);
      }

      private ReservationDetailsActivity injectReservationDetailsActivity(ReservationDetailsActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        com.belnoro.feature.reservation.details.DetailsActivityInjector.setNavigator(instance, reservationDetailsBinder());
        com.belnoro.feature.reservation.details.DetailsActivityInjector.setPresenter(instance, phoneBinderProvider.get());
        return instance;
      }
    }

    private static final class SearchActivitySubcomponentFactory implements SearchActivitySubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private SearchActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public SearchActivitySubcomponent create(SearchActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new SearchActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * SearchActivityFactory's graph for one activity, with SortGridModule's pax view model; the
     * binding is the content view, so it and the view models are made once.
     */
    private static final class SearchActivitySubcomponentImpl implements SearchActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<AppCompatActivity> activityProvider;

      private javax.inject.Provider<com.belnoro.binding.SearchBinding> bindingProvider;

      private javax.inject.Provider<com.belnoro.feature.search.SearchViewModel> viewModelProvider;

      private javax.inject.Provider<com.belnoro.app.mapping.PaxDateTimeViewModel> paxViewModelProvider;

      private javax.inject.Provider<com.belnoro.core.network2.ServiceType> serviceTypeProvider;

      private javax.inject.Provider<com.belnoro.feature.search.SearchRouter> routerProvider;

      private SearchActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SearchActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
        // A new SortGridModule per activity; ServiceProvider uses it to make the pax view model.
        initialize(new com.belnoro.app.component.SortGridModule(), arg0Param);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final com.belnoro.app.component.SortGridModule sortGridModule, final SearchActivity arg0Param) {
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        this.activityProvider = InstanceFactory.<AppCompatActivity>create(arg0Param);
        // A raw alias of activityProvider so it can be passed to factories declared with other
        // Provider type arguments; it is the same object.
        javax.inject.Provider rawActivityProvider = activityProvider;
        this.bindingProvider = DoubleCheck.provider(com.belnoro.feature.search.factory.SearchToolbarFactory.create(rawActivityProvider));
        // Unscoped service type, read by the view model, the router and the binder, each with its
        // own get().
        this.serviceTypeProvider = com.belnoro.feature.search.factory.SearchTypeFactory.create(rawActivityProvider);
        // One pax view model: the search view model is built with it and SearchBinder receives the
        // same one.
        this.paxViewModelProvider = DoubleCheck.provider(com.belnoro.app.component.ServiceProvider.create(sortGridModule, rawActivityProvider, InstanceFactory.create(core.getAppConfig())));
        javax.inject.Provider analyticsProvider = com.belnoro.feature.search.SearchPresenterFactory.create(InstanceFactory.create(core.getFirebaseAnalyticsTracking()));
        this.viewModelProvider = DoubleCheck.provider(com.belnoro.feature.search.factory.SearchResultFactory.create(rawActivityProvider, paxViewModelProvider, com.belnoro.feature.search.factory.SearchStringFactory.create(rawActivityProvider), appComponentImpl.resourceProvider, serviceTypeProvider, analyticsProvider));
        this.routerProvider = com.belnoro.feature.search.factory.SearchScreenFactory.create(rawActivityProvider, bindingProvider, serviceTypeProvider);
      }

      private com.belnoro.feature.search.SearchBinder searchBinder() {
        com.belnoro.binding.SearchBinding binding = bindingProvider.get();
        // The binding is shared with SearchToolbarConfigurator.
        return new com.belnoro.feature.search.SearchBinder(binding, viewModelProvider.get(), paxViewModelProvider.get(), new com.belnoro.feature.search.SearchToolbarConfigurator(activityProvider.get(), binding), serviceTypeProvider.get(), routerProvider.get());
      }

      @Override
      public void inject(SearchActivity arg0) {
        injectSearchActivity(arg0);
      }

      private SearchActivity injectSearchActivity(SearchActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        com.belnoro.feature.search.SearchActivityMembersInjector.setSearchPresenter(instance, searchBinder());
        return instance;
      }
    }

    private static final class SearchResultActivitySubcomponentFactory implements SearchResultActivitySubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private SearchResultActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public SearchResultActivitySubcomponent create(SearchResultActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new SearchResultActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class SearchResultActivitySubcomponentImpl implements SearchResultActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private SearchResultActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SearchResultActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(SearchResultActivity arg0) {
        injectSearchResultActivity(arg0);
      }

      private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
      // Only the dispatching injector is set; the activity gets nothing else from this graph.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private static final class SearchResultMapFragmentSubcomponentFactory implements SearchResultItemSubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private SearchResultMapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public SearchResultItemSubcomponent create(SearchResultMapFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SearchResultMapFragmentSubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * The search result map module's graph for one fragment; the binding, the list listener and the
     * view models are made once, so every binder works on the same view and state.
     */
    private static final class SearchResultMapFragmentSubcomponentImpl implements SearchResultItemSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider bindingProvider;

      private javax.inject.Provider binderProvider;

      private javax.inject.Provider mapBinderProvider;

      private javax.inject.Provider locationSnackbarBinderProvider;

      private javax.inject.Provider loadingBinderProvider;

      private SearchResultMapFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SearchResultMapFragment arg0Param) {
        this.appComponentImpl = appComponentImpl;
        initialize(arg0Param);
      }

      private void initialize(final SearchResultMapFragment arg0Param) {
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        // Typed as Fragment so the di factories accept it.
        javax.inject.Provider<androidx.fragment.app.Fragment> fragmentProvider = InstanceFactory.<androidx.fragment.app.Fragment>create(arg0Param);
        javax.inject.Provider locationServicesProvider = new LocationServicesProvider(core);
        javax.inject.Provider appConfigProvider = InstanceFactory.create(core.getAppConfig());
        javax.inject.Provider eventSinkProvider = InstanceFactory.create(core.getFirebaseAnalyticsTracking());
        this.bindingProvider = DoubleCheck.provider(com.belnoro.feature.searchresult.di.ToolbarFactory.create(fragmentProvider, com.belnoro.feature.searchresult.di.ViewGroupFactory.create(fragmentProvider)));
        // Both unscoped: each reader calls get() anew.
        javax.inject.Provider trackingDataProvider = com.belnoro.feature.searchresult.di.TrackingDataFactory.create();
        javax.inject.Provider screenTrackerProvider = com.belnoro.feature.searchresult.di.TrackerSingletonFactory.create();
        // The list listener is the hub: the map and result view models, the presenter, the header
        // and the time slot list all take this DoubleCheck.
        javax.inject.Provider listenerProvider = DoubleCheck.provider(com.belnoro.feature.searchresult.di.TrackingStateFactory.create(fragmentProvider, trackingDataProvider));
        javax.inject.Provider mapViewModelProvider = DoubleCheck.provider(com.belnoro.feature.searchresult.di.TrackerStateFactory.create(fragmentProvider, listenerProvider, screenTrackerProvider, locationServicesProvider, appConfigProvider));
        javax.inject.Provider searchBarViewModelProvider = DoubleCheck.provider(com.belnoro.feature.searchresult.di.SearchResultScreenFactory.create(fragmentProvider));
        // Filter repository and filter view model: one each for the fragment.
        javax.inject.Provider filterRepositoryProvider = DoubleCheck.provider(com.belnoro.feature.searchresult.di.FiltersFactory.create(fragmentProvider, appConfigProvider, appComponentImpl.restaurantsApiProvider, locationServicesProvider));
        javax.inject.Provider filterViewModelProvider = DoubleCheck.provider(com.belnoro.feature.searchresult.di.FilterSetFactory.create(fragmentProvider, filterRepositoryProvider, appComponentImpl.resourceProvider));
        javax.inject.Provider trackerProvider = com.belnoro.feature.searchresult.di.SearchResultViewModelFactory.create(new AnalyticsTracker2Provider(core), eventSinkProvider, trackingDataProvider);
        javax.inject.Provider resultViewModelProvider = DoubleCheck.provider(com.belnoro.feature.searchresult.di.SearchResultViewModelFactory2.create(fragmentProvider, listenerProvider, trackerProvider, locationServicesProvider, appComponentImpl.resourceProvider));
        // Unscoped map event binder over the map and search bar view models.
        javax.inject.Provider mapEventBinderProvider = com.belnoro.feature.searchresult.di.SearchStateFactory.create(mapViewModelProvider, searchBarViewModelProvider);
        this.binderProvider = com.belnoro.feature.searchresult.di.SearchResultPresenterFactory.create(bindingProvider, mapViewModelProvider, eventSinkProvider, searchBarViewModelProvider, filterViewModelProvider, resultViewModelProvider, mapEventBinderProvider, listenerProvider);
        this.mapBinderProvider = com.belnoro.feature.searchresult.di.HeaderFactory.create(fragmentProvider, bindingProvider, listenerProvider, screenTrackerProvider, trackingDataProvider, locationServicesProvider, appConfigProvider);
        this.locationSnackbarBinderProvider = com.belnoro.feature.searchresult.di.LocationSnackbarFactory.create(fragmentProvider, bindingProvider);
        this.loadingBinderProvider = com.belnoro.feature.searchresult.di.TimeSlotListFactory.create(fragmentProvider, bindingProvider, listenerProvider);
      }

      @Override
      public void inject(SearchResultMapFragment arg0) {
        injectSearchResultMapFragment(arg0);
      }

      @SuppressWarnings("unchecked")
      private SearchResultMapFragment injectSearchResultMapFragment(SearchResultMapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        // Four providers handed over unbuilt; the fragment decides when to call get(), and each
        // call on these unscoped ones builds a new binder.
        com.belnoro.feature.searchresult.di.SearchResultInjector.injectAdapter(instance, binderProvider);
        com.belnoro.feature.searchresult.di.SearchResultInjector.injectHeader(instance, mapBinderProvider);
        com.belnoro.feature.searchresult.di.SearchResultInjector.injectSnackbar(instance, locationSnackbarBinderProvider);
        com.belnoro.feature.searchresult.di.SearchResultInjector.injectTimeSlots(instance, loadingBinderProvider);
        // Only the toolbar is resolved now; bindingProvider.get() makes the binding at injection,
        // and the later binders read that same one.
        com.belnoro.feature.searchresult.di.SearchResultInjector.injectToolbar(instance, (com.belnoro.binding.PartialContentBinding) bindingProvider.get());
        return instance;
      }
    }

    private static final class SendEmailActivitySubcomponentFactory implements SendEmailActivitySubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private SendEmailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public SendEmailActivitySubcomponent create(SendEmailActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new SendEmailActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class SendEmailActivitySubcomponentImpl implements SendEmailActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private SendEmailActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SendEmailActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(SendEmailActivity arg0) {
        injectSendEmailActivity(arg0);
      }

      private SendEmailActivity injectSendEmailActivity(SendEmailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        javax.inject.Provider<FragmentActivity> activityProvider = InstanceFactory.<FragmentActivity>create(instance);
        // The unscoped factory is got once, so the binder, the toolbar and the presenter share
        // this binding.
        com.belnoro.market.binding.SendEmailBinding binding = com.belnoro.market.feature.dealactivation.sendemail.SendEmailViewFactory.create(activityProvider).get();
        // One contract per activity; the controller factory and the presenter receive the same
        // one.
        javax.inject.Provider<com.belnoro.market.feature.dealactivation.sendemail.SendEmailContract> contractProvider = DoubleCheck.provider(com.belnoro.market.feature.dealactivation.sendemail.SendEmailModelFactory.create(activityProvider, DealsApiFactory.create(appComponentImpl.apiModule, appComponentImpl.retrofitProvider), InstanceFactory.create(appComponentImpl.coreUiComponent.getDataStore())));
        com.belnoro.market.feature.dealactivation.sendemail.SendEmailActivityMembersInjector.injectBinder(instance, new com.belnoro.market.feature.dealactivation.sendemail.SendEmailBinder(binding, new com.belnoro.market.feature.dealactivation.sendemail.ToolbarBinder(binding), new com.belnoro.market.feature.dealactivation.sendemail.ActivityRouter(instance), com.belnoro.market.feature.dealactivation.sendemail.SendEmailControllerFactory.create(activityProvider, appComponentImpl.resourceProvider, contractProvider).get()));
        com.belnoro.market.feature.dealactivation.sendemail.SendEmailActivityMembersInjector.injectScreenState(instance, com.belnoro.market.feature.dealactivation.sendemail.SendEmailPresenterFactory.provideSendEmailPresenter(instance, binding, contractProvider.get()));
        return instance;
      }
    }

    private static final class SettingsActivitySubcomponentFactory implements SettingsActivitySubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private SettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public SettingsActivitySubcomponent create(SettingsActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new SettingsActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class SettingsActivitySubcomponentImpl implements SettingsActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SettingsActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(SettingsActivity arg0) {
        injectSettingsActivity(arg0);
      }

      private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        javax.inject.Provider<AppCompatActivity> activityProvider = InstanceFactory.<AppCompatActivity>create(instance);
        // DoubleCheck, so the binder and the controller share one binding.
        javax.inject.Provider<com.belnoro.coreui.binding2.SettingsBinding> settingsBindingProvider = DoubleCheck.provider(com.belnoro.coreui.feature.menu.settings.SettingsRepositoryFactory.create(activityProvider));
        javax.inject.Provider settingsRepositoryProvider = com.belnoro.coreui.feature.menu.settings.SettingsPresenterFactory.create(InstanceFactory.create(appComponentImpl.coreUiComponent.getAppConfig()), new AuthServiceProvider(appComponentImpl.coreUiComponent), InstanceFactory.create(appComponentImpl.coreUiComponent.getClevertap()));
        // The view model and the adapter are built now, each from its own factory.
        com.belnoro.coreui.feature.menu.settings.SettingsActivityInjector.injectPresenter(instance, new com.belnoro.coreui.feature.menu.settings.SettingsBinder(settingsBindingProvider.get(), com.belnoro.coreui.feature.menu.settings.SettingsControllerFactory.create(activityProvider, settingsBindingProvider).get(), com.belnoro.coreui.feature.menu.settings.SettingsViewModelFactory.create(activityProvider, settingsRepositoryProvider).get(), com.belnoro.coreui.feature.menu.settings.SettingsAdapterFactory.create(activityProvider).get()));
        return instance;
      }
    }

    private static final class PickerDialogFragmentSubcomponentFactory implements SimplePickerSubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private PickerDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public SimplePickerSubcomponent create(PickerDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new PickerDialogFragmentSubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class PickerDialogFragmentSubcomponentImpl implements SimplePickerSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private PickerDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PickerDialogFragment arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(PickerDialogFragment arg0) {
        injectPickerDialogFragment(arg0);
      }

      private PickerDialogFragment injectPickerDialogFragment(PickerDialogFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        javax.inject.Provider<PickerDialogFragment> fragmentProvider = InstanceFactory.create(instance);
        // The view DoubleCheck goes to the fragment and to the view model factory, so both reach
        // the same view.
        javax.inject.Provider viewProvider = DoubleCheck.provider(com.belnoro.feature.simplepicker.ViewComponentFactory.create(fragmentProvider, com.belnoro.feature.simplepicker.ContainerViewFactory.create(fragmentProvider)));
        javax.inject.Provider stateProvider = DoubleCheck.provider(com.belnoro.feature.simplepicker.SimplePickerStateFactory.create(fragmentProvider, InstanceFactory.create(appComponentImpl.coreUiComponent.getAppConfig()), appComponentImpl.resourceProvider));
        com.belnoro.feature.simplepicker.SimplePickerInjector.injectViewProvider(instance, viewProvider);
        // The view model provider is handed over unbuilt.
        com.belnoro.feature.simplepicker.SimplePickerInjector.injectViewModelProvider(instance, com.belnoro.feature.simplepicker.SimplePickerViewModelFactory.create(fragmentProvider, stateProvider, com.belnoro.feature.simplepicker.ControllerFactory.create(fragmentProvider), viewProvider));
        return instance;
      }
    }

    private static final class TakeAwayMenuActivitySubcomponentFactory implements TakeAwayMenuComponent.TakeAwayMenuBuilder {
      private final AppComponentImpl appComponentImpl;

      private TakeAwayMenuActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public TakeAwayMenuComponent create(TakeAwayMenuActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new TakeAwayMenuActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class TakeAwayMenuActivitySubcomponentImpl implements TakeAwayMenuComponent {
      private final AppComponentImpl appComponentImpl;

      private TakeAwayMenuActivitySubcomponentImpl(AppComponentImpl appComponentImpl, TakeAwayMenuActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(TakeAwayMenuActivity arg0) {
        injectTakeAwayMenuActivity(arg0);
      }

      private TakeAwayMenuActivity injectTakeAwayMenuActivity(TakeAwayMenuActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        javax.inject.Provider<TakeAwayMenuActivity> activityProvider = InstanceFactory.create(instance);
        javax.inject.Provider bindingProvider = DoubleCheck.provider(com.belnoro.feature.menucart.ServiceProviderFactory.create(activityProvider));
        javax.inject.Provider detailProvider = com.belnoro.feature.menucart.RestaurantDetailFactory.create(activityProvider);
        // Menu repository from the menu API, the restaurant detail from the activity, the core
        // cart and auth.
        javax.inject.Provider repositoryProvider = DoubleCheck.provider(com.belnoro.feature.menucart.RestaurantMenuFactory.create(RestaurantMenuApiFactory.create(appComponentImpl.apiModule, appComponentImpl.retrofitProvider), detailProvider, InstanceFactory.create(core.getCartRepository()), new AuthServiceProvider(core)));
        javax.inject.Provider viewModelProvider = DoubleCheck.provider(com.belnoro.feature.menucart.MenuStateFactory.create(activityProvider, repositoryProvider, com.belnoro.feature.menucart.MenuTitleFactory.create(activityProvider), new AuthServiceProvider(core), com.belnoro.feature.menucart.MenuDataSourceFactory.create(InstanceFactory.create(core.getFirebaseAnalyticsTracking())), appComponentImpl.resourceProvider));
        // Raw casts fit the activity and session providers to CartFactory's parameters; the binder
        // is a DoubleCheck handed to the activity.
        javax.inject.Provider binderProvider = DoubleCheck.provider(com.belnoro.feature.menucart.CartFactory.create((javax.inject.Provider) activityProvider, (javax.inject.Provider) com.belnoro.feature.menucart.CartSessionFactory.create(activityProvider, detailProvider), bindingProvider, viewModelProvider, com.belnoro.feature.menucart.CartDataFactory.create(activityProvider)));
        com.belnoro.feature.menucart.MenuActivityInjector.injectPresenter(instance, binderProvider);
        // The view state factory itself, not a value, goes to the activity.
        com.belnoro.feature.menucart.MenuActivityInjector.injectViewState(instance, com.belnoro.feature.menucart.MenuViewStateFactory.create(activityProvider, bindingProvider, repositoryProvider));
        return instance;
      }
    }

    private static final class ViewAllAZActivitySubcomponentFactory implements ViewAllAZComponent.ViewAllAZBuilder {
      private final AppComponentImpl appComponentImpl;

      private ViewAllAZActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ViewAllAZComponent create(ViewAllAZActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new ViewAllAZActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * ViewAllAzFactory's graph for one activity; the binding (the content view), repository and view
     * model are made once and shared by the binder and the list state.
     */
    private static final class ViewAllAZActivitySubcomponentImpl implements ViewAllAZComponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<com.belnoro.binding.ViewAllAzBinding> bindingProvider;

      private javax.inject.Provider<com.belnoro.feature.homeold.viewallaz.ViewAllAZViewModel> viewModelProvider;

      private javax.inject.Provider<com.belnoro.feature.homeold.viewallaz.RestaurantClickHandler> routerProvider;

      private javax.inject.Provider<ScreenBinder<List<com.belnoro.model.api.RestaurantsAtoZ>>> loadingBinderProvider;

      private ViewAllAZActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ViewAllAZActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
        initialize(arg0Param);
      }

      private void initialize(final ViewAllAZActivity arg0Param) {
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        javax.inject.Provider<AppCompatActivity> activityProvider = InstanceFactory.<AppCompatActivity>create(arg0Param);
        javax.inject.Provider<com.belnoro.core.service.appconfiguration.AppConfiguration> appConfigProvider = InstanceFactory.create(core.getAppConfig());
        this.bindingProvider = DoubleCheck.provider(com.belnoro.feature.homeold.viewallaz.ViewAllAZActivityModuleFactory.create(activityProvider));
        // Unscoped service type, read by the repository and the router.
        javax.inject.Provider<com.belnoro.core.network2.ServiceType> serviceTypeProvider = com.belnoro.feature.homeold.viewallaz.ViewAllAZNavigatorFactory.create(activityProvider);
        javax.inject.Provider<com.belnoro.core.common.base.tracker.TrackingData> trackingDataProvider = com.belnoro.feature.homeold.viewallaz.ViewAllAZTrackingFactory.create(activityProvider);
        javax.inject.Provider<com.belnoro.feature.homeold.viewallaz.ViewAllAzRepository> repositoryProvider = DoubleCheck.provider(com.belnoro.feature.homeold.viewallaz.ViewAllAZViewModelFactory.create(appConfigProvider, trackingDataProvider, serviceTypeProvider));
        this.viewModelProvider = DoubleCheck.provider(com.belnoro.feature.homeold.viewallaz.ViewAllAZPresenterFactory.create(activityProvider, repositoryProvider, appConfigProvider, appComponentImpl.resourceProvider));
        this.routerProvider = com.belnoro.feature.homeold.viewallaz.ViewAllAZDataFactory.create(activityProvider, serviceTypeProvider, InstanceFactory.create(core.getTrackingHelper()));
        this.loadingBinderProvider = DoubleCheck.provider(com.belnoro.feature.homeold.viewallaz.ViewAllAZRestaurantsFactory.create(activityProvider, repositoryProvider, bindingProvider));
      }

      private com.belnoro.feature.homeold.viewallaz.ViewAllAzBinder viewAllAzBinder() {
        // A new binder per call over the cached view model and binding.
        return new com.belnoro.feature.homeold.viewallaz.ViewAllAzBinder(viewModelProvider.get(), bindingProvider.get(), routerProvider.get());
      }

      @Override
      public void inject(ViewAllAZActivity arg0) {
        injectViewAllAZActivity(arg0);
      }

      private ViewAllAZActivity injectViewAllAZActivity(ViewAllAZActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        com.belnoro.feature.homeold.viewallaz.ViewAllAZInjector.setPresenter(instance, viewAllAzBinder());
        com.belnoro.feature.homeold.viewallaz.ViewAllAZInjector.setRestaurants(instance, loadingBinderProvider.get());
        return instance;
      }
    }

    private static final class ViewAllCategoriesActivitySubcomponentFactory implements ViewAllCategoriesComponent.ViewAllCategoriesBuilder {
      private final AppComponentImpl appComponentImpl;

      private ViewAllCategoriesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ViewAllCategoriesComponent create(ViewAllCategoriesActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new ViewAllCategoriesActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * The category list's graph for one activity; the binding is the content view and the view
     * model the activity's, both made once and shared by the view and the binder.
     */
    private static final class ViewAllCategoriesActivitySubcomponentImpl implements ViewAllCategoriesComponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<com.belnoro.binding.ViewAllCategoriesBinding> bindingProvider;

      private javax.inject.Provider<com.belnoro.feature.homeold.viewallcategories.CategoryType> typeProvider;

      private javax.inject.Provider<com.belnoro.feature.homeold.viewallcategories.ViewAllCategoriesViewModel> viewModelProvider;

      private ViewAllCategoriesActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ViewAllCategoriesActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
        initialize(arg0Param);
      }

      private void initialize(final ViewAllCategoriesActivity arg0Param) {
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        javax.inject.Provider<ViewAllCategoriesActivity> activityProvider = InstanceFactory.create(arg0Param);
        this.bindingProvider = DoubleCheck.provider(com.belnoro.feature.homeold.viewallcategories.ViewAllCategoriesNavigatorFactory.create(activityProvider));
        // Unscoped type, read by the repository, the view model and the view factory.
        this.typeProvider = com.belnoro.feature.homeold.viewallcategories.ViewAllCategoriesRouterFactory.create(activityProvider);
        javax.inject.Provider trackingDataProvider = com.belnoro.feature.homeold.viewallcategories.ViewAllCategoriesTrackingDataFactory.create(activityProvider);
        javax.inject.Provider repositoryProvider = com.belnoro.feature.homeold.viewallcategories.ViewAllCategoriesPresenterFactory.create(typeProvider, appComponentImpl.restaurantsApiProvider, InstanceFactory.create(Preconditions.checkNotNullFromComponent(core.getAppConfig())), trackingDataProvider, com.belnoro.feature.homeold.viewallcategories.HomeLayoutProductTypesFactory.create(activityProvider));
        javax.inject.Provider trackerProvider = com.belnoro.feature.homeold.viewallcategories.ViewAllCategoriesRepositoryFactory.create(InstanceFactory.create(Preconditions.checkNotNullFromComponent(core.getFirebaseAnalyticsTracking())), trackingDataProvider);
        this.viewModelProvider = DoubleCheck.provider(com.belnoro.feature.homeold.viewallcategories.ViewAllCategoriesInteractorFactory.create(activityProvider, com.belnoro.feature.homeold.viewallcategories.ViewAllCategoriesTitleFactory.create(activityProvider), typeProvider, trackerProvider, appComponentImpl.resourceProvider, repositoryProvider));
      }

      @Override
      public void inject(ViewAllCategoriesActivity arg0) {
        injectViewAllCategoriesActivity(arg0);
      }

      private ViewAllCategoriesActivity injectViewAllCategoriesActivity(ViewAllCategoriesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        // The category view is built now from the cached view model and binding, and
        // CategoryClickNavigator keeps the activity.
        com.belnoro.feature.homeold.viewallcategories.ViewAllCategoriesActivityMembersInjector.injectMembers(instance, new com.belnoro.feature.homeold.viewallcategories.ViewAllCategoriesBinder(new com.belnoro.feature.homeold.viewallcategories.CategoryClickNavigator(instance), viewModelProvider.get(), com.belnoro.feature.homeold.viewallcategories.ViewAllCategoriesViewFactory.create(viewModelProvider, typeProvider, bindingProvider).get(), bindingProvider.get()));
        return instance;
      }
    }

    private static final class ViewAllRestaurantsActivitySubcomponentFactory implements ViewAllRestaurantsComponent.ViewAllRestaurantsBuilder {
      private final AppComponentImpl appComponentImpl;

      private ViewAllRestaurantsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ViewAllRestaurantsComponent create(ViewAllRestaurantsActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new ViewAllRestaurantsActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * ViewAllRestaurantsFactory's graph for one activity; the binding is the content view, so it is
     * made once.
     */
    private static final class ViewAllRestaurantsActivitySubcomponentImpl implements ViewAllRestaurantsComponent {
      private final AppComponentImpl appComponentImpl;

      /**
       * Kept because the binder needs the activity itself.
       */
      private final ViewAllRestaurantsActivity arg0;

      private javax.inject.Provider<com.belnoro.binding.ViewAllRestaurantsBinding> bindingProvider;

      private javax.inject.Provider<com.belnoro.core.common.base.tracker.TrackingData> trackingDataProvider;

      private javax.inject.Provider<com.belnoro.core.network2.ServiceType> serviceTypeProvider;

      private javax.inject.Provider<com.belnoro.feature.homeold.viewallrestaurants.RestaurantListViewModel> viewModelProvider;

      private ViewAllRestaurantsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ViewAllRestaurantsActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
        this.arg0 = arg0Param;
        initialize(arg0Param);
      }

      private void initialize(final ViewAllRestaurantsActivity arg0Param) {
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        javax.inject.Provider<AppCompatActivity> activityProvider = InstanceFactory.<AppCompatActivity>create(arg0Param);
        this.bindingProvider = DoubleCheck.provider(com.belnoro.feature.homeold.viewallrestaurants.ViewAllRestaurantsBindingFactory.create(activityProvider));
        this.trackingDataProvider = com.belnoro.feature.homeold.viewallrestaurants.ViewAllRestaurantsTrackingDataFactory.create(activityProvider);
        this.serviceTypeProvider = com.belnoro.feature.homeold.viewallrestaurants.ViewAllRestaurantsFilterFactory.create(activityProvider);
        javax.inject.Provider<com.belnoro.feature.homeold.viewallrestaurants.RestaurantListTracker> trackerProvider = com.belnoro.feature.homeold.viewallrestaurants.ViewAllRestaurantsInteractorFactory.create(InstanceFactory.create(core.getFirebaseAnalyticsTracking()), trackingDataProvider);
        this.viewModelProvider = DoubleCheck.provider(com.belnoro.feature.homeold.viewallrestaurants.ViewAllRestaurantsPresenterFactory.create(activityProvider, com.belnoro.feature.homeold.viewallrestaurants.ViewAllRestaurantsModeFactory.create(activityProvider), serviceTypeProvider, trackerProvider, com.belnoro.feature.homeold.viewallrestaurants.ViewAllRestaurantsTitleFactory.create(activityProvider), trackingDataProvider));
      }

      private com.belnoro.feature.homeold.viewallrestaurants.ViewAllRestaurantsBinder viewAllRestaurantsBinder() {
        com.belnoro.binding.ViewAllRestaurantsBinding binding = bindingProvider.get();
        // trackingDataProvider and serviceTypeProvider are unscoped, so the screen's values come
        // from fresh get() calls, separate from those the view model was built with.
        return new com.belnoro.feature.homeold.viewallrestaurants.ViewAllRestaurantsBinder(binding, viewModelProvider.get(), arg0, new com.belnoro.feature.homeold.viewallrestaurants.RestaurantListScreen(binding, trackingDataProvider.get(), serviceTypeProvider.get()));
      }

      @Override
      public void inject(ViewAllRestaurantsActivity arg0) {
        injectViewAllRestaurantsActivity(arg0);
      }

      private ViewAllRestaurantsActivity injectViewAllRestaurantsActivity(ViewAllRestaurantsActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        com.belnoro.feature.homeold.viewallrestaurants.ViewAllRestaurantsActivityMembersInjector.injectMembers(instance, viewAllRestaurantsBinder());
        return instance;
      }
    }

    private static final class HomeFragmentSubcomponentFactory implements HomeSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private HomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public HomeSubcomponent create(HomeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new HomeFragmentSubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * HomeLayoutProviders' graph for one home tab: the binding, view model, navigator and binders
     * are made once per fragment; the host activity is read when first asked for.
     */
    private static final class HomeFragmentSubcomponentImpl implements HomeSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<HomeFragment> fragmentProvider;

      private javax.inject.Provider<FragmentActivity> activityProvider;

      private javax.inject.Provider<HomeBinding> homeBindingProvider;

      private javax.inject.Provider<com.belnoro.feature.home.factory.HomeViewModel> homeViewModelProvider;

      private javax.inject.Provider<com.belnoro.feature.home.factory.HomeNavigator> homeNavigatorProvider;

      private javax.inject.Provider<HomeViewBinder> homeViewBinderProvider;

      private javax.inject.Provider<LocationSnackbarBinder> locationSnackbarBinderProvider;

      private javax.inject.Provider<com.belnoro.feature.home.factory.HomeLayoutSubcomponent.Builder> homeLayoutFragmentSubcomponentFactoryProvider;

      private HomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, final HomeFragment arg0Param) {
        this.appComponentImpl = appComponentImpl;
        initialize(arg0Param);
      }

      private void initialize(final HomeFragment arg0Param) {
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        this.fragmentProvider = InstanceFactory.create(arg0Param);
        // Asks the fragment for its activity on each get(); requireActivity() throws
        // IllegalStateException if the fragment is not attached by then.
        this.activityProvider = new javax.inject.Provider<FragmentActivity>() {
          @Override
          public FragmentActivity get() {
            return arg0Param.requireActivity();
          }
        };
        // Binding via ApiServiceFactory; passed to the fragment as a provider and shared with the
        // navigator, the view binder and the snackbar binder.
        this.homeBindingProvider = DoubleCheck.provider(ApiServiceFactory.create(fragmentProvider));
        javax.inject.Provider<HomeTracker> homeTrackerProvider = HomeNotifierFactory.create(activityProvider, new AnalyticsTracker2Provider(core), InstanceFactory.create(core.getClevertap()), InstanceFactory.create(core.getFirebaseAnalyticsTracking()));
        javax.inject.Provider<HomeScreenCallbacks> homeScreenCallbacksProvider = HomeNotificationsFactory.create(appComponentImpl.localNotificationSeederProvider, InstanceFactory.create(core.getCartRepository()));
        // Unlike HomeActivity's, this view model takes the app config and not the activities or
        // user repository.
        this.homeViewModelProvider = DoubleCheck.provider(com.belnoro.feature.home.factory.HomePresenterFactory.create(activityProvider, homeScreenCallbacksProvider, InstanceFactory.create(core.getPreferenceRepository()), InstanceFactory.create(core.getAppConfig()), homeTrackerProvider));
        this.homeNavigatorProvider = DoubleCheck.provider(HomeRouterFactory.create(fragmentProvider, homeBindingProvider, InstanceFactory.create(core.getDeepLinkRouter()), InstanceFactory.create(core.getDeeplinkNavigator()), HomeLayoutProductTypesFactory.create(activityProvider)));
        this.homeViewBinderProvider = DoubleCheck.provider(HomeViewModelFactory.create(homeBindingProvider, PermissionSnackbarProvider.getInstance(), homeViewModelProvider, homeNavigatorProvider, HomeDataSourceFactory.create(fragmentProvider, homeBindingProvider, homeViewModelProvider)));
        this.locationSnackbarBinderProvider = DoubleCheck.provider(LocationSnackbarBinderFactory.create(homeBindingProvider, fragmentProvider));
        // A final local so the anonymous provider can hand this subcomponent to each home layout
        // factory.
        final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;
        this.homeLayoutFragmentSubcomponentFactoryProvider = new javax.inject.Provider<com.belnoro.feature.home.factory.HomeLayoutSubcomponent.Builder>() {
          @Override
          public com.belnoro.feature.home.factory.HomeLayoutSubcomponent.Builder get() {
            return new HomeLayoutFragmentSubcomponentFactory(appComponentImpl, homeFragmentSubcomponentImpl);
          }
        };
      }

      /**
       * The application's injectors plus the home layout fragment's, which lives in this graph.
       */
      private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        // Copies the application's map afresh on each call and adds one entry; the application's
        // own map stays unchanged.
        Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf());
        map.put(com.belnoro.homelayout.HomeLayoutFragment.class, (javax.inject.Provider) homeLayoutFragmentSubcomponentFactoryProvider);
        return Collections.unmodifiableMap(map);
      }

      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

      @Override
      public void inject(HomeFragment arg0) {
        injectHomeFragment(arg0);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Uses this subcomponent's injector instead of the application's: a child fragment of the
      // Home tab looks up its injector on the parent fragment first, and only this map has
      // HomeLayoutFragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // Three providers; the fragment resolves each when it needs it.
        HomeFragmentMembersInjector.setViewModel(instance, homeViewBinderProvider);
        HomeFragmentMembersInjector.setSession(instance, homeBindingProvider);
        HomeFragmentMembersInjector.setSnackbarBinder(instance, locationSnackbarBinderProvider);
        return instance;
      }
    }

    private static final class CallSheetFragmentSubcomponentFactory implements com.belnoro.feature.myorder.MyOrderSubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private CallSheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public com.belnoro.feature.myorder.MyOrderSubcomponent create(com.belnoro.coreui.injection.page.CallSheetFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CallSheetFragmentSubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * The call sheet's graph for one fragment: the binding is inflated once, so the view
     * onCreateView returns is the one the binder fills.
     */
    private static final class CallSheetFragmentSubcomponentImpl implements com.belnoro.feature.myorder.MyOrderSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<com.belnoro.coreui.binding2.ItemBinding> bindingProvider;

      private javax.inject.Provider<com.belnoro.coreui.injection.page.CallDriverBinder> binderProvider;

      private CallSheetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, com.belnoro.coreui.injection.page.CallSheetFragment arg0Param) {
        this.appComponentImpl = appComponentImpl;
        initialize(arg0Param);
      }

      private void initialize(final com.belnoro.coreui.injection.page.CallSheetFragment arg0Param) {
        javax.inject.Provider<com.google.android.material.bottomsheet.BottomSheetDialogFragment> dialogProvider = InstanceFactory.<com.google.android.material.bottomsheet.BottomSheetDialogFragment>create(arg0Param);
        // DoubleCheck, so the binding inflated once is the one the binder fills.
        this.bindingProvider = DoubleCheck.provider(com.belnoro.coreui.contactus.binding.BottomSheetSessionFactory.create(dialogProvider));
        // The title comes from BottomSheetTitleFactory over the fragment and is passed on through
        // NameArgFactory.
        this.binderProvider = com.belnoro.coreui.injection.page.ScreenFactory.create(bindingProvider, com.belnoro.coreui.injection.page.NameArgFactory.create(com.belnoro.coreui.contactus.binding.BottomSheetTitleFactory.create(InstanceFactory.create(arg0Param))), dialogProvider);
      }

      @Override
      public void inject(com.belnoro.coreui.injection.page.CallSheetFragment arg0) {
        injectCallSheetFragment(arg0);
      }

      private com.belnoro.coreui.injection.page.CallSheetFragment injectCallSheetFragment(com.belnoro.coreui.injection.page.CallSheetFragment instance) {
      FieldInjector.injectField(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        com.belnoro.coreui.injection.page.ScreenInjector.setScreenData(instance, bindingProvider);
        // DoubleCheck.lazy makes the unscoped binder once, at the first Lazy.get(), and returns
        // that instance afterwards.
        com.belnoro.coreui.injection.page.ScreenInjector.setScreenPresenter(instance, DoubleCheck.lazy(binderProvider));
        return instance;
      }
    }

    private static final class CityFragmentSubcomponentFactory implements com.belnoro.coreui.di.ProfileSectionComponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private CityFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public com.belnoro.coreui.di.ProfileSectionComponent create(com.belnoro.coreui.feature.profile.city.CityFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CityFragmentSubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class CityFragmentSubcomponentImpl implements com.belnoro.coreui.di.ProfileSectionComponent {
      private final AppComponentImpl appComponentImpl;

      private CityFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, com.belnoro.coreui.feature.profile.city.CityFragment arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(com.belnoro.coreui.feature.profile.city.CityFragment arg0) {
        injectCityFragment(arg0);
      }

      private com.belnoro.coreui.feature.profile.city.CityFragment injectCityFragment(com.belnoro.coreui.feature.profile.city.CityFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        javax.inject.Provider fragmentProvider = InstanceFactory.create(instance);
        // DoubleCheck, shared by the view and the presenter.
        javax.inject.Provider bindingProvider = DoubleCheck.provider(com.belnoro.coreui.feature.profile.city.select.ui.ProfileViewHolderFactory.create(fragmentProvider, com.belnoro.coreui.feature.profile.city.select.ui.ProfileContainerFactory.create(fragmentProvider)));
        javax.inject.Provider cityViewModelProvider = com.belnoro.coreui.feature.profile.city.ProfileControllerFactory.create(InstanceFactory.create(core.getAppConfig()), new UserRepositoryProvider(core), InstanceFactory.create(core.getConfigApi()));
        // One select view model per fragment.
        javax.inject.Provider selectViewModelProvider = DoubleCheck.provider(com.belnoro.coreui.feature.profile.city.select.ui.ProfileBinderFactory.create(fragmentProvider, cityViewModelProvider));
        javax.inject.Provider viewProvider = com.belnoro.coreui.feature.profile.city.ProfileAdapterFactory.create(bindingProvider, (javax.inject.Provider) com.belnoro.coreui.feature.profile.city.ProfileStateFactory.create(selectViewModelProvider));
        com.belnoro.coreui.feature.profile.city.ProfileModuleInjector.injectViewProvider(instance, bindingProvider);
        // The presenter factory is passed unbuilt, with raw casts.
        com.belnoro.coreui.feature.profile.city.ProfileModuleInjector.injectPresenterProvider(instance, (javax.inject.Provider) com.belnoro.coreui.feature.profile.city.ProfileViewModelFactory.create(bindingProvider, selectViewModelProvider, viewProvider, (javax.inject.Provider) com.belnoro.coreui.feature.profile.city.ProfileFragmentFactory.create(fragmentProvider)));
        return instance;
      }
    }

    private static final class ContactUsFragmentSubcomponentFactory implements com.belnoro.feature.reservation.confirmation.di.ConfirmationSubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private ContactUsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public com.belnoro.feature.reservation.confirmation.di.ConfirmationSubcomponent create(com.belnoro.coreui.injection.page.ContactUsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ContactUsFragmentSubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * The contact sheet's graph for one fragment: the binding is inflated once; the view model is
     * the one the hosting activity keeps, which fills its fields before showing the sheet.
     */
    private static final class ContactUsFragmentSubcomponentImpl implements com.belnoro.feature.reservation.confirmation.di.ConfirmationSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<com.belnoro.coreui.binding2.PageBinding2> bindingProvider;

      private javax.inject.Provider<com.belnoro.coreui.injection.page.ContactUsBinder> binderProvider;

      private ContactUsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, com.belnoro.coreui.injection.page.ContactUsFragment arg0Param) {
        this.appComponentImpl = appComponentImpl;
        initialize(arg0Param);
      }

      private void initialize(final com.belnoro.coreui.injection.page.ContactUsFragment arg0Param) {
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        javax.inject.Provider<com.google.android.material.bottomsheet.BottomSheetDialogFragment> dialogProvider = InstanceFactory.<com.google.android.material.bottomsheet.BottomSheetDialogFragment>create(arg0Param);
        // The cast throws ClassCastException if the host is not an AppCompatActivity; it runs on
        // each get(), so only once the view model is asked for.
        javax.inject.Provider<AppCompatActivity> activityProvider = () -> (AppCompatActivity) arg0Param.requireActivity();
        // One chat provider for both the view model and the live chat sheet.
        javax.inject.Provider<LiveChatService> chatProvider = com.belnoro.feature.reservation.confirmation.di.LiveChatFactory.create();
        this.bindingProvider = DoubleCheck.provider(com.belnoro.coreui.contactus.binding.BottomSheetDialogFactory.create(dialogProvider));
        this.binderProvider = com.belnoro.coreui.injection.page.ModelFactory.create(bindingProvider, com.belnoro.feature.reservation.confirmation.di.ConfirmationViewModelFactory.create(activityProvider, chatProvider, new FeatureToggleSourceProvider(core)), (javax.inject.Provider) com.belnoro.coreui.contactus.binding.LiveChatSheetFactory.create(dialogProvider, chatProvider));
      }

      @Override
      public void inject(com.belnoro.coreui.injection.page.ContactUsFragment arg0) {
        injectContactUsFragment(arg0);
      }

      private com.belnoro.coreui.injection.page.ContactUsFragment injectContactUsFragment(com.belnoro.coreui.injection.page.ContactUsFragment instance) {
      FieldInjector.injectField(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        com.belnoro.coreui.injection.page.PresenterInjector.setDataProvider(instance, bindingProvider);
        // Lazy over the unscoped binder: made once, on first use.
        com.belnoro.coreui.injection.page.PresenterInjector.setPresenter(instance, DoubleCheck.lazy(binderProvider));
        return instance;
      }
    }

    private static final class EmailFragmentSubcomponentFactory implements com.belnoro.coreui.feature.profile.factory.ProfileSubcomponent.ProfileSubcomponentBuilder {
      private final AppComponentImpl appComponentImpl;

      private EmailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public com.belnoro.coreui.feature.profile.factory.ProfileSubcomponent create(com.belnoro.coreui.feature.profile.email.EmailFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new EmailFragmentSubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class EmailFragmentSubcomponentImpl implements com.belnoro.coreui.feature.profile.factory.ProfileSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<com.belnoro.coreui.feature.profile.email.EmailViewModel> viewModelProvider;

      private EmailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, final com.belnoro.coreui.feature.profile.email.EmailFragment arg0Param) {
        this.appComponentImpl = appComponentImpl;
        javax.inject.Provider<AppCompatActivity> activityProvider = () -> (AppCompatActivity) arg0Param.requireActivity();
        // The view model is built per get(); injection calls get() once.
        this.viewModelProvider = com.belnoro.coreui.feature.profile.factory.ProfilePresenterModuleFactory.create(InstanceFactory.create(arg0Param), new ProfileRepositoryProvider(appComponentImpl.coreUiComponent), appComponentImpl.resourceProvider, appComponentImpl.profileViewModelFactory(activityProvider));
      }

      @Override
      public void inject(com.belnoro.coreui.feature.profile.email.EmailFragment arg0) {
        injectEmailFragment(arg0);
      }

      private com.belnoro.coreui.feature.profile.email.EmailFragment injectEmailFragment(com.belnoro.coreui.feature.profile.email.EmailFragment instance) {
      FieldInjector.injectField(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        // The view model is resolved at injection.
        com.belnoro.coreui.feature.profile.email.ProfileMembersInjector.injectField(instance, viewModelProvider.get());
        return instance;
      }
    }

    private static final class GenderFragmentSubcomponentFactory implements com.belnoro.coreui.di.ProfileSettingsComponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private GenderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public com.belnoro.coreui.di.ProfileSettingsComponent create(com.belnoro.coreui.feature.profile.genderselect.GenderFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new GenderFragmentSubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class GenderFragmentSubcomponentImpl implements com.belnoro.coreui.di.ProfileSettingsComponent {
      private final AppComponentImpl appComponentImpl;

      private GenderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, com.belnoro.coreui.feature.profile.genderselect.GenderFragment arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(com.belnoro.coreui.feature.profile.genderselect.GenderFragment arg0) {
        injectGenderFragment(arg0);
      }

      private com.belnoro.coreui.feature.profile.genderselect.GenderFragment injectGenderFragment(com.belnoro.coreui.feature.profile.genderselect.GenderFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        javax.inject.Provider fragmentProvider = InstanceFactory.create(instance);
        // DoubleCheck, shared by the fragment and the presenter.
        javax.inject.Provider bindingProvider = DoubleCheck.provider(com.belnoro.coreui.feature.profile.name.ProfileViewFactory.create(fragmentProvider, com.belnoro.coreui.feature.profile.name.ProfileContainerFactory.create(fragmentProvider)));
        // One view model per fragment, over the user data from core.
        javax.inject.Provider viewModelProvider = DoubleCheck.provider(com.belnoro.coreui.feature.profile.name.ProfileModelFactory.create(fragmentProvider, appComponentImpl.resourceProvider, (javax.inject.Provider) com.belnoro.coreui.feature.profile.genderselect.UserDataFactory.create(new UserRepositoryProvider(appComponentImpl.coreUiComponent))));
        com.belnoro.coreui.feature.profile.genderselect.ProfileInjector.setCoreUiProvider(instance, bindingProvider);
        com.belnoro.coreui.feature.profile.genderselect.ProfileInjector.setFragmentProvider(instance, (javax.inject.Provider) com.belnoro.coreui.feature.profile.genderselect.ProfilePresenterFactory.create(bindingProvider, viewModelProvider, (javax.inject.Provider) com.belnoro.coreui.feature.profile.genderselect.FragmentActivityFactory.create(fragmentProvider)));
        return instance;
      }
    }

    /**
     * The home layout fragment is a child of the Home tab, so its injector comes from the Home tab's
     * subcomponent and sees that graph.
     */
    private static final class HomeLayoutFragmentSubcomponentFactory implements com.belnoro.feature.home.factory.HomeLayoutSubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl;

      private HomeLayoutFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.homeFragmentSubcomponentImpl = homeFragmentSubcomponentImpl;
      }

      @Override
      public com.belnoro.feature.home.factory.HomeLayoutSubcomponent create(com.belnoro.homelayout.HomeLayoutFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new HomeLayoutFragmentSubcomponentImpl(appComponentImpl, homeFragmentSubcomponentImpl, arg0);
      }
    }

    /**
     * HomeModule's graph for one home layout fragment: the binding, repository and view model are
     * made once per fragment, so the view returned in onCreateView is the one the binders fill.
     * The sections read the view model lazily, so they are wired through a delegate.
     */
    private static final class HomeLayoutFragmentSubcomponentImpl implements com.belnoro.feature.home.factory.HomeLayoutSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl;

      private javax.inject.Provider<com.belnoro.homelayout.databinding.HomeScreenBinding> bindingProvider;

      private javax.inject.Provider<com.belnoro.homelayout.HomeViewBinder> binderProvider;

      private javax.inject.Provider<ScreenBinder<List<com.belnoro.homelayout.HomeSection>>> screenStateBinderProvider;

      private HomeLayoutFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl, com.belnoro.homelayout.HomeLayoutFragment arg0Param) {
        this.appComponentImpl = appComponentImpl;
        this.homeFragmentSubcomponentImpl = homeFragmentSubcomponentImpl;
        initialize(arg0Param);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final com.belnoro.homelayout.HomeLayoutFragment arg0Param) {
        final CoreUiComponent core = appComponentImpl.coreUiComponent;
        // Typed as plain Fragment, the type these factories take.
        final javax.inject.Provider<androidx.fragment.app.Fragment> fragmentProvider = InstanceFactory.<androidx.fragment.app.Fragment>create(arg0Param);
        javax.inject.Provider activityProvider = new javax.inject.Provider<FragmentActivity>() {
          @Override
          public FragmentActivity get() {
            return arg0Param.requireActivity();
          }
        };
        javax.inject.Provider deeplinkNavigatorProvider = InstanceFactory.create(core.getDeeplinkNavigator());
        javax.inject.Provider deepLinkUrlsProvider = InstanceFactory.create(core.getDeepLinkRouter());
        javax.inject.Provider eventSinkProvider = InstanceFactory.create(core.getFirebaseAnalyticsTracking());
        // The home layout's restaurants API, unscoped, shared as a provider by all sections.
        javax.inject.Provider restaurantsApiProvider = HomeLayoutRestaurantsApiFactory.create(appComponentImpl.apiModule, appComponentImpl.retrofitProvider);
        // A placeholder: every section below receives this provider before it has a target, and
        // setDelegate fills it once the repository exists. Calling get() on it earlier throws
        // IllegalStateException.
        javax.inject.Provider viewModelProvider = new dagger.internal.DelegateFactory();
        // Five non-restaurant sections; each section provider is unscoped and takes the view model
        // placeholder.
        javax.inject.Provider categoriesSectionProvider = com.belnoro.homelayout.categories.HomeLayoutViewModelFactory.create((javax.inject.Provider) com.belnoro.homelayout.categorieslist.data.ProviderBindingFactory.create((javax.inject.Provider) com.belnoro.homelayout.categorieslist.data.RestaurantApiBindingFactory.create(restaurantsApiProvider)), viewModelProvider, deeplinkNavigatorProvider, (javax.inject.Provider) com.belnoro.homelayout.categories.HomeLayoutNavigatorFactory.create(activityProvider, fragmentProvider, deeplinkNavigatorProvider, deepLinkUrlsProvider), (javax.inject.Provider) com.belnoro.homelayout.categories.NavigatorProviderFactory.create(eventSinkProvider), fragmentProvider);
        javax.inject.Provider bannerSectionProvider = com.belnoro.homelayout.banners.HomeLayoutFactory.create((javax.inject.Provider) com.belnoro.homelayout.banners.HomeLayoutRestaurantsFactory.create(restaurantsApiProvider), viewModelProvider, (javax.inject.Provider) com.belnoro.homelayout.banners.DeepLinkHandlerFactory.create(activityProvider, fragmentProvider, deeplinkNavigatorProvider, deepLinkUrlsProvider), (javax.inject.Provider) com.belnoro.homelayout.banners.SessionStoreFactory.create(eventSinkProvider), fragmentProvider);
        javax.inject.Provider brandsSectionProvider = com.belnoro.homelayout.banners.adapter.HomeLayoutFragmentFactory.create((javax.inject.Provider) com.belnoro.homelayout.banners.adapter.RestaurantsModuleFactory.create(restaurantsApiProvider), viewModelProvider, deeplinkNavigatorProvider, (javax.inject.Provider) com.belnoro.homelayout.banners.adapter.NavigatorModuleFactory.create(activityProvider, fragmentProvider, deeplinkNavigatorProvider, deepLinkUrlsProvider), fragmentProvider);
        javax.inject.Provider dealCategoriesSectionProvider = com.belnoro.homelayout.sections.dealcategories.DealCategoriesPresenterFactory.create((javax.inject.Provider) com.belnoro.homelayout.sections.dealcategories.factory.DealCategoriesPresenterFactory.create((javax.inject.Provider) com.belnoro.homelayout.sections.dealcategories.factory.DealCategoriesApiFactory.create(restaurantsApiProvider)), viewModelProvider, deeplinkNavigatorProvider, (javax.inject.Provider) com.belnoro.homelayout.sections.dealcategories.DealCategoriesPresenterFactoryImpl.create(activityProvider, deeplinkNavigatorProvider, deepLinkUrlsProvider), fragmentProvider);
        javax.inject.Provider navigationMenuSectionProvider = com.belnoro.homelayout.sections.navigationmenu.NavigationMenuPresenterFactory.create(viewModelProvider, (javax.inject.Provider) com.belnoro.homelayout.sections.navigationmenu.NavigationMenuNavigatorFactory.create(activityProvider, fragmentProvider, deeplinkNavigatorProvider, deepLinkUrlsProvider), (javax.inject.Provider) com.belnoro.homelayout.sections.navigationmenu.NavigationMenuAuthFactory.create(new AuthServiceProvider(core)), (javax.inject.Provider) com.belnoro.homelayout.sections.navigationmenu.NavigationMenuSettingsFactory.create(eventSinkProvider), fragmentProvider);
        // HomeLayoutProviders' restaurant sections (here and now, restaurants list, recently viewed, A-Z) join
        // HomeModule's set: both contribute a whole set, which Dagger merges into the one set keyed by SectionsMap.
        javax.inject.Provider reservationsProvider = com.belnoro.feature.home.factory.ReservationsProductTypesFactory.create(activityProvider);
        javax.inject.Provider locationProvider = InstanceFactory.create(core.getLocationService());
        javax.inject.Provider trackingHelperProvider = InstanceFactory.create(core.getTrackingHelper());
        // One listener provider shared by the here and now, restaurants and recently viewed
        // sections.
        javax.inject.Provider restaurantsListenerProvider = com.belnoro.homelayout.restaurants.HomeNavigationFactory.create(activityProvider, deeplinkNavigatorProvider, fragmentProvider, reservationsProvider, deepLinkUrlsProvider, trackingHelperProvider);
        javax.inject.Provider hereAndNowSectionProvider = com.belnoro.feature.hereandnow2.HomeDeepLinkFactory.create(viewModelProvider, deeplinkNavigatorProvider, restaurantsListenerProvider, fragmentProvider);
        javax.inject.Provider restaurantsSectionProvider = com.belnoro.homelayout.restaurants.HomePresenterFactory.create((javax.inject.Provider) com.belnoro.homelayout.restaurants.section.TabsSourceFactory.create((javax.inject.Provider) com.belnoro.homelayout.restaurants.section.TabsRestaurantsFactory.create(restaurantsApiProvider, reservationsProvider, locationProvider)), viewModelProvider, deeplinkNavigatorProvider, restaurantsListenerProvider, (javax.inject.Provider) com.belnoro.homelayout.restaurants.HomeRepositoryFactory.create(eventSinkProvider), fragmentProvider);
        // recentlyViewedStore() is called now, while the subcomponent is built, and the result is
        // wrapped; the repository calls it again separately.
        javax.inject.Provider recentlyViewedSectionProvider = com.belnoro.homelayout.di.deeplink.DeepLinkHandlerFactory.create((javax.inject.Provider) com.belnoro.homelayout.restaurant.factory.HomeLayoutDataFactory.create((javax.inject.Provider) com.belnoro.homelayout.restaurant.factory.HomeRestaurantsFactory.create(restaurantsApiProvider, locationProvider, InstanceFactory.create(appComponentImpl.recentlyViewedStore()), reservationsProvider)), viewModelProvider, deeplinkNavigatorProvider, restaurantsListenerProvider, fragmentProvider);
        // The compact list builds its own navigation from the same six inputs instead of reusing
        // restaurantsListenerProvider.
        javax.inject.Provider compactListSectionProvider = com.belnoro.homelayout.compactlist.HomeLayoutPresenterFactory.create((javax.inject.Provider) com.belnoro.homelayout.compactlist.RestaurantsPresenterFactory.create(restaurantsApiProvider), viewModelProvider, deeplinkNavigatorProvider, (javax.inject.Provider) com.belnoro.homelayout.compactlist.NavigationPresenterFactory.create(activityProvider, deeplinkNavigatorProvider, fragmentProvider, reservationsProvider, deepLinkUrlsProvider, trackingHelperProvider), fragmentProvider);
        // Takes the parent HomeFragment's fragmentProvider, not this fragment's.
        javax.inject.Provider restaurantSectionsProvider = com.belnoro.feature.home.factory.HomeLayoutSectionsFactory.create(hereAndNowSectionProvider, homeFragmentSubcomponentImpl.fragmentProvider, recentlyViewedSectionProvider, restaurantsSectionProvider, compactListSectionProvider);
        // The market's SectionsProvider joins the set too: the deals list and the deal cards it inserts after itself.
        javax.inject.Provider dealSectionProvider = new dagger.internal.DelegateFactory();
        javax.inject.Provider dealsListSectionProvider = com.belnoro.market.homelayout.dealslist.DealsViewFactory.create((javax.inject.Provider) com.belnoro.market.homelayout.dealslist.DealsRepositoryFactory.create(com.belnoro.di.DealsApiFactory.create(appComponentImpl.apiModule, appComponentImpl.retrofitProvider), appComponentImpl.resourceProvider), viewModelProvider, deeplinkNavigatorProvider, fragmentProvider);
        // The deal section's deep link handler needs the deal section provider itself, so it gets
        // the placeholder and setDelegate closes the loop; a second setDelegate on the same
        // placeholder throws IllegalStateException.
        dagger.internal.DelegateFactory.setDelegate(dealSectionProvider, com.belnoro.market.dealsection.FragmentNavigatorFactory.create(viewModelProvider, (javax.inject.Provider) com.belnoro.market.dealsection.DeeplinkHandlerFactory.create(activityProvider, dealSectionProvider, deeplinkNavigatorProvider, deepLinkUrlsProvider), fragmentProvider));
        javax.inject.Provider marketSectionsProvider = com.belnoro.market.di.SectionsFactory.create(dealsListSectionProvider, dealSectionProvider);
        // SetFactory.builder(0, 3): no single-element providers and three collection providers.
        // The set is rebuilt on each get(), and sectionsProvider is unscoped, so the map is
        // rebuilt too.
        final javax.inject.Provider<Map<Integer, com.belnoro.homelayout.sections.base.SectionDefinition<?>>> sectionsProvider = com.belnoro.homelayout.SectionsMap_Factory.create(dagger.internal.SetFactory.<com.belnoro.homelayout.sections.base.SectionDefinition<?>>builder(0, 3).addCollectionProvider((javax.inject.Provider) com.belnoro.homelayout.SectionSet_Factory.create(categoriesSectionProvider, bannerSectionProvider, brandsSectionProvider, dealCategoriesSectionProvider, navigationMenuSectionProvider)).addCollectionProvider(restaurantSectionsProvider).addCollectionProvider(marketSectionsProvider).build());
        final javax.inject.Provider<com.belnoro.service.home.HomeAPI> homeApiProvider = HomeApiFactory.create(appComponentImpl.apiModule, appComponentImpl.retrofitProvider);
        // Reads eight inputs at first get(); the DoubleCheck keeps one repository for this
        // fragment, and a null from createRepository throws through checkNotNullFromProvides.
        javax.inject.Provider<com.belnoro.homelayout.HomeRepository> repositoryProvider = DoubleCheck.provider(new javax.inject.Provider<com.belnoro.homelayout.HomeRepository>() {
          @Override
          public com.belnoro.homelayout.HomeRepository get() {
            return Preconditions.checkNotNullFromProvides(com.belnoro.homelayout.HomeModule.createRepository(fragmentProvider.get(), homeApiProvider.get(), Preconditions.checkNotNullFromComponent(core.getAppConfig()), Preconditions.checkNotNullFromComponent(core.getUserApi()), appComponentImpl.recentlyViewedStore(), appComponentImpl.activitiesRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(core.getLocationService()), sectionsProvider.get()));
          }
        });
        // Closes the cycle: the sections need the view model, the view model needs the repository,
        // the repository needs the section map, and the map needs the sections. After this
        // statement, get() on the placeholder returns the one cached view model.
        dagger.internal.DelegateFactory.setDelegate(viewModelProvider, DoubleCheck.provider(com.belnoro.homelayout.HomeViewModelProvider_Factory.create(fragmentProvider, repositoryProvider)));
        // DoubleCheck, so the view onCreateView returns and the sections presenter share one
        // binding.
        this.bindingProvider = DoubleCheck.provider(com.belnoro.homelayout.HomeBindingProvider_Factory.create(fragmentProvider, com.belnoro.homelayout.ContainerView_Factory.create(fragmentProvider)));
        this.binderProvider = com.belnoro.homelayout.HomeController_Factory.create(bindingProvider, viewModelProvider, (javax.inject.Provider) com.belnoro.homelayout.HomeSectionsPresenter_Factory.create(bindingProvider, sectionsProvider));
        // The section list state shares the binding and repository.
        this.screenStateBinderProvider = com.belnoro.homelayout.HomeSectionsLiveData_Factory.create(activityProvider, bindingProvider, repositoryProvider);
      }

      @Override
      public void inject(com.belnoro.homelayout.HomeLayoutFragment arg0) {
        injectHomeLayoutFragment(arg0);
      }

      private com.belnoro.homelayout.HomeLayoutFragment injectHomeLayoutFragment(com.belnoro.homelayout.HomeLayoutFragment instance) {
        // The injector comes from the Home tab's subcomponent, so fragments nested in this one
        // resolve through that map as well.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, homeFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
        com.belnoro.homelayout.HomeFragment_MembersInjector.injectController(instance, binderProvider);
        com.belnoro.homelayout.HomeFragment_MembersInjector.injectSections(instance, screenStateBinderProvider);
        com.belnoro.homelayout.HomeFragment_MembersInjector.injectBinding(instance, bindingProvider);
        return instance;
      }
    }

    private static final class LocalizedDeeplinkValidationActivitySubcomponentFactory implements com.belnoro.coreui.di.DeeplinkValidationComponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private LocalizedDeeplinkValidationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public com.belnoro.coreui.di.DeeplinkValidationComponent create(com.belnoro.coreui.feature.deeplinks.LocalizedDeeplinkValidationActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new LocalizedDeeplinkValidationActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class LocalizedDeeplinkValidationActivitySubcomponentImpl implements com.belnoro.coreui.di.DeeplinkValidationComponent {
      private final AppComponentImpl appComponentImpl;

      private LocalizedDeeplinkValidationActivitySubcomponentImpl(AppComponentImpl appComponentImpl, com.belnoro.coreui.feature.deeplinks.LocalizedDeeplinkValidationActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(com.belnoro.coreui.feature.deeplinks.LocalizedDeeplinkValidationActivity arg0) {
        injectLocalizedDeeplinkValidationActivity(arg0);
      }

      private com.belnoro.coreui.feature.deeplinks.LocalizedDeeplinkValidationActivity injectLocalizedDeeplinkValidationActivity(com.belnoro.coreui.feature.deeplinks.LocalizedDeeplinkValidationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        javax.inject.Provider<AppCompatActivity> activityProvider = InstanceFactory.<AppCompatActivity>create(instance);
        javax.inject.Provider appConfigProvider = InstanceFactory.create(core.getAppConfig());
        javax.inject.Provider deeplinkNavigatorProvider = InstanceFactory.create(core.getDeeplinkNavigator());
        // Unscoped; the presenter and the navigator make separate get() calls, each running
        // DeeplinkNavigatorFactory.
        javax.inject.Provider<com.belnoro.coreui.feature.deeplinks.ActivityDeeplinkRouter> routerProvider = com.belnoro.coreui.feature.deeplinks.DeeplinkNavigatorFactory.create(activityProvider, deeplinkNavigatorProvider);
        // The three presenter inputs are built now.
        com.belnoro.coreui.feature.deeplinks.LocalizedDeeplinkValidationActivityInjector.injectPresenter(instance, com.belnoro.coreui.feature.deeplinks.LocalizedDeeplinkValidationPresenterFactory.newInstance(com.belnoro.coreui.feature.deeplinks.factories.ActivityNavigatorFactory.create(activityProvider).get(), routerProvider.get(), com.belnoro.coreui.feature.deeplinks.factories.DeeplinkPresenterFactory.create(activityProvider, appConfigProvider, deeplinkNavigatorProvider, com.belnoro.coreui.feature.deeplinks.factories.SelectCityPresenterFactory.create(appConfigProvider, InstanceFactory.create(core.getConfigApi()))).get()));
        com.belnoro.coreui.feature.deeplinks.LocalizedDeeplinkValidationActivityInjector.injectNavigator(instance, routerProvider.get());
        return instance;
      }
    }

    private static final class LoginFragmentSubcomponentFactory implements com.belnoro.coreui.di.RelatedFeatureComponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private LoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public com.belnoro.coreui.di.RelatedFeatureComponent create(com.belnoro.coreui.auth.injector.LoginFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new LoginFragmentSubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * The sign-in form's graph for one fragment: the binding and the view model are made once and
     * shared by the form's binder and the facebook controller.
     */
    private static final class LoginFragmentSubcomponentImpl implements com.belnoro.coreui.di.RelatedFeatureComponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<com.belnoro.coreui.binding2.LoginFormBindingBase> bindingProvider;

      private javax.inject.Provider<com.belnoro.coreui.auth.injector.LoginBinder> binderProvider;

      private javax.inject.Provider<com.belnoro.coreui.auth.factory.FacebookAuthController> facebookControllerProvider;

      private LoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, com.belnoro.coreui.auth.injector.LoginFragment arg0Param) {
        this.appComponentImpl = appComponentImpl;
        initialize(arg0Param);
      }

      private void initialize(final com.belnoro.coreui.auth.injector.LoginFragment arg0Param) {
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        javax.inject.Provider<com.belnoro.coreui.auth.injector.LoginFragment> fragmentProvider = InstanceFactory.create(arg0Param);
        // Two wrappers over the same fragment, one typed as LoginFragment and one as Fragment, for
        // factories that take either.
        javax.inject.Provider<androidx.fragment.app.Fragment> plainFragmentProvider = InstanceFactory.<androidx.fragment.app.Fragment>create(arg0Param);
        javax.inject.Provider<AnalyticsEventSink> analyticsProvider = InstanceFactory.create(Preconditions.checkNotNullFromComponent(core.getFirebaseAnalyticsTracking()));
        javax.inject.Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> crashlyticsProvider = InstanceFactory.create(Preconditions.checkNotNullFromComponent(core.getCrashlytics()));
        javax.inject.Provider authViewModelProvider = com.belnoro.coreui.feature.auth.page.AuthPresenterFactory.create(new AuthServiceProvider(core), new UserRepositoryProvider(core), new LocalNotificationServiceProvider(core));
        this.bindingProvider = DoubleCheck.provider(com.belnoro.coreui.facebook.binding.AuthViewFactory.create(fragmentProvider, com.belnoro.coreui.facebook.binding.AuthContainerFactory.create(fragmentProvider)));
        // One view model per fragment, read by the binder and, through AuthObservableFactory, by
        // the sign-in controller.
        javax.inject.Provider<com.belnoro.coreui.auth.injector.LoginViewModel> viewModelProvider = DoubleCheck.provider(com.belnoro.coreui.facebook.binding.AuthViewModelFactory.create(plainFragmentProvider, analyticsProvider, authViewModelProvider, appComponentImpl.resourceProvider, InstanceFactory.create(Preconditions.checkNotNullFromComponent(core.getEventLogger())), new UserRepositoryProvider(core), crashlyticsProvider, new FeatureToggleSourceProvider(core)));
        this.binderProvider = com.belnoro.coreui.auth.injector.AuthPresenterFactory.create(bindingProvider, plainFragmentProvider, analyticsProvider, viewModelProvider, com.belnoro.coreui.facebook.binding.AuthNavigatorFactory.create(fragmentProvider), (javax.inject.Provider) com.belnoro.coreui.auth.injector.FragmentHelperFactory.create(plainFragmentProvider));
        // The controller gets its button from the shared binding.
        this.facebookControllerProvider = com.belnoro.coreui.facebook.binding.AuthPresenterFactory.create(com.belnoro.coreui.facebook.binding.AuthFragmentManagerFactory.create(fragmentProvider), com.belnoro.coreui.facebook.binding.AuthButtonFactory.create(bindingProvider), com.belnoro.coreui.facebook.binding.AuthObservableFactory.create(viewModelProvider), analyticsProvider, com.belnoro.coreui.facebook.binding.AuthServiceFactory.create(), crashlyticsProvider);
      }

      @Override
      public void inject(com.belnoro.coreui.auth.injector.LoginFragment arg0) {
        injectLoginFragment(arg0);
      }

      private com.belnoro.coreui.auth.injector.LoginFragment injectLoginFragment(com.belnoro.coreui.auth.injector.LoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        // Three providers, resolved by the fragment later.
        com.belnoro.coreui.auth.injector.AuthFragmentInjector.injectViewModelProvider(instance, bindingProvider);
        com.belnoro.coreui.auth.injector.AuthFragmentInjector.injectPresenterProvider(instance, binderProvider);
        com.belnoro.coreui.auth.injector.AuthFragmentInjector.injectFlowProvider(instance, facebookControllerProvider);
        return instance;
      }
    }

    private static final class NameEditDialogSubcomponentFactory implements com.belnoro.coreui.feature.profile.factory.ProfileItemSubcomponent.ProfileItemSubcomponentBuilder {
      private final AppComponentImpl appComponentImpl;

      private NameEditDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public com.belnoro.coreui.feature.profile.factory.ProfileItemSubcomponent create(com.belnoro.coreui.feature.profile.name2.NameEditDialog arg0) {
        Preconditions.checkNotNull(arg0);
        return new NameEditDialogSubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * The name sheet's graph: its view model works on the hosting profile screen's view model.
     */
    private static final class NameEditDialogSubcomponentImpl implements com.belnoro.coreui.feature.profile.factory.ProfileItemSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<com.belnoro.coreui.feature.profile.name2.NameViewModel> viewModelProvider;

      private NameEditDialogSubcomponentImpl(AppComponentImpl appComponentImpl, final com.belnoro.coreui.feature.profile.name2.NameEditDialog arg0Param) {
        this.appComponentImpl = appComponentImpl;
        // Called lazily; requireActivity() throws if the dialog is not attached when the view
        // model is first needed.
        javax.inject.Provider<AppCompatActivity> activityProvider = () -> (AppCompatActivity) arg0Param.requireActivity();
        this.viewModelProvider = com.belnoro.coreui.feature.profile.factory.ProfileViewModuleFactory.create(InstanceFactory.create(arg0Param), new ProfileRepositoryProvider(appComponentImpl.coreUiComponent), appComponentImpl.resourceProvider, appComponentImpl.profileViewModelFactory(activityProvider));
      }

      @Override
      public void inject(com.belnoro.coreui.feature.profile.name2.NameEditDialog arg0) {
        // The work is done inline: the injector field first, then the view model; each inject()
        // runs ProfileViewModuleFactory again.
        FieldInjector.injectField(arg0, appComponentImpl.dispatchingAndroidInjectorOfObject());
        com.belnoro.coreui.feature.profile.name2.ProfileFieldInjector.injectField(arg0, viewModelProvider.get());
      }
    }

    private static final class PhoneEditDialogSubcomponentFactory implements com.belnoro.coreui.feature.profile.factory.ProfileDetailSubcomponent.ProfileDetailSubcomponentBuilder {
      private final AppComponentImpl appComponentImpl;

      private PhoneEditDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public com.belnoro.coreui.feature.profile.factory.ProfileDetailSubcomponent create(com.belnoro.coreui.feature.profile.phone.PhoneEditDialog arg0) {
        Preconditions.checkNotNull(arg0);
        return new PhoneEditDialogSubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class PhoneEditDialogSubcomponentImpl implements com.belnoro.coreui.feature.profile.factory.ProfileDetailSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<com.belnoro.coreui.feature.profile.phone.PhoneViewModel> viewModelProvider;

      private PhoneEditDialogSubcomponentImpl(AppComponentImpl appComponentImpl, final com.belnoro.coreui.feature.profile.phone.PhoneEditDialog arg0Param) {
        this.appComponentImpl = appComponentImpl;
        javax.inject.Provider<AppCompatActivity> activityProvider = () -> (AppCompatActivity) arg0Param.requireActivity();
        // Its own IsOtpEnabledUseCase provider over the same sources as the one inside
        // profileViewModelFactory; the two are separate provider objects.
        javax.inject.Provider<com.belnoro.coreui.feature.profile.IsOtpEnabledUseCase> otpEnabled = com.belnoro.coreui.feature.profile.ProfilePresenterFactory.create(new UserRepositoryProvider(appComponentImpl.coreUiComponent), InstanceFactory.create(Preconditions.checkNotNullFromComponent(appComponentImpl.coreUiComponent.getConfigApi())));
        // The phone view model is built from the dialog, the profile repository, the use case, the
        // resources and the shared profile factory.
        this.viewModelProvider = com.belnoro.coreui.feature.profile.factory.ProfileRouterFactory.create(InstanceFactory.create(arg0Param), new ProfileRepositoryProvider(appComponentImpl.coreUiComponent), otpEnabled, appComponentImpl.resourceProvider, appComponentImpl.profileViewModelFactory(activityProvider));
      }

      @Override
      public void inject(com.belnoro.coreui.feature.profile.phone.PhoneEditDialog arg0) {
        injectPhoneEditDialog(arg0);
      }

      private com.belnoro.coreui.feature.profile.phone.PhoneEditDialog injectPhoneEditDialog(com.belnoro.coreui.feature.profile.phone.PhoneEditDialog instance) {
      FieldInjector.injectField(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        com.belnoro.coreui.feature.profile.phone.ProfileComponentInjector.injectDelegate(instance, viewModelProvider.get());
        return instance;
      }
    }

    private static final class ProfileActivitySubcomponentFactory implements com.belnoro.coreui.di.ProfileActivityComponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private ProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public com.belnoro.coreui.di.ProfileActivityComponent create(com.belnoro.coreui.feature.profile.ProfileActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new ProfileActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * The profile's graph for one activity; the binding is the content view and the view model the
     * activity's, made once and shared by the renderer and the presenter.
     */
    private static final class ProfileActivitySubcomponentImpl implements com.belnoro.coreui.di.ProfileActivityComponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<com.belnoro.coreui.binding2.CoordinatorScreenBinding> bindingProvider;

      private javax.inject.Provider<com.belnoro.coreui.feature.profile.ProfileViewModel> viewModelProvider;

      private ProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl, com.belnoro.coreui.feature.profile.ProfileActivity arg0Param) {
        this.appComponentImpl = appComponentImpl;
        initialize(arg0Param);
      }

      private void initialize(final com.belnoro.coreui.feature.profile.ProfileActivity arg0Param) {
        javax.inject.Provider<AppCompatActivity> activityProvider = InstanceFactory.<AppCompatActivity>create(arg0Param);
        this.bindingProvider = DoubleCheck.provider(com.belnoro.coreui.feature.profile.factory.ProfileDialogFactory.create(activityProvider));
        // DoubleCheck around the shared factory, so the activity's presenter and renderer get one
        // view model; the sheets reach it through their own factory calls with this activity.
        this.viewModelProvider = DoubleCheck.provider(appComponentImpl.profileViewModelFactory(activityProvider));
      }

      @Override
      public void inject(com.belnoro.coreui.feature.profile.ProfileActivity arg0) {
        injectProfileActivity(arg0);
      }

      private com.belnoro.coreui.feature.profile.ProfileActivity injectProfileActivity(com.belnoro.coreui.feature.profile.ProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        com.belnoro.coreui.binding2.CoordinatorScreenBinding binding = bindingProvider.get();
        com.belnoro.coreui.feature.profile.ProfileViewModel viewModel = viewModelProvider.get();
        com.belnoro.coreui.feature.profile.ProfileActivityInjector.injectNavigator(instance, binding);
        // The renderer and the presenter share the binding and the view model, and the navigator
        // reads the two core deep link objects now.
        com.belnoro.coreui.feature.profile.ProfileActivityInjector.injectPresenter(instance, new com.belnoro.coreui.feature.profile.ProfilePresenter(binding, new com.belnoro.coreui.feature.profile.ProfileStateRenderer(instance, binding, viewModel), viewModel, new com.belnoro.coreui.feature.profile.ProfileNavigatorImpl(instance, Preconditions.checkNotNullFromComponent(core.getDeepLinkRouter()), Preconditions.checkNotNullFromComponent(core.getDeeplinkNavigator()))));
        return instance;
      }
    }

    private static final class QrCodeDialogFragmentSubcomponentFactory implements com.belnoro.feature.reservation.confirmation.di.ConfirmationFlowSubcomponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private QrCodeDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public com.belnoro.feature.reservation.confirmation.di.ConfirmationFlowSubcomponent create(com.belnoro.feature.reservation.confirmation.QrCodeDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new QrCodeDialogFragmentSubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class QrCodeDialogFragmentSubcomponentImpl implements com.belnoro.feature.reservation.confirmation.di.ConfirmationFlowSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private QrCodeDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, com.belnoro.feature.reservation.confirmation.QrCodeDialogFragment arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(com.belnoro.feature.reservation.confirmation.QrCodeDialogFragment arg0) {
        injectQrCodeDialogFragment(arg0);
      }

      private com.belnoro.feature.reservation.confirmation.QrCodeDialogFragment injectQrCodeDialogFragment(com.belnoro.feature.reservation.confirmation.QrCodeDialogFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        // A new ReservationViewModelProvider module per injection.
        com.belnoro.feature.reservation.confirmation.ConfirmationHelperInjector.injectHelper(instance, com.belnoro.feature.reservation.confirmation.di.ConfirmationFlowFactory.create(new com.belnoro.feature.reservation.confirmation.di.ReservationViewModelProvider(), InstanceFactory.create(instance), appComponentImpl.resourceProvider).get());
        return instance;
      }
    }

    private static final class RegisterFragmentSubcomponentFactory implements com.belnoro.coreui.di.SecondaryFeatureComponent.Builder {
      private final AppComponentImpl appComponentImpl;

      private RegisterFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public com.belnoro.coreui.di.SecondaryFeatureComponent create(com.belnoro.coreui.register.RegisterFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new RegisterFragmentSubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class RegisterFragmentSubcomponentImpl implements com.belnoro.coreui.di.SecondaryFeatureComponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<com.belnoro.coreui.binding2.LoginFormBinding> registerBindingProvider;

      private javax.inject.Provider<com.belnoro.coreui.register.RegisterViewBinder> registerBinderProvider;

      private javax.inject.Provider<com.belnoro.coreui.auth.factory.FacebookAuthController> registerFacebookProvider;

      private RegisterFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, com.belnoro.coreui.register.RegisterFragment arg0Param) {
        this.appComponentImpl = appComponentImpl;
        initializeRegister(arg0Param);
      }

      /** The register page's graph, as the login page's: its form binding, view model, binder and Facebook button. */
      private void initializeRegister(final com.belnoro.coreui.register.RegisterFragment arg0Param) {
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        javax.inject.Provider<com.belnoro.coreui.register.RegisterFragment> fragmentProvider = InstanceFactory.create(arg0Param);
        javax.inject.Provider<androidx.fragment.app.Fragment> plainFragmentProvider = InstanceFactory.<androidx.fragment.app.Fragment>create(arg0Param);
        javax.inject.Provider<AnalyticsEventSink> analyticsProvider = InstanceFactory.create(Preconditions.checkNotNullFromComponent(core.getFirebaseAnalyticsTracking()));
        javax.inject.Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> crashlyticsProvider = InstanceFactory.create(Preconditions.checkNotNullFromComponent(core.getCrashlytics()));
        javax.inject.Provider authViewModelProvider = com.belnoro.coreui.feature.auth.page.AuthPresenterFactory.create(new AuthServiceProvider(core), new UserRepositoryProvider(core), new LocalNotificationServiceProvider(core));
        this.registerBindingProvider = DoubleCheck.provider(com.belnoro.coreui.auth.facebookregister.PageControllerFactory.create(fragmentProvider, com.belnoro.coreui.auth.facebookregister.PageContainerFactory.create(fragmentProvider)));
        // Fewer inputs than the login view model: no event logger, user repository or crash
        // reporting.
        javax.inject.Provider<com.belnoro.coreui.register.RegisterViewModel> viewModelProvider = DoubleCheck.provider(com.belnoro.coreui.auth.facebookregister.PageViewModelFactory.create(plainFragmentProvider, analyticsProvider, authViewModelProvider, appComponentImpl.resourceProvider, new FeatureToggleSourceProvider(core)));
        this.registerBinderProvider = com.belnoro.coreui.register.PresenterFactory.create(registerBindingProvider, plainFragmentProvider, analyticsProvider, viewModelProvider, com.belnoro.coreui.auth.facebookregister.AuthPageFactory.create(fragmentProvider), (javax.inject.Provider) com.belnoro.coreui.auth.injector.FragmentHelperFactory.create(plainFragmentProvider));
        // The controller shares the binding and the view model with the binder.
        this.registerFacebookProvider = com.belnoro.coreui.auth.facebookregister.PagePresenterFactory.create(com.belnoro.coreui.auth.facebookregister.PageFragmentManagerFactory.create(fragmentProvider), com.belnoro.coreui.auth.facebookregister.PageButtonFactory.create(registerBindingProvider), com.belnoro.coreui.auth.facebookregister.PageObservableBooleanFactory.create(viewModelProvider), analyticsProvider, com.belnoro.coreui.auth.facebookregister.AuthenticationFactory.create(), crashlyticsProvider);
      }

      @Override
      public void inject(com.belnoro.coreui.register.RegisterFragment arg0) {
        injectRegisterFragment(arg0);
      }

      private com.belnoro.coreui.register.RegisterFragment injectRegisterFragment(com.belnoro.coreui.register.RegisterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        com.belnoro.coreui.register.PresenterInjector.injectPageContext(instance, registerBindingProvider);
        com.belnoro.coreui.register.PresenterInjector.injectPresenter(instance, registerBinderProvider);
        com.belnoro.coreui.register.PresenterInjector.injectPageState(instance, registerFacebookProvider);
        return instance;
      }
    }

    private static final class ResetPasswordDialogSubcomponentFactory implements com.belnoro.coreui.feature.profile.factory.ProfileListSubcomponent.ProfileListSubcomponentBuilder {
      private final AppComponentImpl appComponentImpl;

      private ResetPasswordDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public com.belnoro.coreui.feature.profile.factory.ProfileListSubcomponent create(com.belnoro.coreui.feature.profile.password.ResetPasswordDialog arg0) {
        Preconditions.checkNotNull(arg0);
        return new ResetPasswordDialogSubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class ResetPasswordDialogSubcomponentImpl implements com.belnoro.coreui.feature.profile.factory.ProfileListSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<com.belnoro.coreui.feature.profile.password.PasswordViewModel> viewModelProvider;

      private ResetPasswordDialogSubcomponentImpl(final AppComponentImpl appComponentImpl, final com.belnoro.coreui.feature.profile.password.ResetPasswordDialog arg0Param) {
        this.appComponentImpl = appComponentImpl;
        javax.inject.Provider<AppCompatActivity> activityProvider = () -> (AppCompatActivity) arg0Param.requireActivity();
        // A method reference serves as the Provider, so each get() calls getSessionRepository()
        // and its null check.
        this.viewModelProvider = com.belnoro.coreui.feature.profile.factory.ProfileAnalyticsFactory.create(InstanceFactory.create(arg0Param), appComponentImpl::getSessionRepository, appComponentImpl.resourceProvider, appComponentImpl.profileViewModelFactory(activityProvider));
      }

      @Override
      public void inject(com.belnoro.coreui.feature.profile.password.ResetPasswordDialog arg0) {
        injectResetPasswordDialog(arg0);
      }

      private com.belnoro.coreui.feature.profile.password.ResetPasswordDialog injectResetPasswordDialog(com.belnoro.coreui.feature.profile.password.ResetPasswordDialog instance) {
      FieldInjector.injectField(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        com.belnoro.coreui.feature.profile.password.SettingsFieldInjector.injectField(instance, viewModelProvider.get());
        return instance;
      }
    }

    private static final class SearchFragmentSubcomponentFactory implements com.belnoro.feature.search.factory.SearchComponentContract.SearchComponentContractBuilder {
      private final AppComponentImpl appComponentImpl;

      private SearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public com.belnoro.feature.search.factory.SearchComponentContract create(com.belnoro.feature.search.di.SearchFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SearchFragmentSubcomponentImpl(appComponentImpl, arg0);
      }
    }

    /**
     * The nearby search module's graph for one fragment: the binding is inflated once (the view
     * onCreateView returns is the one the binder fills); the view models come from the activity's
     * and fragment's ViewModel stores.
     */
    private static final class SearchFragmentSubcomponentImpl implements com.belnoro.feature.search.factory.SearchComponentContract {
      private final AppComponentImpl appComponentImpl;

      private javax.inject.Provider<com.belnoro.binding.SearchBinding4> bindingProvider;

      private javax.inject.Provider<com.belnoro.feature.search.di.SearchBinder> binderProvider;

      private javax.inject.Provider<com.belnoro.coreui.location.binding.FragmentLocationBinder<Object>> permissionsBinderProvider;

      private SearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, com.belnoro.feature.search.di.SearchFragment arg0Param) {
        this.appComponentImpl = appComponentImpl;
        initialize(arg0Param);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final com.belnoro.feature.search.di.SearchFragment arg0Param) {
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        javax.inject.Provider<androidx.fragment.app.Fragment> fragmentProvider = InstanceFactory.<androidx.fragment.app.Fragment>create(arg0Param);
        // Asks for the activity on each get() and casts it; a host that is not an
        // AppCompatActivity throws ClassCastException.
        javax.inject.Provider<AppCompatActivity> activityProvider = new javax.inject.Provider<AppCompatActivity>() {
          @Override
          public AppCompatActivity get() {
            return (AppCompatActivity) arg0Param.requireActivity();
          }
        };
        javax.inject.Provider appConfigProvider = InstanceFactory.create(core.getAppConfig());
        this.bindingProvider = DoubleCheck.provider(com.belnoro.feature.search.di.NavigatorFactory.create(fragmentProvider));
        // A new SortGridModule per fragment.
        javax.inject.Provider paxViewModelProvider = DoubleCheck.provider(com.belnoro.app.component.ServiceProvider.create(new com.belnoro.app.component.SortGridModule(), (javax.inject.Provider) activityProvider, appConfigProvider));
        javax.inject.Provider<com.belnoro.feature.search.di.SearchNearViewModel> coordinatorProvider = com.belnoro.feature.search.di.SearchCoordinatorFactory.create(activityProvider, com.belnoro.feature.search.di.EventBusFactory.create(fragmentProvider), paxViewModelProvider, appConfigProvider);
        javax.inject.Provider<com.belnoro.feature.search.di.SearchRouter> routerProvider = com.belnoro.feature.search.di.SearchRouterFactory.create((javax.inject.Provider) activityProvider, fragmentProvider, com.belnoro.feature.search.factory.SearchTypeFactory.create(activityProvider));
        // Unscoped binder, handed to the fragment as a provider.
        this.binderProvider = com.belnoro.feature.search.di.SearchPresenterFactory.create(fragmentProvider, bindingProvider, coordinatorProvider, com.belnoro.feature.search.di.SearchInteractorFactory.create(coordinatorProvider, bindingProvider), routerProvider);
        this.permissionsBinderProvider = com.belnoro.feature.search.di.ToolbarControllerFactory.create(fragmentProvider);
      }

      @Override
      public void inject(com.belnoro.feature.search.di.SearchFragment arg0) {
        injectSearchFragment(arg0);
      }

      private com.belnoro.feature.search.di.SearchFragment injectSearchFragment(com.belnoro.feature.search.di.SearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        com.belnoro.feature.search.di.SearchFragmentMembersInjector.setNavigator(instance, bindingProvider);
        com.belnoro.feature.search.di.SearchFragmentMembersInjector.setPresenter(instance, binderProvider);
        com.belnoro.feature.search.di.SearchFragmentMembersInjector.setToolbarController(instance, permissionsBinderProvider);
        return instance;
      }
    }

    private static final class SearchScreenFragmentSubcomponentFactory implements com.belnoro.feature.search.factory.SearchComponentContractAlt.SearchComponentContractAltBuilder {
      private final AppComponentImpl appComponentImpl;

      private SearchScreenFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public com.belnoro.feature.search.factory.SearchComponentContractAlt create(com.belnoro.feature.search.screen.SearchFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SearchScreenFragmentSubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class SearchScreenFragmentSubcomponentImpl implements com.belnoro.feature.search.factory.SearchComponentContractAlt {
      private final AppComponentImpl appComponentImpl;

      private SearchScreenFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, com.belnoro.feature.search.screen.SearchFragment arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(com.belnoro.feature.search.screen.SearchFragment arg0) {
        injectSearchScreenFragment(arg0);
      }

      private com.belnoro.feature.search.screen.SearchFragment injectSearchScreenFragment(com.belnoro.feature.search.screen.SearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        javax.inject.Provider fragmentProvider = InstanceFactory.create(instance);
        // Resolves the activity now, at injection; requireActivity() throws if the fragment has no
        // activity yet.
        javax.inject.Provider activityProvider = InstanceFactory.create(instance.requireActivity());
        javax.inject.Provider appConfigProvider = InstanceFactory.create(core.getAppConfig());
        javax.inject.Provider serviceTypeProvider = com.belnoro.feature.search.factory.SearchTypeFactory.create(activityProvider);
        javax.inject.Provider paxViewModelProvider = DoubleCheck.provider(com.belnoro.app.component.ServiceProvider.create(new com.belnoro.app.component.SortGridModule(), activityProvider, appConfigProvider));
        javax.inject.Provider searchViewModelProvider = DoubleCheck.provider(com.belnoro.feature.search.factory.SearchResultFactory.create(activityProvider, paxViewModelProvider, com.belnoro.feature.search.factory.SearchStringFactory.create(activityProvider), appComponentImpl.resourceProvider, serviceTypeProvider, (javax.inject.Provider) com.belnoro.feature.search.SearchPresenterFactory.create(InstanceFactory.create(core.getFirebaseAnalyticsTracking()))));
        javax.inject.Provider bindingProvider = DoubleCheck.provider(com.belnoro.feature.search.screen.ScreenNavigatorFactory.create(fragmentProvider));
        // The suggestion view model takes the search and pax view models from their DoubleChecks.
        javax.inject.Provider suggestionViewModelProvider = DoubleCheck.provider(com.belnoro.feature.search.screen.SearchScreenFactory.create(activityProvider, appComponentImpl.resourceProvider, com.belnoro.coreui.injection.auth.AuthFactory.create(appComponentImpl.resourceProvider, new AuthServiceProvider(core)), searchViewModelProvider, paxViewModelProvider, (javax.inject.Provider) com.belnoro.feature.search.screen.SuggestionsRepositoryFactory.create(appComponentImpl.searchSuggestionApiProvider, appConfigProvider, serviceTypeProvider), appConfigProvider));
        com.belnoro.feature.search.screen.SearchSuggestionViewModel suggestionViewModel = (com.belnoro.feature.search.screen.SearchSuggestionViewModel) suggestionViewModelProvider.get();
        com.belnoro.binding.SearchResultsBinding binding = (com.belnoro.binding.SearchResultsBinding) bindingProvider.get();
        com.belnoro.feature.search.screen.SearchFragmentMembersInjector.setNavigator(instance, bindingProvider);
        // The binder and the suggestion binder share the binding and the suggestion view model.
        com.belnoro.feature.search.screen.SearchFragmentMembersInjector.setPresenter(instance, new com.belnoro.feature.search.screen.SearchBinder(binding, suggestionViewModel, new com.belnoro.feature.search.screen.SearchSuggestionBinder(suggestionViewModel, binding), (com.belnoro.feature.search.screen.SearchSuggestionNavigator) com.belnoro.feature.search.screen.SearchPageFactory.create(activityProvider, fragmentProvider, serviceTypeProvider, InstanceFactory.create(core.getTrackingHelper())).get()));
        return instance;
      }
    }

    private static final class TakeAwayMenuCategoryFragmentSubcomponentFactory implements com.belnoro.feature.menucart.CategoryFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private TakeAwayMenuCategoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public com.belnoro.feature.menucart.CategoryFragmentSubcomponent create(com.belnoro.feature.menucart.adapters.TakeAwayMenuCategoryFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new TakeAwayMenuCategoryFragmentSubcomponentImpl(appComponentImpl, arg0);
      }
    }

    private static final class TakeAwayMenuCategoryFragmentSubcomponentImpl implements com.belnoro.feature.menucart.CategoryFragmentSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private TakeAwayMenuCategoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, com.belnoro.feature.menucart.adapters.TakeAwayMenuCategoryFragment arg0Param) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(com.belnoro.feature.menucart.adapters.TakeAwayMenuCategoryFragment arg0) {
        injectTakeAwayMenuCategoryFragment(arg0);
      }

      private com.belnoro.feature.menucart.adapters.TakeAwayMenuCategoryFragment injectTakeAwayMenuCategoryFragment(com.belnoro.feature.menucart.adapters.TakeAwayMenuCategoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreUiComponent core = appComponentImpl.coreUiComponent;
        javax.inject.Provider<com.belnoro.feature.menucart.adapters.TakeAwayMenuCategoryFragment> fragmentProvider = InstanceFactory.create(instance);
        // Cast at injection: a host other than TakeAwayMenuActivity throws ClassCastException
        // here.
        javax.inject.Provider<TakeAwayMenuActivity> activityProvider = InstanceFactory.create((TakeAwayMenuActivity) instance.requireActivity());
        // Its own DoubleChecks, separate from the activity subcomponent's, so any sharing with the
        // activity can only come from inside the factories.
        javax.inject.Provider repositoryProvider = DoubleCheck.provider(com.belnoro.feature.menucart.RestaurantMenuFactory.create(RestaurantMenuApiFactory.create(appComponentImpl.apiModule, appComponentImpl.retrofitProvider), com.belnoro.feature.menucart.RestaurantDetailFactory.create(activityProvider), InstanceFactory.create(core.getCartRepository()), new AuthServiceProvider(core)));
        javax.inject.Provider menuViewModelProvider = DoubleCheck.provider(com.belnoro.feature.menucart.MenuStateFactory.create(activityProvider, repositoryProvider, com.belnoro.feature.menucart.MenuTitleFactory.create(activityProvider), new AuthServiceProvider(core), com.belnoro.feature.menucart.MenuDataSourceFactory.create(InstanceFactory.create(core.getFirebaseAnalyticsTracking())), appComponentImpl.resourceProvider));
        javax.inject.Provider bindingProvider = DoubleCheck.provider(com.belnoro.feature.menucart.adapters.BindingFactory.create(fragmentProvider, com.belnoro.feature.menucart.adapters.ViewGroupFactory.create(fragmentProvider)));
        com.belnoro.feature.menucart.adapters.ViewInjector.injectBinding(instance, bindingProvider);
        com.belnoro.feature.menucart.adapters.ViewInjector.injectPresenter(instance, com.belnoro.feature.menucart.adapters.SummaryFactory.create(menuViewModelProvider, (javax.inject.Provider) com.belnoro.feature.menucart.adapters.DetailViewModelFactory.create(menuViewModelProvider, bindingProvider)));
        return instance;
      }
    }

    /**
     * The providers below keep only the CoreUiComponent and ask it on every get().
     */
    private static final class RetrofitProvider implements javax.inject.Provider<Retrofit> {
      private final CoreUiComponent coreUiComponent;

      RetrofitProvider(CoreUiComponent coreUiComponent) {
        this.coreUiComponent = coreUiComponent;
      }

      @Override
      public Retrofit get() {
        // Throws NullPointerException on every get() while core returns null; there is no
        // fallback.
        return Preconditions.checkNotNullFromComponent(coreUiComponent.getRetrofit());
      }
    }

    private static final class ResourceProviderProvider implements javax.inject.Provider<ResourceProvider> {
      private final CoreUiComponent coreUiComponent;

      ResourceProviderProvider(CoreUiComponent coreUiComponent) {
        this.coreUiComponent = coreUiComponent;
      }

      @Override
      public ResourceProvider get() {
        // Backs resourceProvider with core.getSecureStorage().
        return Preconditions.checkNotNullFromComponent(coreUiComponent.getSecureStorage());
      }
    }

    private static final class UserRepositoryProvider implements javax.inject.Provider<UserRepository> {
      private final CoreUiComponent coreUiComponent;

      UserRepositoryProvider(CoreUiComponent coreUiComponent) {
        this.coreUiComponent = coreUiComponent;
      }

      @Override
      public UserRepository get() {
        // Reads core.getUserApi().
        return Preconditions.checkNotNullFromComponent(coreUiComponent.getUserApi());
      }
    }

    private static final class LocationServicesProvider implements javax.inject.Provider<BelnoroLocationServices> {
      private final CoreUiComponent coreUiComponent;

      LocationServicesProvider(CoreUiComponent coreUiComponent) {
        this.coreUiComponent = coreUiComponent;
      }

      @Override
      public BelnoroLocationServices get() {
        return Preconditions.checkNotNullFromComponent(coreUiComponent.getLocationService());
      }
    }

    private static final class AnalyticsTracker2Provider implements javax.inject.Provider<AnalyticsTracker2> {
      private final CoreUiComponent coreUiComponent;

      AnalyticsTracker2Provider(CoreUiComponent coreUiComponent) {
        this.coreUiComponent = coreUiComponent;
      }

      @Override
      public AnalyticsTracker2 get() {
        // Reads core.getAnalyticsTracker().
        return Preconditions.checkNotNullFromComponent(coreUiComponent.getAnalyticsTracker());
      }
    }

    private static final class AuthServiceProvider implements javax.inject.Provider<AuthService> {
      private final CoreUiComponent coreUiComponent;

      AuthServiceProvider(CoreUiComponent coreUiComponent) {
        this.coreUiComponent = coreUiComponent;
      }

      @Override
      public AuthService get() {
        return Preconditions.checkNotNullFromComponent(coreUiComponent.getAuthService());
      }
    }

    private static final class TokensServiceProvider implements javax.inject.Provider<TokensService> {
      private final CoreUiComponent coreUiComponent;

      TokensServiceProvider(CoreUiComponent coreUiComponent) {
        this.coreUiComponent = coreUiComponent;
      }

      @Override
      public TokensService get() {
        // The TokensService comes from core.getAuthRepository().
        return Preconditions.checkNotNullFromComponent(coreUiComponent.getAuthRepository());
      }
    }

    private static final class ProfileRepositoryProvider implements javax.inject.Provider<com.belnoro.core.profile.ProfileRepository> {
      private final CoreUiComponent coreUiComponent;

      ProfileRepositoryProvider(CoreUiComponent coreUiComponent) {
        this.coreUiComponent = coreUiComponent;
      }

      @Override
      public com.belnoro.core.profile.ProfileRepository get() {
        // Reads core.getDataStore().
        return Preconditions.checkNotNullFromComponent(coreUiComponent.getDataStore());
      }
    }

    private static final class FeatureToggleSourceProvider implements javax.inject.Provider<FeatureToggleSource> {
      private final CoreUiComponent coreUiComponent;

      FeatureToggleSourceProvider(CoreUiComponent coreUiComponent) {
        this.coreUiComponent = coreUiComponent;
      }

      @Override
      public FeatureToggleSource get() {
        // Reads core.getRemoteConfig().
        return Preconditions.checkNotNullFromComponent(coreUiComponent.getRemoteConfig());
      }
    }

    private static final class ExperimentsUpdaterProvider implements javax.inject.Provider<ExperimentsUpdater> {
      private final CoreUiComponent coreUiComponent;

      ExperimentsUpdaterProvider(CoreUiComponent coreUiComponent) {
        this.coreUiComponent = coreUiComponent;
      }

      @Override
      public ExperimentsUpdater get() {
        return Preconditions.checkNotNullFromComponent(coreUiComponent.getExperiments());
      }
    }

    private static final class LocalNotificationServiceProvider implements javax.inject.Provider<LocalNotificationService> {
      private final CoreUiComponent coreUiComponent;

      LocalNotificationServiceProvider(CoreUiComponent coreUiComponent) {
        this.coreUiComponent = coreUiComponent;
      }

      @Override
      public LocalNotificationService get() {
        // Reads core.getNotificationTracker().
        return Preconditions.checkNotNullFromComponent(coreUiComponent.getNotificationTracker());
      }
    }

    private static final class RecentlyViewedDaoProvider implements javax.inject.Provider<RecentlyViewedDAO> {
      private final CoreUiComponent coreUiComponent;

      RecentlyViewedDaoProvider(CoreUiComponent coreUiComponent) {
        this.coreUiComponent = coreUiComponent;
      }

      @Override
      public RecentlyViewedDAO get() {
        return Preconditions.checkNotNullFromComponent(coreUiComponent.getRecentlyViewedDao());
      }
    }
  }
}
