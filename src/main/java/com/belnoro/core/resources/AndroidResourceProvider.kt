/*
 * Implements ResourceProvider over an Android Context and delegates strings, plurals, colours,
 * dimensions, dates and drawables to that context's resources and theme. The context is a public
 * mutable property, so each lookup uses whichever context was assigned last.
 */
package com.belnoro.core.resources

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.belnoro.core.common.datetime.formatDateTimeRelative
import org.joda.time.DateTime

class AndroidResourceProvider(context: Context) : ResourceProvider {

    /**
     * Reassigning this property redirects every later lookup, including theme resolution and
     * drawable loading.
     */
    override var context: Context = context

    private fun getDrawable(id: Int) = ContextCompat.getDrawable(context, id)

    override fun getColor(id: Int) = ContextCompat.getColor(context, id)

    override fun getString(resId: Int): String = context.getString(resId)

    override fun getQuantityString2(resId: Int, quantity: Int, vararg formatArgs: Any): String {
        return context.resources.getQuantityString(resId, quantity, *formatArgs)
    }

    override fun getDimension2(id: Int) = context.resources.getDimension(id)

    override fun getDimensionPixelOffset2(id: Int) = context.resources.getDimensionPixelOffset(id)

    override fun getFormattedString(resId: Int, vararg formatArgs: Any): String {
        return context.getString(resId, *formatArgs)
    }

    override fun formatDateTime(dateTime: DateTime) = formatDateTimeRelative(dateTime, context)

    /**
     * Resolves the theme attribute, following references, and converts its complex dimension value
     * to whole pixels. An attribute the theme does not define yields 0 instead of throwing.
     */
    override fun resolveThemeDimension(id: Int): Int {
        val typedValue = TypedValue()
        return if (context.theme.resolveAttribute(id, typedValue, true)) {
            TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
        } else {
            0
        }
    }

    /**
     * When tint is true, the drawable is drawn at its intrinsic size onto an ARGB_8888 bitmap,
     * which also works for vector drawables; a missing drawable gives null. When tint is false or
     * null, the raw resource is decoded, which returns null if the resource cannot be decoded as
     * an image.
     */
    override fun loadBitmap(id: Int, tint: Boolean?): Bitmap? {
        if (tint == true) {
            val drawable = getDrawable(id)
            return drawable?.let {
                Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                ).also {
                    val canvas = Canvas(it)
                    // Bounds must be set before drawing, because a drawable's default bounds are
                    // empty and nothing would render.
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                }
            }
        }

        return BitmapFactory.decodeResource(context.resources, id)
    }
}
