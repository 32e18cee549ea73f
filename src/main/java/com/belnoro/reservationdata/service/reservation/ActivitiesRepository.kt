/*
 * Exposes upcoming and historical activity lists as flows whose every item carries either a
 * Throwable or the list, plus a flow of an activity count and a call named invalidate.
 */
package com.belnoro.reservationdata.service.reservation

import com.belnoro.core.model.ActivitiesListItem
import com.belnoro.core.model.Either
import kotlinx.coroutines.flow.Flow

interface ActivitiesRepository {
    fun observeUpcomingActivities(): Flow<Either<Throwable, List<ActivitiesListItem>>>

    fun observeHistoricalActivities(): Flow<Either<Throwable, List<ActivitiesListItem>>>

    fun observeActivityCount(): Flow<Int>
    fun invalidate()
}
