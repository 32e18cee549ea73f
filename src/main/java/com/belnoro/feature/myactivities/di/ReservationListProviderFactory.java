/*
 * Provides the list repository for my activities, either through get(), which resolves the
 * ActivitiesRepository provider on each call, or through the static provideList that
 * MyActivitiesComponent.listPresenter() calls directly.
 */
package com.belnoro.feature.myactivities.di;

import com.belnoro.feature.myactivities.list.MyActivitiesListRepository;
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The module turns the reservation service's ActivitiesRepository into the
 * list repository.
 */
public final class ReservationListProviderFactory implements Factory<MyActivitiesListRepository> {
    private final MyActivitiesModule module;
    private final javax.inject.Provider<ActivitiesRepository> repositoryProvider;

    public ReservationListProviderFactory(MyActivitiesModule module, javax.inject.Provider<ActivitiesRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MyActivitiesListRepository get() {
        // No result is cached, so every get() asks the provider and the module again.
        return provideList(this.module, this.repositoryProvider.get());
    }

    public static ReservationListProviderFactory create(MyActivitiesModule module, javax.inject.Provider<ActivitiesRepository> repositoryProvider) {
        return new ReservationListProviderFactory(module, repositoryProvider);
    }

    public static MyActivitiesListRepository provideList(MyActivitiesModule module, ActivitiesRepository repository) {
        // A null result from createRepository makes checkNotNullFromProvides throw a
        // NullPointerException instead of returning it.
        return Preconditions.checkNotNullFromProvides(module.createRepository(repository));
    }
}
