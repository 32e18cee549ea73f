/*
 * Backs the share-location prompt. Both click listeners first store the WATCHED_SHARE_LOCATION
 * flag as true and then emit a one-shot event, share or skip, that the screen observes through the
 * public getters. So both choices mark the prompt as seen, and the events differ only in which one
 * fires.
 */
package com.belnoro.coreui.navigation

import android.view.View
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.service.appconfiguration.KeyValueStore

class LocationPermissionViewModel(private val objectService: KeyValueStore) : ViewModel() {


    private val onSkipClickListener = View.OnClickListener { requestSkipLocation() }
    private val onShareClickListener = View.OnClickListener { requestShareLocation() }

    private val shareEvent = SingleEventLiveData<Unit>()
    private val skipEvent = SingleEventLiveData<Unit>()

    private fun requestShareLocation() {
        markLocationWatched()
        shareEvent.emitUnit()
    }

    private fun requestSkipLocation() {
        markLocationWatched()
        skipEvent.emitUnit()
    }

    private fun markLocationWatched() {
        // This literal must stay identical to LanguageNavigator's WATCHED_SHARE_LOCATION key,
        // since that class reads it to decide whether to show this prompt again.
        objectService.putBoolean2("WATCHED_SHARE_LOCATION", true)
    }

    val skipEvent1: SingleEventLiveData<Unit>
        get() = skipEvent

    val shareEvent1: SingleEventLiveData<Unit>
        get() = shareEvent

    val shareClickListener: View.OnClickListener
        get() = onShareClickListener

    val skipClickListener: View.OnClickListener
        get() = onSkipClickListener
}
