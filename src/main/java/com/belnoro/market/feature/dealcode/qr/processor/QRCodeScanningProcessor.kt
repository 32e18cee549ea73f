package com.belnoro.market.feature.dealcode.qr.processor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.frame.FrameProcessor
import java.io.IOException

/**
 * Analyzes the frames passed in from the camera and returns any detected QR codes!
 */
class QRCodeScanningProcessor(
    private val onSuccess: (FirebaseVisionBarcode) -> Unit,
) : FrameProcessor, LifecycleObserver {

    // Initialize the BarcodeDetector within the `lazy` scope to take advantage of lazy loading
    // i.e, the detector will be initialized when it is used for the first time!
    private val detector: FirebaseVisionBarcodeDetector by lazy {
        // Restricting formats to QR means other barcode types are never reported.
        FirebaseVision.getInstance().getVisionBarcodeDetector(
            FirebaseVisionBarcodeDetectorOptions.Builder()
                .setBarcodeFormats(FirebaseVisionBarcode.FORMAT_QR_CODE)
                .build()
        )
    }

    /**
     * Implement the abstract `process` method declared by `FrameProcessor`.
     */
    override fun process(frame: Frame) {
        // First create a FirebaseVisionImage object from the camera frame!
        val image = try {
            // A frame that cannot be converted is dropped and scanning continues with the next
            // one.
            frame.toFirebaseImage()
        } catch (e: RuntimeException) {
            e.printStackTrace()
            return
        }

        // Send the image to the `detector` and the pass the barcodes out in the `onBarcodesDetected` function!
        detector.detectInImage(image).addOnSuccessListener {
            onBarcodesDetected(it)
        }
    }

    //Extension function to convert CameraView Frame object to FirebaseVisionImage.
    private fun Frame.toFirebaseImage(): FirebaseVisionImage =
        // Create a FirebaseVisionImageMetadata first!
        FirebaseVisionImageMetadata.Builder()
            .setWidth(size.width)
            .setHeight(size.height)
            .setRotation(getFirebaseRotation())
            .setFormat(format)
            .build()
            .run {
                // Create FirebaseVisionImage with data and above metadata!
                FirebaseVisionImage.fromByteArray(this@toFirebaseImage.getData<ByteArray>(), this)
            }

    // Map the frame's rotation in degrees to the matching FirebaseVisionImageMetadata rotation constant.
    private fun Frame.getFirebaseRotation() = when (rotationToUser) {
        // Any value other than 90, 180 or 270, including negative angles, falls back to
        // ROTATION_0.
        90 -> FirebaseVisionImageMetadata.ROTATION_90
        180 -> FirebaseVisionImageMetadata.ROTATION_180
        270 -> FirebaseVisionImageMetadata.ROTATION_270
        else -> FirebaseVisionImageMetadata.ROTATION_0
    }

    // Check if the BarcodeDetector has detected any QR code, if so, then pass the detected QR code back using `onSuccess`.
    private fun onBarcodesDetected(barcodes: List<FirebaseVisionBarcode>?) {
        // A null or empty result is ignored, so onSuccess only ever receives a real barcode.
        if (barcodes.isNullOrEmpty()) {
            return
        }
        // When several QR codes are in view, only the first is reported.
        onSuccess(
            barcodes.first()
        )
    }

    // Observe the owner's lifecycle in order to close the `detector` for cleanups!
    fun observeLifecycle(
        owner: LifecycleOwner,
    ) {
        // Must be called for onDestroy to run; otherwise the detector is never closed.
        owner.lifecycle.addObserver(this)
    }

    /**
     * Closing the detector on ON_DESTROY releases it together with the owner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        try {
            detector.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
