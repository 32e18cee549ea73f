package com.belnoro.coreui.common.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.modules.coreui.R

/**
 * A text view that takes its compound drawables, vectors included, from the compat drawable
 * attributes, as VectorDrawableButton does.
 */
class VectorDrawableTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.VectorDrawableTextView)
        setCompoundDrawablesWithIntrinsicBounds(
            ta.getDrawable(R.styleable.VectorDrawableTextView_drawableLeftCompat),
            ta.getDrawable(R.styleable.VectorDrawableTextView_drawableTopCompat),
            ta.getDrawable(R.styleable.VectorDrawableTextView_drawableRightCompat),
            ta.getDrawable(R.styleable.VectorDrawableTextView_drawableBottomCompat)
        )
        ta.recycle()
    }
}
