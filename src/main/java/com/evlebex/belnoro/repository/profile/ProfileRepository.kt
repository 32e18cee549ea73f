/*
 * Declares the profile fetch and update calls, each returning a Flow that emits a Result carrying
 * either success or failure.
 */
package com.evlebex.belnoro.repository.profile

import kotlinx.coroutines.flow.Flow

interface ProfileRepository {

    /**
     * 更新 Profile
     */
    fun updateProfileInfo(request: UpdateProfileRequest): Flow<Result<Unit>>

    /**
     * 取得 Profile 資訊
     */
    fun fetchProfileInfo(): Flow<Result<MemberProfileInfo>>

}
