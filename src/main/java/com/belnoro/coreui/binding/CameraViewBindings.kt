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

/** The binding hands the previous processor and the new one: the new one takes the camera's frames in its place. */
@BindingAdapter("frameProcessor")
fun setCameraListeners(view: CameraView, oldProcessor: FrameProcessor?, newProcessor: FrameProcessor?) {
    oldProcessor?.also { view.removeFrameProcessor(it) }
    newProcessor?.also { view.addFrameProcessor(it) }
}
