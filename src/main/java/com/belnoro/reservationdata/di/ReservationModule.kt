/*
 * Dagger bindings for reservation data. Retrofit builds the ReservationAPI, and Dagger passes that
 * API, the user repository and a lazily resolved resource provider into UserActivitiesServiceImpl,
 * which is then exposed as ActivitiesRepository.
 */
package com.belnoro.reservationdata.di

import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.user.UserRepository
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository
import com.belnoro.reservationdata.service.reservation.ReservationAPI
import com.belnoro.reservationdata.service.reservation.UserActivitiesServiceImpl
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import retrofit2.Retrofit

@Module
class ReservationModule {
    @Provides
    fun createReservationApi(retrofit: Retrofit): ReservationAPI {
        // Retrofit generates the implementation at runtime from the interface's annotations.
        return retrofit.create(ReservationAPI::class.java)
    }

    @Provides
    fun createReservationService(
        api: ReservationAPI,
        userService: UserRepository,
        resourceService: Provider<ResourceProvider>
    ): ActivitiesRepository {
        return UserActivitiesServiceImpl(api, userService, resourceService)
    }
}
