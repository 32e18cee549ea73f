/*
 * Callback receiving either a placeholder state or the loaded activities, usable as a lambda.
 */
package com.belnoro.feature.myactivities.list

import com.belnoro.core.model.ActivitiesListItem
import com.belnoro.core.model.Either
import com.belnoro.coreui.injection.auth.PlaceholderState

fun interface ItemsStateListener {
    fun onStateChanged(state: Either<PlaceholderState, List<ActivitiesListItem>>)
}
