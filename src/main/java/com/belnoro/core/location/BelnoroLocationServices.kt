package com.belnoro.core.location

import android.location.Location

import androidx.lifecycle.LiveData

/**
 * Implementations publish results through LiveData, so callers observe them rather than get values
 * back.
 */
interface BelnoroLocationServices {

    fun requestLocation(lastLocation: Boolean)

    fun getLocationServiceEnabled(): LiveData<Boolean>

    fun getLocation(): LiveData<Location?>

    /**
     * Latitude and longitude
     */
    fun getCoordinates(): List<Double>?

    /**
     * Two letter country iso code (e.g. TH)
     */
    fun getCountryCode(): LiveData<String?>
}
