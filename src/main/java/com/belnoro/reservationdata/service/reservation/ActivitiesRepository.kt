package com.belnoro.reservationdata.service.reservation

import com.belnoro.core.model.ActivitiesListItem
import com.belnoro.core.model.Either
import kotlinx.coroutines.j3.f_2

/**
 * Failures in the activity lists arrive as values inside the stream, and the count stream has no
 * error side.
 */
interface ActivitiesRepository {
    fun observeUpcomingActivities(): f_2<Either<Throwable, List<ActivitiesListItem>>>

    fun observeHistoricalActivities(): f_2<Either<Throwable, List<ActivitiesListItem>>>

    fun observeActivityCount(): f_2<Int>
    fun invalidate()
}
