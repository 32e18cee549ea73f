/*
 * Picks the upcoming or historical activities stream from the service by BookingListType and wraps
 * it in a flow that drops items whose activity type is in the page filter. Collecting
 * ActivitiesMappedFlow collects the service flow through ActivitiesFilterCollector, which filters
 * each Right list and passes Left errors through unchanged.
 */
package com.belnoro.feature.myactivities.list

import com.belnoro.core.analytics2.BookingListType
import com.belnoro.core.model.ActivitiesListItem
import com.belnoro.core.model.Either
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MyActivitiesListRepositoryImpl(
    private val statusType: BookingListType,
    private val service: ActivitiesRepository
) : MyActivitiesListRepository {

    override fun refresh() {
        service.invalidate()
    }

    override fun activities(filter: MyActivityPageFilter): Flow<Either<Throwable, List<ActivitiesListItem>>> {

        // Any type other than UPCOMING falls back to the historical stream.
        val items = when (statusType) {
            BookingListType.UPCOMING -> service.observeUpcomingActivities()
            BookingListType.HISTORICAL -> service.observeHistoricalActivities()
            else -> service.observeHistoricalActivities()
        }

        return ActivitiesMappedFlow(items, filter)
    }

    private class ActivitiesFilterCollector(
        private val collector: FlowCollector<Either<Throwable, List<ActivitiesListItem>>>,
        private val filter: MyActivityPageFilter
    ) : FlowCollector<Either<Throwable, List<ActivitiesListItem>>> {
        override suspend fun emit(value: Either<Throwable, List<ActivitiesListItem>>) {

            val r: Either<Throwable, List<ActivitiesListItem>> = if (value is Either.Right) {

                val activityTypes = filter.activityTypes

                // A null type list keeps every item, and so does an empty one, since no type
                // matches it. For example, types [A] turns items of types A, B, A into just the B
                // item.
                val items = if (activityTypes != null) {
                    // A set makes each membership check constant time instead of scanning the list
                    // once per item.
                    val afs = activityTypes.toSet()

                    value.b.filterNot { afs.contains(it.activityType) }
                } else {
                    value.b
                }

                Either.Right(items)
            } else {
                value
            }

            collector.emit(r)
        }
    }

    private class ActivitiesMappedFlow(
        private val flow: Flow<Either<Throwable, List<ActivitiesListItem>>>,
        private val filter: MyActivityPageFilter
    ) : Flow<Either<Throwable, List<ActivitiesListItem>>> {

        override suspend fun collect(collector: FlowCollector<Either<Throwable, List<ActivitiesListItem>>>) {
            val filterCollector = ActivitiesFilterCollector(collector, filter)

            flow.collect(filterCollector)
        }
    }
}
