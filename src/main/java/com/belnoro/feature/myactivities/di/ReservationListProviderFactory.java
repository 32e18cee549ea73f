package com.belnoro.feature.myactivities.di;

import com.belnoro.feature.myactivities.list.MyActivitiesListRepository;
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository;

import e.c.d_2;
import e.c.g_2;

/**
 * Only a static provider. The module turns the reservation service's ActivitiesRepository into the
 * list repository.
 */
public final class ReservationListProviderFactory implements d_2<MyActivitiesListRepository> {
    public static MyActivitiesListRepository provideList(MyActivitiesModule module, ActivitiesRepository repository) {
        return g_2.f(module.createRepository(repository));
    }
}
