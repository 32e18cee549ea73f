package com.belnoro.core.location.huawei

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belnoro.core.common.datetime.LocationPermissions
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.location.BelnoroLocationServices
import com.google.firebase.analytics.FirebaseAnalytics
import com.huawei.hms.common.ApiException
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationAvailability
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.SettingsClient

import com.huawei.hmf.tasks.Task

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * HMS counterpart of the Google implementation with the same LiveData contract. It adds a
 * location-settings check and logs every step.
 */
@SuppressLint("LogNotTimber")
class HuaweiBelnoroLocationServicesImpl(
    private val context: Context,
    private val geocoder: Geocoder,
    private val analytics: FirebaseAnalytics
) : LocationCallback(), BelnoroLocationServices {

    private val locationLiveData = MutableLiveData<Location?>()
    private val countryCodeLiveData = MutableLiveData<String?>()
    /**
     * The application context is used, so the settings client does not keep the passed context.
     */
    private val settingsClientLazy: Lazy<SettingsClient> = lazy {
        LocationServices.getSettingsClient(context.applicationContext)
    }
    private val locationManagerLazy: Lazy<LocationManager> = lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
    private val locationClientLazy: Lazy<FusedLocationProviderClient> = lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }
    /**
     * Built once on first use and shared by the settings check and the update request.
     */
    private val locationRequestLazy: Lazy<LocationRequest> = lazy(HuaweiLocationRequestFactory)

    init {
        locationLiveData.observeForever {
            reportLocationToAnalytics(it)
        }
    }

    override fun getCoordinates(): List<Double>? {
        val location = locationLiveData.value
        return if (location != null) listOf(location.latitude, location.longitude) else null
    }

    override fun getCountryCode(): LiveData<String?> {
        getLocation()
        return countryCodeLiveData
    }

    override fun getLocation(): LiveData<Location?> {
        refreshLocation(locationLiveData.value)
        return locationLiveData
    }

    /**
     * The value is posted later from a coroutine, so observers first see nothing. The catch covers
     * only the launch, not the settings check.
     */
    override fun getLocationServiceEnabled(): LiveData<Boolean> =
        SingleEventLiveData<Boolean>().apply {
            try {
                GlobalScope.launch {
                    checkLocationSettings2(
                        {
                            // postValue works from whatever thread runs this callback; assigning
                            // value off the main thread would throw.
                            this@apply.postValue(isLocationEnabled())
                        },
                        {
                            this@apply.postValue(false)
                        }
                    )
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                value = false
            }
        }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        getLocationClient()
            .requestLocationUpdates(
                getLocationRequest(),
                this,
                Looper.myLooper()
            ).addOnFailureListener {
                Log.e(TAG, "requestLocationUpdates :fail " + it.localizedMessage)
            }
            .addOnSuccessListener {
                Log.e(TAG, "requestLocationUpdates :success")
                // After registering, the last known location is also read, so a value may be
                // published before the first update arrives.
                requestLocation(true)
            }
    }

    /**
     * Usable location settings call onSuccess. Unusable settings or a failed check call onFail.
     */
    private fun checkLocationSettings2(onSuccess: () -> Unit, onFail: () -> Unit) {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(getLocationRequest())
        getSettingsClient()
            .checkLocationSettings(builder.build())
            .addOnSuccessListener {
                val locationSettingsStates = it.getLocationSettingsStates()
                Log.e(
                    TAG,
                    "checkHuaweiLocationSettings:OnSuccess: " + "isLocationUsable: " + locationSettingsStates.isLocationUsable() + ", isHMSLocaUsable: " + locationSettingsStates.isHMSLocationUsable()
                )
                if (locationSettingsStates.isLocationUsable()) {
                    onSuccess()
                } else {
                    onFail()
                }
            }
            .addOnFailureListener {
                val message = it.localizedMessage
                Log.e(TAG, "checkHuaweiLocationSettings:OnFail." + " message: " + message + " ; statusCode =  " + (it as ApiException).getStatusCode())
                onFail()
            }
    }

    private fun reportLocationToAnalytics(location: Location?) {
        analytics.setUserProperty("lat", location?.latitude?.toString())
        analytics.setUserProperty("lon", location?.longitude?.toString())
    }

    private fun refreshLocation(location: Location?) {
        if (isLocationEnabled() && isLocationInaccurate(location) && LocationPermissions.hasLocationPermission(context)) {
            startLocationUpdates()
        } else if (!isLocationEnabled() || !LocationPermissions.hasLocationPermission(context)) {
            locationLiveData.value = null
        }
    }

    @SuppressLint("MissingPermission")
    override fun requestLocation(lastLocation: Boolean) {
        // False clears the location without querying the provider.
        if (lastLocation) {
            getLocationClient().lastLocation.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.e(TAG, "lastLocation " + task.result)
                    // A successful task that yields no location is handled the same way as a
                    // failed one.
                    if (extractLocation(task) != null) {
                        val location = extractLocation(task)
                        locationLiveData.value = location
                        resolveCountryCode(location)
                        refreshLocation(location)
                    } else {
                        refreshLocation(null)
                    }
                } else {
                    refreshLocation(null)
                }
            }
        } else {
            locationLiveData.value = null
        }
    }

    private fun getSettingsClient(): SettingsClient {
        return settingsClientLazy.value
    }

    private fun getLocationClient(): FusedLocationProviderClient = locationClientLazy.value

    private fun getLocationManager(): LocationManager = locationManagerLazy.value

    private fun getLocationRequest(): LocationRequest = locationRequestLazy.value

    /**
     * Any exception while reading the result is logged and mapped to null.
     */
    private fun extractLocation(task: Task<Location>): Location? {
        return try {
            task.result
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    private fun isGpsEnabled() = getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER)

    private fun isNetworkEnabled() = getLocationManager().isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    private fun isLocationEnabled(): Boolean = isGpsEnabled() || isNetworkEnabled()

    // A new fix is needed when there is none, a GPS fix is too coarse, or no country is known yet
    private fun isLocationInaccurate(location: Location?) =
        location == null || isGpsEnabled() && location.accuracy > LOCATION_ACCURACY_THRESHOLD || countryCodeLiveData.value == null

    /**
     * Only logged; availability changes never alter the published location.
     */
    override fun onLocationAvailability(locationAvailability: LocationAvailability?) {
        Log.e(TAG, "onLocationAvailability : " + locationAvailability?.isLocationAvailable())
    }

    /**
     * Null results are ignored; updates are removed after the first non-null fix.
     */
    override fun onLocationResult(locationResult: LocationResult?) {
        Log.e(TAG, "onLocationResult : " + locationResult?.getLastLocation())
        locationResult?.getLastLocation()?.let {
            locationLiveData.value = it
            resolveCountryCode(it)
            getLocationClient().removeLocationUpdates(this)
        }
    }

    /**
     * Geocoder can throw or return no address; either way the previous country code is kept. Only
     * the first address is used.
     */
    private fun resolveCountryCode(location: Location?) {
        try {
            location?.let {
                val address =
                    geocoder.getFromLocation(it.latitude, it.longitude, 1)?.firstOrNull()
                address?.let {
                    countryCodeLiveData.value = it.countryCode
                }
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * A function object, so lazy can take it directly. lazy invokes it once, and the request is
     * reused afterwards.
     */
    private object HuaweiLocationRequestFactory : () -> LocationRequest {
        override fun invoke(): LocationRequest {
            return LocationRequest.create()
                .apply {
                    setPriority(100)
                    // One update per request, in line with the removal in onLocationResult.
                    setNumUpdates(1)
                }
        }
    }

    private companion object {
        /**
         * Compared with Location.accuracy, which Android gives in meters; checked only while GPS
         * is enabled. Example: 45 exceeds it and triggers a new fix.
         */
        private const val LOCATION_ACCURACY_THRESHOLD = 30
        private const val TAG = "HuaweiLocation"
    }
}
