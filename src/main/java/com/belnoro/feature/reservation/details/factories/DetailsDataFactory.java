/*
 * Builds the ReservationDetailsRepository by resolving nine providers and handing their values to
 * ReservationDetailsFactory.createRepository. The inputs cover the activity, user and reservation
 * data sources, notification services, resources, location and app configuration. get() resolves
 * the providers and calls the static provideReservationData, which reorders two arguments and
 * rejects a null repository. The result is the same type DetailsViewModelFactory takes as its
 * details input.
 */
package com.belnoro.feature.reservation.details.factories;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.feature.reservation.details.ReservationDetailsRepository;
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository;
import com.belnoro.reservationdata.service.reservation.ReservationAPI;
import com.belnoro.service.db.localnotification.reservation.ReservationNotificationService;
import com.belnoro.service.db.localnotification.ReservationReminderScheduler;

public final class DetailsDataFactory implements dagger.internal.Factory<ReservationDetailsRepository> {
    /**
     * Declared in alphabetical order of name rather than constructor order, and only the
     * constructor assigns them, so the order here says nothing about the order in which they are
     * resolved.
     */
    private final javax.inject.Provider<AppCompatActivity> activityProvider;
    private final javax.inject.Provider<ReservationAPI> apiProvider;
    private final javax.inject.Provider<ReservationReminderScheduler> cacheProvider;
    private final javax.inject.Provider<AppConfiguration> configProvider;
    private final javax.inject.Provider<ReservationNotificationService> dbProvider;
    private final javax.inject.Provider<BelnoroLocationServices> pProvider;
    private final javax.inject.Provider<ActivitiesRepository> reservationDataProvider;
    private final javax.inject.Provider<ResourceProvider> tProvider;
    private final javax.inject.Provider<UserRepository> userProvider;

    /**
     * Nine parameters in the order activity, user, api, cache, db, reservationData, t, p, config;
     * create and provideReservationData use the same order.
     */
    public DetailsDataFactory(javax.inject.Provider<AppCompatActivity> activityProvider2, javax.inject.Provider<UserRepository> userProvider2, javax.inject.Provider<ReservationAPI> apiProvider2, javax.inject.Provider<ReservationReminderScheduler> cacheProvider2, javax.inject.Provider<ReservationNotificationService> dbProvider2, javax.inject.Provider<ActivitiesRepository> reservationDataProvider2, javax.inject.Provider<ResourceProvider> tProvider2, javax.inject.Provider<BelnoroLocationServices> pProvider2, javax.inject.Provider<AppConfiguration> configProvider2) {
        this.activityProvider = activityProvider2;
        this.userProvider = userProvider2;
        this.apiProvider = apiProvider2;
        this.cacheProvider = cacheProvider2;
        this.dbProvider = dbProvider2;
        this.reservationDataProvider = reservationDataProvider2;
        this.tProvider = tProvider2;
        this.pProvider = pProvider2;
        this.configProvider = configProvider2;
    }

    @Override
    public ReservationDetailsRepository get() {
        // Resolves every provider on each call, in parameter order, then delegates. A provider
        // that throws aborts the build before createRepository runs.
        return provideReservationData(this.activityProvider.get(), this.userProvider.get(), this.apiProvider.get(), this.cacheProvider.get(), this.dbProvider.get(), this.reservationDataProvider.get(), this.tProvider.get(), this.pProvider.get(), this.configProvider.get());
    }

    public static DetailsDataFactory create(javax.inject.Provider<AppCompatActivity> activityProvider2, javax.inject.Provider<UserRepository> userProvider2, javax.inject.Provider<ReservationAPI> apiProvider2, javax.inject.Provider<ReservationReminderScheduler> cacheProvider2, javax.inject.Provider<ReservationNotificationService> dbProvider2, javax.inject.Provider<ActivitiesRepository> reservationDataProvider2, javax.inject.Provider<ResourceProvider> tProvider2, javax.inject.Provider<BelnoroLocationServices> pProvider2, javax.inject.Provider<AppConfiguration> configProvider2) {
        return new DetailsDataFactory(activityProvider2, userProvider2, apiProvider2, cacheProvider2, dbProvider2, reservationDataProvider2, tProvider2, pProvider2, configProvider2);
    }

    /**
     * Static entry point usable without provider wrappers, for example when the nine values
     * already exist.
     */
    public static ReservationDetailsRepository provideReservationData(AppCompatActivity activity, UserRepository user, ReservationAPI api, ReservationReminderScheduler cache, ReservationNotificationService db, ActivitiesRepository reservationData, ResourceProvider t, BelnoroLocationServices p, AppConfiguration config) {
        // db and cache swap places here: this method takes cache before db, but createRepository
        // receives db before cache, so a change to either signature must keep this mapping. A null
        // repository makes checkNotNullFromProvides throw a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationDetailsFactory.createRepository(activity, user, api, db, cache, reservationData, t, p, config));
    }
}
