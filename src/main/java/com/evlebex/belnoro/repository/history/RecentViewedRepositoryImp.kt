/*
 * Keeps a local record of viewed restaurants and turns it into restaurant details from the server.
 * Writes and clears run on the IO dispatcher. The fetch watches the recent_viewed table and maps
 * each set of records to restaurant ids. For each change it either emits an empty success or calls
 * the service with those ids.
 */
package com.evlebex.belnoro.repository.history

import Gc.RecentViewedQueryArgs
import Qf.a_2
import Ti.TransactionBody
import Vc.InsertBrowsedAction
import Vc.RecentViewedDatabase
import com.evlebex.belnoro.api.RecentViewedService
import com.evlebex.belnoro.data.BaseListData
import com.evlebex.belnoro.repository.logic.apiFlow
import k7.i_2
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class RecentViewedRepositoryImp(
    private val database: RecentViewedDatabase,
    private val service: RecentViewedService,
): RecentViewedRepository {

    /**
     * One IO dispatcher is shared by the write, the clear and the fetch's service call.
     */
    private val dispatcher = Dispatchers.IO

    override suspend fun upsertBrowsedRestaurant(bid: Long, viewedAt: Long) {
        withContext(dispatcher) {
            val item = RecentViewedRestaurantDatabaseItem(bid, viewedAt)
            // Blocking write of the item on the database
            i_2.I(database.db, InsertBrowsedAction(database, item, 0))
        }
    }

    override suspend fun clearRecentViewedRestaurants() {
        withContext(dispatcher) {
            // Writable transaction on the database
            i_2.J(database.db, false, true, TransactionBody(7))
        }

    }

    override fun fetchRecentViewedRestaurants(): Flow<Result<BaseListData<RecentViewedRestaurant>>> {
        // The cutoff is computed once, when the flow is built, so a long-lived collector keeps the
        // same cutoff.
        val oneYearAgo = Calendar.getInstance().apply {
            add(Calendar.YEAR, -1)
        }.timeInMillis

        // Watches the "recent_viewed" table; the query gets the time one year back
        return a_2.u(
            database.db,
            arrayOf("recent_viewed"),
            RecentViewedQueryArgs(4, oneYearAgo),
        )
            .map { records -> records.map { it.restaurantId } }
            .flatMapConcat { ids ->
                if (ids.isEmpty()) {
                    // An empty id list skips the network and emits a success holding an empty
                    // list.
                    flow {
                        emit(Result.success(BaseListData(emptyList<RecentViewedRestaurant>())))
                    }
                } else {
                    val response = apiFlow {
                        // List toString builds the argument, so ids 5 and 9 are sent as "[5, 9]".
                        service.getRecentlyViewed(ids.toString())
                    }
                    // Only the service call moves to IO, and flatMapConcat handles the next table
                    // change only after this flow completes.
                    response.flowOn(dispatcher)
                }
            }
    }
}
