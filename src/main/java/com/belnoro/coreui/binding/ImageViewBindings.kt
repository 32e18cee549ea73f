package com.belnoro.coreui.binding

import android.annotation.SuppressLint
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.b_2
import com.bumptech.glide.load.r.d.i_2
import com.bumptech.glide.load.r.d.z
import com.bumptech.glide.load.r.f.c_2
import com.bumptech.glide.q.f_2
import com.belnoro.coreui.ResourceIds
import com.belnoro.coreui.ResourceIdsMain
import com.belnoro.coreui.common.extensions.dpToPx
import com.belnoro.coreui.common.extensions.loadScaledDrawable
import com.belnoro.coreui.common.helper.RoundedCornersTransformation
import com.google.zxing.EncodeHintType
import net.glxn.qrgen.android.QRCode

@BindingAdapter("circleImageUrl")
fun loadCircleImage(view: ImageView,
                    url: String?) {
    val options = f_2.t0()
        .b0(ResourceIds.placeholder)
        .e()

    b_2.u(view)
        .u(url)
        .S0(c_2.j())
        .a(options)
        .F0(view)
}

@BindingAdapter("imageUrl")
fun loadImage(view: ImageView,
              url: String?) = loadImageInto(view, url)

@BindingAdapter("imageUrlOrHide")
fun loadImageOrHide(view: ImageView,
                    url: String?) {
    // Hidden for a null or empty URL, but the load still runs.
    setVisibleOrGone(view, !url.isNullOrEmpty())
    loadImageInto(view, url)
}

@BindingAdapter(value = ["imageUrlOrPlaceholder", "placeholder"], requireAll = false)
fun loadImageOrPlaceholder(view: ImageView,
                           url: String?,
                           placeholder: Int) {
    // An empty URL shows the placeholder, which is 0 when that attribute is not set.
    if (url.isNullOrEmpty()) view.setImageResource(placeholder)
    else loadImageInto(view, url)
}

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

@SuppressLint("CheckResult")
private fun loadImageInto(view: ImageView,
                          url: String?) {
    val options = f_2()

    val requestBuilder = b_2.t(view.context)
        .e(f_2().n(com.bumptech.glide.load.b_2.PREFER_RGB_565))

    when {
        // A null URL starts no request, so the view keeps its current image.
        url == null -> Unit
        !view.adjustViewBounds -> requestBuilder.u(url)
            .k(ResourceIds.errorImage)
            .S0(c_2.j())
            .a(options)
            .F0(view)
        // Int.MIN_VALUE keeps the original image size
        view.adjustViewBounds -> requestBuilder.u(url)
            .k(ResourceIds.errorImage)
            .a(options.Z(Int.MIN_VALUE).m())
            .F0(view)
    }
}

@BindingAdapter("clipOutline")
fun setClipOutline(view: ImageView, clip: Boolean) {
    view.clipToOutline = clip
}

@BindingAdapter("imageResIdNonZero")
fun setImageResourceIfPositive(imageView: ImageView, resId: Int?) {
    // Zero and negative ids are ignored and the current image stays.
    if (resId != null && resId > 0) {
        imageView.setImageResource(resId)
    }
}

@SuppressLint("CheckResult")
@BindingAdapter(
    value = ["loadImageWithRoundedCorners", "isTopCorners", "cornerRadius"],
    requireAll = false
)
fun loadImageWithCorners(
    view: ImageView,
    url: String?,
    isRounded: Boolean,
    isTopOnly: Boolean,
    radius: Float?
) {
    val requestBuilder = b_2.t(view.context)
        .e(f_2().n(com.bumptech.glide.load.b_2.PREFER_RGB_565))
    // isTopOnly wins over isRounded. The radius defaults to 4dp, and toInt truncates it, e.g.
    // 10.5px becomes 10.
    val options = when (isTopOnly) {
        true -> {
            val resolvedRadius = radius ?: view.context.dpToPx(4f)
            val topRoundedCorners = RoundedCornersTransformation(
                resolvedRadius.toInt(),
                0,
                RoundedCornersTransformation.Corner.TOP
            )
            f_2().r0(
                i_2(),
                topRoundedCorners
            )
        }
        else -> {
            when (isRounded) {
                true -> {
                    val resolvedRadius = radius ?: view.context.dpToPx(4f)
                    f_2().r0(i_2(), z(resolvedRadius.toInt()))
                }
                else -> f_2()
            }
        }
    }

    // Unlike loadImageInto, a null url is still handed to the request.
    requestBuilder.u(url)
        .S0(c_2.j())
        .a(options)
        .F0(view)
}

@BindingAdapter("drawableOnLayout")
fun setDrawableOnLayout(imageView: ImageView, resId: Int) {
    // This runs on every layout pass; the size tag below limits reloads.
    imageView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val newSize = Pair(imageView.width, imageView.height)

            // Reload only when the view grew beyond the last loaded size
            (imageView.getTag(ResourceIdsMain.imageSizeTag) as? Pair<*, *>)?.also {
                // E.g. after a load at 200x100, 200x120 reloads but 150x100 does not.
                if (newSize.first <= it.first as Int && newSize.second <= it.second as Int)
                    return
            }

            // The size is stored before loading, so the next pass compares against it.
            imageView.setTag(ResourceIdsMain.imageSizeTag, newSize)

            val drawable = imageView.loadScaledDrawable(resId)
            imageView.setImageDrawable(drawable)
        }
    })
}
