/*
 * Sends this device's OS level, app version, device id and push token to the member service,
 * wrapped in a Flow. Guests and users with a blank or missing cookie get one immediate
 * success(null) with no network call. Otherwise the Firebase push token is awaited first, then the
 * request is sent.
 */
package com.evlebex.belnoro.repository.member

import android.os.Build
import com.google.firebase.messaging.FirebaseMessaging
import com.evlebex.belnoro.api.MemberService
import com.evlebex.belnoro.data.BaseResponse
import com.evlebex.belnoro.repository.CookieManager
import com.evlebex.belnoro.repository.StaticPrefManager
import com.evlebex.belnoro.repository.logic.apiFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await

internal class UpdateDeviceRepositoryImp(
  private val memberService: MemberService,
  private val configProvider: UpdateDeviceConfigProvider,
  private val staticPrefManager: StaticPrefManager,
  private val memberRefManager: MemberRefManager,
  private val cookieManager: CookieManager,
) : UpdateDeviceRepository {

  /**
   * flowOn moves the token await and the service call in the apiFlow block onto IO.
   */
  private val dispatcher = Dispatchers.IO

  override fun updateDevice(): Flow<Result<BaseResponse<*>?>> {

    /**
     * No need to update device-info if the current user is a guest-one.
     * Or, the current user doesn't hold its session.
     */
    return if (memberRefManager.isGuest || cookieManager.cookies.isNullOrBlank()) {
      flowOf(Result.success(null))
    } else {
      apiFlow {
        // A failed token task throws here, so no request is sent.
        val pushToken = FirebaseMessaging.getInstance().token.await()

        val request = UpdateDeviceRequest (
          osVersion = Build.VERSION.SDK_INT.toString(),
          appVersion = "8.25.0",
          deviceId = staticPrefManager.deviceId,
          pushToken = pushToken
        )

        memberService.updateDevice(request)
      }.flowOn(dispatcher)
    }
  }
}
