package com.belnoro.map.google

import android.view.ViewTreeObserver
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap

/**
 * If animateCamera throws IllegalStateException, the call retries through this function after the
 * next layout pass, so it can retry repeatedly.
 */
fun GoogleMap?.animateCameraWithException(
    cameraUpdate: CameraUpdate,
    viewTreeObserver: ViewTreeObserver?,
    callback: GoogleMap.CancelableCallback? = null
) {
    try {
        this?.animateCamera(cameraUpdate, callback)
    } catch (exception: IllegalStateException) {
        onGlobalGoogleMapLayoutListener(viewTreeObserver) {
            this?.animateCameraWithException(cameraUpdate, viewTreeObserver, callback)
        }
    }
}

fun GoogleMap?.moveCameraWithException(
    cameraUpdate: CameraUpdate,
    viewTreeObserver: ViewTreeObserver?
) {
    try {
        this?.moveCamera(cameraUpdate)
    } catch (exception: IllegalStateException) {
        onGlobalGoogleMapLayoutListener(viewTreeObserver) {
            // This retry calls moveCamera directly, so a second failure is not caught.
            this?.moveCamera(cameraUpdate)
        }
    }
}

// Runs the map action once, after the next global layout pass.
private fun onGlobalGoogleMapLayoutListener(viewTreeObserver: ViewTreeObserver?, mapAction: () -> Unit) {
    // With a null observer, the camera update is dropped.
    viewTreeObserver?.let {
        it.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (it.isAlive) {
                    it.removeOnGlobalLayoutListener(this)
                    mapAction()
                }
            }
        })
    }
}
