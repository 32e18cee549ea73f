package com.belnoro.delivery.address.presentation

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.model.BelnoroMapCenterLocation
import com.belnoro.map.AddressMarker

/**
 * Layout binding uses the ObservableField getters. AddressAdditionBinder observes the LiveData
 * getters.
 */
abstract class AddressAdditionViewModel : ViewModel() {

    abstract fun getAddressName(): ObservableField<String>
    abstract fun getAddressDetail(): ObservableField<String>
    abstract fun getLandmark(): ObservableField<String>
    abstract fun isSubmitting(): ObservableField<Boolean>
    abstract fun isMapLoading(): ObservableField<Boolean>
    abstract fun isSaveEnabled(): ObservableField<Boolean>

    abstract fun getSuggestionsRequest(): LiveData<Unit>
    abstract fun getErrorMessage(): LiveData<String>
    abstract fun getAddedAddressId(): LiveData<Long>

    /**
     * This receives every activity result forwarded by the activity, so it must check requestCode
     * and resultCode itself.
     */
    abstract fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    abstract fun onConfirm()
    abstract fun onClear()
    abstract fun onCameraIdle()
    abstract fun onMapLoading()
    abstract fun onLocationSelected(location: BelnoroMapCenterLocation)
    abstract fun onShowSuggestions()
    abstract fun getCameraTarget(): LiveData<AddressMarker>

}
