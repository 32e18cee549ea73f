/*
 * Carries the reward history id passed to claimMissionReward, which Gson serializes under the key
 * task_reward_history_id.
 */
package com.evlebex.belnoro.repository.mission

import com.google.gson.annotations.SerializedName

data class MissionRewardRequest(
    @SerializedName("task_reward_history_id") val missionRewardHistoryId: Long
)
