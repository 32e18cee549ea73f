/*
 * Request body carrying one optional city id, left null when unset.
 */
package com.belnoro.core.model.request

data class UpdateUserCityRequest(
	var cityId: Long? = null
)
