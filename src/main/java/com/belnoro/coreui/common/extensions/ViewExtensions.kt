package com.belnoro.coreui.common.extensions

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

private val HTML_TAG = Regex("</?[a-zA-Z][^>]*>")

/** True when the text holds at least one HTML tag, such as `<b>` or `<br/>`. */
fun String.containsHtmlTag(): Boolean = HTML_TAG.containsMatchIn(this)

/** The text parsed as HTML, in the legacy mode (paragraphs split by blank lines). */
fun String.toHtmlSpanned(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** The length in pixels of [dp] density-independent pixels on this context's display. */
fun Context.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

@JvmName("dpToPxInt")
fun dpToPx(context: Context, dp: Float): Int = context.dpToPx(dp).toInt()

/**
 * The drawable resource decoded no larger than the view: a bitmap is sampled down by powers of
 * two to the view's size, anything else (vectors, shapes) is loaded as it is.
 */
fun ImageView.loadScaledDrawable(resId: Int): Drawable? {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeResource(resources, resId, bounds)
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return ContextCompat.getDrawable(context, resId)
    var sample = 1
    if (width > 0 && height > 0) {
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2
    }
    val bitmap = BitmapFactory.decodeResource(resources, resId, BitmapFactory.Options().apply { inSampleSize = sample })
        ?: return ContextCompat.getDrawable(context, resId)
    return BitmapDrawable(resources, bitmap)
}

/** Tints the drawable with [color] through the blend mode named by [mode]. */
fun Drawable.setTintWithBlendMode(color: Int, mode: PorterDuff.Mode) {
    colorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        BlendModeColorFilter(color, if (mode == PorterDuff.Mode.ADD) BlendMode.PLUS else BlendMode.valueOf(mode.name))
    } else {
        PorterDuffColorFilter(color, mode)
    }
}

@JvmName("setTintWithBlendModeOf")
fun setTintWithBlendMode(drawable: Drawable, color: Int, mode: PorterDuff.Mode) = drawable.setTintWithBlendMode(color, mode)

/** Hides the soft keyboard shown for this view's window. */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()
