/*
 * Implements MissionRepository by wrapping each MissionApiService call in apiFlow and moving
 * upstream work to Dispatchers.IO with flowOn; only the mission list result is reshaped.
 */
package com.evlebex.belnoro.repository.mission

import com.evlebex.belnoro.api.MissionApiService
import com.evlebex.belnoro.repository.logic.apiFlow

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class MissionRepositoryImpl(private val apiService: MissionApiService) : MissionRepository {
    /**
     * flowOn applies this dispatcher to apiFlow and to the map step, so both the network call and
     * the filtering run on it.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun getMissionList(
        page: Int,
        filter: MissionListFilter
    ): Flow<Result<List<MissionData>?>> {
        return apiFlow { apiService.getMissions(page) }
            .map {
                // Result.map changes only success values, so a failure passes through unchanged,
                // and a null page result yields a null list.
                it.map { result ->
                    val allMissions = result?.list
                    // Without a status filter every mission is returned
                    if (filter.status == null) {
                        allMissions
                    } else {
                        // The filter is not sent to the API; it runs only on the fetched page, so
                        // a page can come back shorter or empty.
                        allMissions?.filter { mission ->
                            mission.status == filter.status
                        }
                    }
                }
            }
            .flowOn(dispatcher)
    }

    override fun getMissionDetail(missionId: Long): Flow<Result<MissionDetailData>> {
        return apiFlow { apiService.getMissionDetail(missionId) }
            .flowOn(dispatcher)
    }

    override fun claimMissionReward(
        request: MissionRewardRequest
    ): Flow<Result<MissionReward>> {
        return apiFlow { apiService.claimMissionReward(request) }
            .flowOn(dispatcher)
    }
}
