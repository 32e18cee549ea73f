/*
 * Data-binding adapter that draws a string as a QR code in an ImageView. Colours come from
 * resources, and qrBitmap encodes the string and paints the matrix. A null code or a caught
 * failure leaves the current image in place.
 */
@file:JvmName("ImageViewBindings")
@file:JvmMultifileClass

package com.belnoro.coreui.binding

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * All four attributes must be set in the layout for the adapter to run.
 */
@BindingAdapter(value = ["qrCode", "qrCodeSize", "foregroundResId", "backgroundResId"])
fun setQrCodeBitmap(view: ImageView,
                    code: String?,
                    @Px size: Int,
                    @ColorRes foregroundResId: Int,
                    @ColorRes backgroundResId: Int) {
    if (code == null) return

    val foregroundColor = ContextCompat.getColor(view.context, foregroundResId)
    val backgroundColor = ContextCompat.getColor(view.context, backgroundResId)
    try {
        view.setImageBitmap(
            qrBitmap(code, size, foregroundColor, backgroundColor)
        )
    } catch (e: Exception) {
        e.printStackTrace()
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
    }
}

/** Encodes [code] as a QR code with no margin, drawn in the given colours (ZXing). */
private fun qrBitmap(code: String, size: Int, foregroundColor: Int, backgroundColor: Int): Bitmap {
    // A zero margin leaves no quiet zone; ZXing may return a matrix larger than size, so the
    // bitmap takes its dimensions from the matrix.
    val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, size, size,
        mapOf(EncodeHintType.MARGIN to 0))
    val width = matrix.width
    val height = matrix.height
    // The pixels fill row by row: with width 200, index 450 reads module (50, 2).
    val pixels = IntArray(width * height) { i ->
        if (matrix.get(i % width, i / width)) foregroundColor else backgroundColor
    }
    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
}
