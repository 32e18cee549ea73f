/*
 * Implements the profile repository over MemberService, wrapping each call in apiFlow and running
 * it on the IO dispatcher; a successful fetch also passes the profile to MemberRefManager before
 * the result reaches the collector.
 */
package com.evlebex.belnoro.repository.profile

import com.evlebex.belnoro.api.MemberService
import com.evlebex.belnoro.repository.logic.apiFlow
import com.evlebex.belnoro.repository.member.MemberRefManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class ProfileRepositoryImp(
    private val memberService: MemberService,
    private val memberRefManager: MemberRefManager,
) : ProfileRepository {

    private val dispatcher = Dispatchers.IO

    override fun updateProfileInfo(request: UpdateProfileRequest): Flow<Result<Unit>> {
        return apiFlow { memberService.updateProfile(request) }
                .flowOn(dispatcher)
    }

    /**
     * onEach sits upstream of flowOn, so setMember also runs on IO; a failed Result skips
     * setMember and passes through unchanged.
     */
    override fun fetchProfileInfo(): Flow<Result<MemberProfileInfo>> {
        return apiFlow { memberService.getMemberProfile() }
                .onEach { result -> result.getOrNull()?.let(memberRefManager::setMember) }
                .flowOn(dispatcher)
    }

}
