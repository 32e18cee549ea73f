/*
 * Supplies the CancellationRepository for the cancellation screen. It holds eight providers: the
 * activity, the ReservationAPI, app configuration, auth, user data, a
 * ReservationReminderScheduler, an ActivitiesRepository and a ReservationNotificationService. On
 * each get() it takes one value from each provider and hands all eight to
 * ReservationCancellationModule.createRepository. CancellationControllerProvider and
 * CancellationAdapterProvider both take a CancellationRepository as input, so the view model and
 * the list binder each work against a repository built this way.
 */
package com.belnoro.feature.reservation.cancellation;

import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository;
import com.belnoro.reservationdata.service.reservation.ReservationAPI;
import com.belnoro.service.db.localnotification.ReservationReminderScheduler;
import com.belnoro.service.db.localnotification.reservation.ReservationNotificationService;

public final class CancellationPresenterProvider implements dagger.internal.Factory<CancellationRepository> {
  private final javax.inject.Provider<AppCompatActivity> activityProvider;

  private final javax.inject.Provider<ReservationAPI> reservationApiProvider;

  private final javax.inject.Provider<AppConfiguration> appConfigProvider;

  private final javax.inject.Provider<AuthService> authProvider;

  private final javax.inject.Provider<UserRepository> userProvider;

  /**
   * localNotificationProvider carries the ReservationReminderScheduler, while
   * localNotificationDaoProvider carries the ReservationNotificationService; keep this pairing
   * when editing argument lists.
   */
  private final javax.inject.Provider<ReservationReminderScheduler> localNotificationProvider;

  private final javax.inject.Provider<ActivitiesRepository> reservationRepositoryProvider;

  private final javax.inject.Provider<ReservationNotificationService> localNotificationDaoProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public CancellationPresenterProvider(javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<ReservationAPI> reservationApiProvider,
      javax.inject.Provider<AppConfiguration> appConfigProvider,
      javax.inject.Provider<AuthService> authProvider,
      javax.inject.Provider<UserRepository> userProvider,
      javax.inject.Provider<ReservationReminderScheduler> localNotificationProvider,
      javax.inject.Provider<ActivitiesRepository> reservationRepositoryProvider,
      javax.inject.Provider<ReservationNotificationService> localNotificationDaoProvider) {
    this.activityProvider = activityProvider;
    this.reservationApiProvider = reservationApiProvider;
    this.appConfigProvider = appConfigProvider;
    this.authProvider = authProvider;
    this.userProvider = userProvider;
    this.localNotificationProvider = localNotificationProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.localNotificationDaoProvider = localNotificationDaoProvider;
  }

  public static CancellationPresenterProvider create(javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<ReservationAPI> reservationApiProvider,
      javax.inject.Provider<AppConfiguration> appConfigProvider,
      javax.inject.Provider<AuthService> authProvider, javax.inject.Provider<UserRepository> userProvider,
      javax.inject.Provider<ReservationReminderScheduler> localNotificationProvider,
      javax.inject.Provider<ActivitiesRepository> reservationRepositoryProvider,
      javax.inject.Provider<ReservationNotificationService> localNotificationDaoProvider) {
    return new CancellationPresenterProvider(activityProvider, reservationApiProvider, appConfigProvider, authProvider, userProvider, localNotificationProvider, reservationRepositoryProvider, localNotificationDaoProvider);
  }

  /**
   * Static entry point for callers that already hold the eight dependencies; it skips the
   * providers and goes straight to the module.
   */
  public static CancellationRepository newInstance(AppCompatActivity activity,
      ReservationAPI reservationApi, AppConfiguration appConfig, AuthService auth,
      UserRepository user, ReservationReminderScheduler localNotification,
      ActivitiesRepository reservationRepository,
      ReservationNotificationService localNotificationDao) {
    // Rejects a null from createRepository with a NullPointerException, so consumers of
    // CancellationRepository always get a non-null value from here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationCancellationModule.createRepository(activity, reservationApi, appConfig, auth, user, localNotification, reservationRepository, localNotificationDao));
  }

  @Override
  public CancellationRepository get() {
    // The eight providers are asked in parameter order on every call. If any of them throws, the
    // build stops before createRepository runs. No result is cached here.
    return newInstance(activityProvider.get(), reservationApiProvider.get(), appConfigProvider.get(), authProvider.get(), userProvider.get(), localNotificationProvider.get(), reservationRepositoryProvider.get(), localNotificationDaoProvider.get());
  }
}
