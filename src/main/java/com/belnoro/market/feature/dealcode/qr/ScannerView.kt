/*
 * Handles the scanner layout's view work outside data binding. At construction it limits the
 * camera preview size, and showMessage displays a snackbar with a fixed text in a custom colour.
 */
package com.belnoro.market.feature.dealcode.qr

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belnoro.market.R
import com.belnoro.market.binding.QrScannerBinding
import com.google.android.material.snackbar.Snackbar
import com.otaliastudios.cameraview.size.SizeSelectors

class ScannerView(private val binding: QrScannerBinding) {
    companion object {
        private const val SNACKBAR_DURATION = 0
    }

    init {
        // Given preview widths of 320, 640 and 1280, the selector keeps 640, the smallest at or
        // above 480.
        binding.cameraView.setPreviewStreamSize(createPreviewSize())
    }

    /**
     * Smallest preview size with a minimum width of 480.
     */
    private fun createPreviewSize() =
            SizeSelectors.and(SizeSelectors.minWidth(480), SizeSelectors.smallest())

    /**
     * Lint is suppressed because the duration is passed as a private constant rather than one of
     * Snackbar's named duration constants.
     */
    @SuppressLint("WrongConstant")
    fun showMessage() {
        val snackbar = Snackbar.make(binding.root, R.string.message, SNACKBAR_DURATION)
        // If the text view is not found, the colour step is skipped and the snackbar still shows.
        snackbar.view.findViewById<TextView>(
                com.google.android.material.R.id.snackbar_text)
                ?.setTextColor(ContextCompat.getColor(snackbar.view.context,
                        R.color.snackbarText))
        snackbar.show()
    }

}
