package com.belnoro.feature.myactivities.di;

import com.belnoro.feature.myactivities.list.MyActivitiesListRepository;
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Only a static provider. The module turns the reservation service's ActivitiesRepository into the
 * list repository.
 */
public final class ReservationListProviderFactory implements Factory<MyActivitiesListRepository> {
    public static MyActivitiesListRepository provideList(MyActivitiesModule module, ActivitiesRepository repository) {
        return Preconditions.checkNotNullFromProvides(module.createRepository(repository));
    }
}
