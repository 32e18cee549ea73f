/*
 * Glide transformation that draws the source through a shader into a pooled bitmap of the same
 * size, clipped to a rounded rectangle inset by the margin. For TOP or BOTTOM, a plain rectangle
 * then squares the other two corners. The cache key, equals and hashCode all use radius, margin
 * and corner, so instances with equal settings count as one.
 */
package com.belnoro.coreui.common.helper

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that rounds the corners named by [corner] with [radius] pixels, the image
 * inset by [margin] pixels on every side.
 */
class RoundedCornersTransformation(
    private val radius: Int,
    private val margin: Int,
    private val corner: Corner = Corner.ALL
) : BitmapTransformation() {

    enum class Corner { ALL, TOP, BOTTOM }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // Same size as the source, whatever outWidth and outHeight ask for; the area outside the
        // shape is left undrawn.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val canvas = Canvas(result)
        val right = (width - margin).toFloat()
        val bottom = (height - margin).toFloat()
        val r = radius.toFloat()
        val m = margin.toFloat()
        // With 200x100, margin 10 and radius 20, the shape spans (10,10) to (190,90).
        canvas.drawRoundRect(RectF(m, m, right, bottom), r, r, paint)
        // The square corners are drawn over the rounded ones that must stay square.
        when (corner) {
            // In that example TOP fills y 30 to 90, squaring the bottom corners; the clamp stops
            // the rectangle inverting when the radius exceeds the height.
            Corner.TOP -> canvas.drawRect(RectF(m, (m + r).coerceAtMost(bottom), right, bottom), paint)
            Corner.BOTTOM -> canvas.drawRect(RectF(m, m, right, (bottom - r).coerceAtLeast(m)), paint)
            Corner.ALL -> Unit
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius/$margin/$corner".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransformation && other.radius == radius && other.margin == margin && other.corner == corner

    override fun hashCode(): Int = ID.hashCode() + radius * 10000 + margin * 100 + corner.ordinal

    private companion object {
        const val ID = "com.belnoro.coreui.common.helper.RoundedCornersTransformation"
    }
}
