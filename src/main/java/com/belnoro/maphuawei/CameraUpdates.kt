package com.belnoro.maphuawei

import android.view.ViewTreeObserver
import com.huawei.hms.maps.CameraUpdate
import com.huawei.hms.maps.HuaweiMap

// If the map is not laid out yet, the camera update is retried after the next layout pass.
fun animateCameraSafely(
    map: HuaweiMap?, cameraUpdate: CameraUpdate, observer: ViewTreeObserver?,
    callback: HuaweiMap.CancelableCallback? = null
) {
    try {
        map?.animateCamera(cameraUpdate, callback)
    } catch (e: IllegalStateException) {
        // Retries through the same function, so a retry that throws again registers for yet
        // another layout pass. With a null observer the update is dropped.
        runOnLayout(observer) { if (map != null) animateCameraSafely(map, cameraUpdate, observer, callback) }
    }
}

fun moveCameraSafely(
    map: HuaweiMap?,
    cameraUpdate: CameraUpdate,
    observer: ViewTreeObserver?
) {
    try {
        map?.moveCamera(cameraUpdate)
    } catch (e: IllegalStateException) {
        // The retry calls moveCamera directly, so a second IllegalStateException is not caught
        // here.
        runOnLayout(observer) { map?.moveCamera(cameraUpdate) }
    }
}

// Runs the action once, on the first global layout while the observer is alive.
private fun runOnLayout(observer: ViewTreeObserver?, action: () -> Unit) {
    observer?.apply {
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // Nothing runs on a dead observer.
                if (observer.isAlive) {
                    observer.removeOnGlobalLayoutListener(this)
                    action()
                }
            }
        })
    }
}
