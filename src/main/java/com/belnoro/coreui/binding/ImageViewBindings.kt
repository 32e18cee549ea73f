@file:JvmName("ImageViewBindings")
@file:JvmMultifileClass

package com.belnoro.coreui.binding

import android.annotation.SuppressLint
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.belnoro.coreui.ResourceIds
import com.belnoro.coreui.ResourceIdsMain
import com.belnoro.coreui.common.extensions.dpToPx
import com.belnoro.coreui.common.extensions.loadScaledDrawable
import com.belnoro.coreui.common.helper.RoundedCornersTransformation

@BindingAdapter("circleImageUrl")
fun loadCircleImage(view: ImageView,
                    url: String?) {
    val options = RequestOptions.circleCropTransform()
        .placeholder(ResourceIds.placeholder)
        .circleCrop()

    Glide.with(view)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(options)
        .into(view)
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

@SuppressLint("CheckResult")
private fun loadImageInto(view: ImageView,
                          url: String?) {
    val options = RequestOptions()

    val requestBuilder = Glide.with(view.context)
        .applyDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))

    when {
        // A null URL starts no request, so the view keeps its current image.
        url == null -> Unit
        !view.adjustViewBounds -> requestBuilder.load(url)
            .error(ResourceIds.errorImage)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options)
            .into(view)
        // Int.MIN_VALUE keeps the original image size
        view.adjustViewBounds -> requestBuilder.load(url)
            .error(ResourceIds.errorImage)
            .apply(options.override(Int.MIN_VALUE).dontTransform())
            .into(view)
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
    val requestBuilder = Glide.with(view.context)
        .applyDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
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
            RequestOptions().transform(
                CenterCrop(),
                topRoundedCorners
            )
        }
        else -> {
            when (isRounded) {
                true -> {
                    val resolvedRadius = radius ?: view.context.dpToPx(4f)
                    RequestOptions().transform(CenterCrop(), RoundedCorners(resolvedRadius.toInt()))
                }
                else -> RequestOptions()
            }
        }
    }

    // Unlike loadImageInto, a null url is still handed to the request.
    requestBuilder.load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(options)
        .into(view)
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

/**
 * Shows the drawable resource; zero or null leaves the current image.
 */
@JvmName("setImageRes")
fun setImageRes(imageView: ImageView, resId: Int?) = setImageResourceIfPositive(imageView, resId)

@JvmName("setImage")
fun setImage(imageView: ImageView, resId: Int) = setImageResourceIfPositive(imageView, resId)

@JvmName("setDrawableRes")
fun setDrawableRes(imageView: ImageView, resId: Int) = setImageResourceIfPositive(imageView, resId)
