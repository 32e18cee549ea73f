package com.evlebex.belnoro.repository.member

/**
 * Yet does nothing.
 */
interface UpdateDeviceConfigProvider
