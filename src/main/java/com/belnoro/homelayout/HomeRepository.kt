/*
 * Defines the home screen's data: the section list and load errors through ErrorRepository, plus
 * live streams for the user, location, city and counts. fetchLayout starts a layout load in the
 * caller's scope.
 */
package com.belnoro.homelayout

import android.location.Location
import androidx.lifecycle.LiveData
import com.belnoro.core.model.api.UserDTO
import com.belnoro.coreui.errorloading.ErrorRepository
import kotlinx.coroutines.CoroutineScope

interface HomeRepository : ErrorRepository<List<HomeSection>> {

    val activityCount: LiveData<Int>

    val recentlyViewedCount: LiveData<Long>

    /**
     * Users current location [Location]
     */
    val location: LiveData<Location?>

    /**
     * User's current city id
     */
    val cityId: LiveData<Long?>

    val user: LiveData<UserDTO?>

    fun fetchLayout(coroutineScope: CoroutineScope)
}
