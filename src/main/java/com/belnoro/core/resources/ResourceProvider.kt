/*
 * Abstracts Android resource access behind an interface that holds a context, so callers can fetch
 * strings, plurals, colours, dimensions, theme dimensions, formatted dates and bitmaps without
 * touching Resources. The annotations tie each id to its resource kind for lint checks.
 */
package com.belnoro.core.resources

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import org.joda.time.DateTime

interface ResourceProvider {

    var context: Context

    fun getString(@StringRes resId: Int): String

    fun getColor(@ColorRes id: Int): Int

    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String

    fun getQuantityString2(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any): String

    fun getDimension2(@DimenRes id: Int): Float

    fun getDimensionPixelOffset2(@DimenRes id: Int): Int

    fun formatDateTime(dateTime: DateTime): String

    fun resolveThemeDimension(@AttrRes id: Int): Int

    /**
     * A tint of true rasterises the drawable, while false or null decodes it directly; null means
     * nothing could be loaded.
     */
    fun loadBitmap(@DrawableRes id: Int, tint: Boolean?): Bitmap?
}
