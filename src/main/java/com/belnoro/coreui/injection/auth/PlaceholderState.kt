/*
 * Describes what a placeholder shows. Loading carries an optional skeleton layout; Failure carries
 * optional title, text, code, image and primary button. Both default to a transparent background.
 */
package com.belnoro.coreui.injection.auth

import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes

sealed class PlaceholderState {
    data class Loading(
        @ColorInt val backgroundColor: Int = Color.TRANSPARENT,
        @LayoutRes val skeletonLayoutRes: Int? = null
    ) : PlaceholderState()

    data class Failure(
        @ColorInt val backgroundColor: Int = Color.TRANSPARENT,
        val title: String? = null,
        val text: String? = null,
        val code: String? = null,
        val image: Image2? = null,
        val primaryButton: Button? = null
    ) : PlaceholderState() {
        /**
         * A failure image comes either from a drawable resource id or from a URL string.
         */
        sealed class Image2 {
            // Fully qualified: the nested class name shadows the annotation here
            data class DrawableRes(@androidx.annotation.DrawableRes val res: Int) : Image2()
            data class Url(val url: String) : Image2()
        }

        /**
         * The click action is nullable, while the title is required.
         */
        data class Button(val action: ((View) -> Unit)?, val title: String)
    }
}
