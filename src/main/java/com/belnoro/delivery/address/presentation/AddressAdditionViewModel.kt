/*
 * Abstract contract for the add-address view model. Its ObservableField properties feed data
 * binding for the form text and the submitting, loading and save flags. Its LiveData streams carry
 * outcomes that AddressAdditionBinder observes and turns into navigation, dialogs or map moves.
 * The on* methods take input from that binder and from the bound layout.
 */
package com.belnoro.delivery.address.presentation

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.model.BelnoroMapCenterLocation
import com.belnoro.map.AddressMarker

abstract class AddressAdditionViewModel : ViewModel() {

    abstract val addressName: ObservableField<String>
    abstract val addressDetail: ObservableField<String>
    abstract val landmark: ObservableField<String>
    abstract val isSubmitting: ObservableField<Boolean>
    abstract val isMapLoading: ObservableField<Boolean>
    abstract val isSaveEnabled: ObservableField<Boolean>

    abstract val suggestionsRequest: LiveData<Unit>
    abstract val errorMessage: LiveData<String>
    /**
     * Each emitted id makes the binder return it to the caller and finish the activity.
     */
    abstract val addedAddressId: LiveData<Long>

    abstract fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    abstract fun onConfirm()
    abstract fun onClear()
    abstract fun onCameraIdle()
    abstract fun onMapLoading()
    abstract fun onLocationSelected(location: BelnoroMapCenterLocation)
    abstract fun onShowSuggestions()
    /**
     * The binder filters out null values before moving the map camera.
     */
    abstract val cameraTarget: LiveData<AddressMarker>

}
