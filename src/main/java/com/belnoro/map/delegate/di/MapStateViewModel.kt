/*
 * Holds observable flags for a map loading screen: loading starts true, failed and installed start
 * false, and reset, showFailure and showInstalled each go through updateState, which turns loading
 * off and sets the other two flags as a pair.
 */
package com.belnoro.map.delegate.di

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.location.BelnoroLocationServices

class MapStateViewModel(
    private val locationServices: BelnoroLocationServices
) : ViewModel() {

    val message = ObservableField<String>()

    val loading = ObservableField(true)

    val failed = ObservableField(false)

    val installed = ObservableField(false)

    /**
     * A custom getter, so locationServices.getCountryCode() runs again on every read.
     */
    val locationName: LiveData<String?>
        get() = locationServices.getCountryCode()

    fun reset() {
        updateState(failed = false, installed = false)
    }

    fun showFailure() {
        updateState(failed = true, installed = false)
    }

    fun showInstalled() {
        updateState(failed = false, installed = true)
    }

    private fun updateState(failed: Boolean, installed: Boolean) {
        loading.set(false)
        this.failed.set(failed)
        this.installed.set(installed)
    }
}
