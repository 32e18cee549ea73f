/*
 * Contract for sending this device's details to the member service.
 */
package com.evlebex.belnoro.repository.member

import com.evlebex.belnoro.data.BaseResponse
import kotlinx.coroutines.flow.Flow

interface UpdateDeviceRepository {
  fun updateDevice(): Flow<Result<BaseResponse<*>?>>
}
