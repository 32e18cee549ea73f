/*
 * Builds the activities list repository and view model so that both use the one BookingListType
 * given to the module, which picks upcoming or historical data.
 */
package com.belnoro.feature.myactivities.di

import com.belnoro.core.analytics2.BookingListType
import com.belnoro.coreui.injection.auth.AuthStateSource
import com.belnoro.feature.myactivities.list.MyActivitiesListRepository
import com.belnoro.feature.myactivities.list.MyActivitiesListRepositoryImpl
import com.belnoro.feature.myactivities.list.MyActivitiesListViewModel
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository

class MyActivitiesModule(private val statusType: BookingListType) {

    fun createRepository(
        service: ActivitiesRepository
    ): MyActivitiesListRepository = MyActivitiesListRepositoryImpl(statusType, service)

    /**
     * Both objects read the same statusType, so they should come from one module instance to stay
     * in agreement.
     */
    fun createViewModel(
        repository: MyActivitiesListRepository,
        repo: AuthStateSource
    ): MyActivitiesListViewModel = MyActivitiesListViewModel(repository, statusType, repo)
}
