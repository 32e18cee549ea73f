/*
 * Defines access to mission data, where every operation returns a Flow of Result so callers
 * receive failures as values rather than as thrown exceptions.
 */
package com.evlebex.belnoro.repository.mission

import kotlinx.coroutines.flow.Flow

interface MissionRepository {
    /**
     * A successful Result may still carry a null list.
     */
    fun getMissionList(
        page: Int,
        filter: MissionListFilter
    ): Flow<Result<List<MissionData>?>>

    fun getMissionDetail(missionId: Long): Flow<Result<MissionDetailData>>

    fun claimMissionReward(
        request: MissionRewardRequest
    ): Flow<Result<MissionReward>>
}
