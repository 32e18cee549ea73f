package com.belnoro.delivery.address.presentation

import android.app.Activity
import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.model.BelnoroMapCenterLocation
import com.belnoro.core.model.api.CreateUserAddressRequest
import com.belnoro.core.model.toBelnoroLatLng
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.FeatureToggleSource
import com.belnoro.coreui.CoreUiResources
import com.belnoro.delivery.DrawableResIds
import com.belnoro.delivery.address.domain.AddressRepository
import com.belnoro.delivery.address.domain.AddressResult
import com.belnoro.delivery.suggestion.presentation.AddressSuggestionsActivity
import com.belnoro.delivery.suggestion.presentation.AddressSuggestionsResult
import com.belnoro.map.AddressMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class AddressAdditionViewModelImpl(
    private val locationService: BelnoroLocationServices,
    private val resourceService: ResourceProvider,
    private val remoteConfigService: FeatureToggleSource,
    private val repository: AddressRepository
) : AddressAdditionViewModel() {
    private val locationAddress: LiveData<String?> = locationService.getCountryCode()
    override val addressName: ObservableField<String> = ObservableField()
    override val addressDetail: ObservableField<String> = ObservableField()
    override val landmark: ObservableField<String> = ObservableField()
    override val isMapLoading: ObservableField<Boolean> = ObservableField()
    override val isSaveEnabled: ObservableField<Boolean> = ObservableField(false)
    override val isSubmitting: ObservableField<Boolean> = ObservableField(false)
    override val suggestionsRequest = SingleEventLiveData<Unit>()
    override val addedAddressId = SingleEventLiveData<Long>()
    override val errorMessage = SingleEventLiveData<String>()
    override val cameraTarget: MutableLiveData<AddressMarker> = MutableLiveData()

    private var selectedLocation: BelnoroLatLng? = null
    private var addressText: String? = null
    private var scrollJob: Job? = null

    init {
        // Re-evaluated whenever either field changes, so the flag tracks user edits without
        // explicit calls.
        addressName.observeNotNull { updateConfirmEnabled() }
        landmark.observeNotNull { updateConfirmEnabled() }
    }

    private fun loadAddressDetails(placeId: String?) {
        // Cancels a pending map-center lookup so it cannot replace the place picked from
        // suggestions.
        scrollJob?.cancel()
        repository
            .getAddressByPlaceId(placeId)
            .onEach { handleResult(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    private fun showMarker(lat: Double, lon: Double, zoom: Float) {
        val bitmap = resourceService.loadBitmap(DrawableResIds.drawableIcon, true)
        // If the marker bitmap fails to load, cameraTarget is set to null rather than left
        // unchanged.
        cameraTarget.value = bitmap?.let {
            AddressMarker(
                lat = lat,
                lon = lon,
                zoom = zoom.toDouble(),
                bitmap = it
            )
        }
    }

    private fun handleLocationState(success: AddressResult.Success) {
        when (success) {
            is AddressResult.Success.AddressDetail -> {
                addressDetail.set(success.placeName)
                // The result's countryCode is stored as addressText, and onClear sends it in the
                // create request.
                addressText = success.countryCode
                selectedLocation = BelnoroLatLng(success.lat, success.lng)
                showMarker(success.lat, success.lng, success.zoom)
                updateConfirmEnabled()
            }
            is AddressResult.Success.UserAddress -> addedAddressId.value = success.userAddressId
        }
    }

    private fun handleResult(result: AddressResult) {
        // Any result first clears the submitting flag. Only Idle turns it back on, so the flag
        // stays set until the flow emits something other than Idle.
        isSubmitting.set(false)
        when (result) {
            is AddressResult.Idle -> isSubmitting.set(true)
            is AddressResult.Error -> errorMessage.value = result.error.throwable?.message
                ?: resourceService.getString(CoreUiResources.genericError)
            is AddressResult.Success -> handleLocationState(result)
        }
    }

    private fun updateConfirmEnabled() {
        // Both landmark and addressDetail must be non-empty. addressName does not affect the
        // result.
        val isEnabled = !landmark.get().isNullOrEmpty() && !addressDetail.get().isNullOrEmpty()
        isMapLoading.set(isEnabled)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and cancelled results are ignored. If data or the extra is missing,
        // a null placeId is passed on.
        if (requestCode == AddressSuggestionsActivity.getRequestCode() && resultCode == Activity.RESULT_OK) {
            loadAddressDetails(
                data?.getParcelableExtra<AddressSuggestionsResult?>(AddressSuggestionsActivity.getResultKey())
                    ?.placeId
            )
        }
    }

    override fun onConfirm() {
        suggestionsRequest.emitUnit()
    }

    override fun onClear() {
        scrollJob?.cancel()
        // Requires addressDetail, addressText, landmark and selectedLocation to be set, normally
        // by a prior AddressDetail result. If any of them is null, this throws.
        repository.createUserAddress(
            CreateUserAddressRequest(
                addressDetail.get()!!,
                addressName.get(),
                addressText!!,
                landmark.get()!!,
                selectedLocation!!.lat,
                selectedLocation!!.lon
            )
        )
            .onEach { handleResult(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    override fun onCameraIdle() {
        isSaveEnabled.set(true)
    }

    override fun onMapLoading() {
        // Does nothing until a location value is known.
        locationService.getLocation().value?.let {
            scrollJob?.cancel()
            repository
                .getAddressByLocation(it.toBelnoroLatLng())
                .onEach { result -> handleResult(result) }
                .flowOn(Dispatchers.Main)
                .launchIn(viewModelScope)
        }
    }

    override fun onLocationSelected(mapCenterLocation: BelnoroMapCenterLocation) {
        scrollJob?.cancel()
        // The lookup flow is launched in this coroutine's scope, so cancelling scrollJob on the
        // next selection stops both the pending wait and any lookup still in flight. A stale map
        // center then cannot overwrite a newer one.
        scrollJob = viewModelScope.launch {
            // The toggle is checked on every selection. When it is off, camera moves never resolve
            // an address.
            if (!remoteConfigService.isEnabledAsync("dynamic_map")) return@launch
            // Wait for scrolling to settle before resolving the address at the map center
            delay(1500L)
            BelnoroLatLng(mapCenterLocation.lat, mapCenterLocation.lon)
                .let { repository.getAddressByLocation(it, mapCenterLocation.zoom) }
                .onEach { handleResult(it) }
                .flowOn(Dispatchers.Main)
                .launchIn(this)
        }
    }

    override fun onShowSuggestions() {
        suggestionsRequest.emitUnit()
    }

}
