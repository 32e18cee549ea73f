package com.belnoro.core.removedfeed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belnoro.core.model.db.removedFeed.RemovedFeedDAO
import com.belnoro.core.model.db.removedFeed.RemovedFeedEntity
import com.belnoro.core.network2.setValueAsync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.joda.time.DateTime

class RemovedFeedServiceImpl constructor(private val dao: RemovedFeedDAO) :
    RemovedFeedService {

    /**
     * One LiveData is shared by every id, so each getRemovedFeed call overwrites its value.
     */
    val removedFeedLiveData = MutableLiveData<List<String>>()

    override fun removeFeed(id: Long, feedId: String) {
        // The insert runs on IO with no lifecycle scope, and removeFeed returns before it
        // finishes.
        GlobalScope.launch(Dispatchers.IO) {
            dao.addRemovedFeedItem(RemovedFeedEntity(feedId, DateTime(), id))
        }
    }

    override fun getRemovedFeed(id: Long): LiveData<List<String>> {
        GlobalScope.launch(Dispatchers.IO) {
            removedFeedLiveData.setValueAsync {
                dao.getRemovedFeedById(id).map { it.id }
            }
        }

        // Returned at once; the value arrives only after the IO query completes.
        return removedFeedLiveData
    }
}
