package com.belnoro.feature.myactivities.list

import com.belnoro.core.model.ActivitiesListItem
import com.belnoro.core.model.Either
import kotlinx.coroutines.flow.Flow

/**
 * Failures and lists both arrive as stream values: Left holds the error, Right the activities.
 */
interface MyActivitiesListRepository {

    /**
     * Invalidates the underlying activities service.
     */
    fun refresh()

    /**
     * Activities without the activity types listed in [filter].
     */
    fun activities(filter: MyActivityPageFilter): Flow<Either<Throwable, List<ActivitiesListItem>>>
}
