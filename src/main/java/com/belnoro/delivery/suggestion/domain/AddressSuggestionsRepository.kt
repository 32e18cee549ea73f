/*
 * Lookup contract where each call returns a flow of AddressResult states.
 */
package com.belnoro.delivery.suggestion.domain

import android.location.Location
import kotlinx.coroutines.flow.Flow

interface AddressSuggestionsRepository {
    fun search(userInput: String): Flow<AddressResult>
    fun getCurrentLocation(location: Location): Flow<AddressResult>
}
