package com.belnoro.coreui.binding

import androidx.databinding.BindingAdapter
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.n.d_2

@BindingAdapter("flashEnabled")
fun setFlashEnabled(view: CameraView, enabled: Boolean) {
    // TORCH keeps the light on continuously; false switches it fully off.
    view.flash = if (enabled) Flash.TORCH else Flash.OFF
}

@BindingAdapter(value = ["onAddCameraListener", "onRemoveCameraListener"], requireAll = false)
fun setCameraListeners(view: CameraView, addListener: d_2?, removeListener: d_2?) {
    addListener?.also { view.H(it) }
    removeListener?.also { view.q(it) }
}
