@file:JvmName("ImageViewBindings")
@file:JvmMultifileClass

package com.belnoro.coreui.binding

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.zxing.EncodeHintType
import net.glxn.qrgen.android.QRCode

@BindingAdapter(value = ["qrCode", "qrCodeSize", "foregroundResId", "backgroundResId"])
fun setQrCodeBitmap(view: ImageView,
                    code: String?,
                    @Px size: Int,
                    @ColorRes foregroundResId: Int,
                    @ColorRes backgroundResId: Int) {
    // A null code keeps the previous bitmap.
    if (code == null) return

    val foregroundColor = ContextCompat.getColor(view.context, foregroundResId)
    val backgroundColor = ContextCompat.getColor(view.context, backgroundResId)
    // OutOfMemoryError is not an Exception and needs its own catch. Either failure is only logged,
    // and the view keeps its previous image.
    try {
        view.setImageBitmap(
            QRCode.from(code)
                .withHint(EncodeHintType.MARGIN, 0)
                .withSize(size, size)
                .withColor(foregroundColor, backgroundColor)
                .bitmap()
        )
    } catch (e: Exception) {
        e.printStackTrace()
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
    }
}
