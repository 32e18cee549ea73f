@file:JvmName("CameraViewBindings")

package com.belnoro.coreui.binding

import androidx.databinding.BindingAdapter
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.frame.FrameProcessor

@BindingAdapter("flashEnabled")
fun setFlashEnabled(view: CameraView, enabled: Boolean) {
    // TORCH keeps the light on continuously; false switches it fully off.
    view.flash = if (enabled) Flash.TORCH else Flash.OFF
}

@BindingAdapter(value = ["onAddCameraListener", "onRemoveCameraListener"], requireAll = false)
fun setCameraListeners(view: CameraView, addListener: FrameProcessor?, removeListener: FrameProcessor?) {
    addListener?.also { view.addFrameProcessor(it) }
    removeListener?.also { view.removeFrameProcessor(it) }
}
