/*
 * Declares the mission calls: list missions for a region, fetch one mission's detail by task id,
 * and claim a reward. The server paths name missions as tasks, and the reward claim sends its
 * request in a body rather than the path.
 */
package com.evlebex.belnoro.api

import com.evlebex.belnoro.data.BaseResponse
import com.evlebex.belnoro.data.ListData
import com.evlebex.belnoro.repository.mission.MissionData
import com.evlebex.belnoro.repository.mission.MissionDetailData
import com.evlebex.belnoro.repository.mission.MissionReward
import com.evlebex.belnoro.repository.mission.MissionRewardRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MissionApiService {

    @GET("v2/belnoro/task")
    suspend fun getMissions(@Query("region_id") regionId: Int): BaseResponse<ListData<MissionData>>

    @GET("v2/belnoro/task/{task_id}")
    suspend fun getMissionDetail(@Path("task_id") taskId: Long): BaseResponse<MissionDetailData>

    @POST("v2/belnoro/task/rewards/claim")
    suspend fun claimMissionReward(
        @Body requestBody: MissionRewardRequest
    ): BaseResponse<MissionReward>

}
