/*
 * A WebView built not on the caller's context but on one derived from it by
 * createConfigurationContext with a fresh default Configuration.
 */
package com.belnoro.coreui.di

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView

class LollipopFixedWebView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : WebView(context.createConfigurationContext(Configuration()), attrs, defStyleAttr, defStyleRes) {
    /**
     * Two-argument form used when inflating from XML, since the primary constructor's defaults
     * give Java no overloads.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)
}
