/*
 * A button that, on construction, reads left, top, right and bottom drawables from the
 * VectorDrawableTextView styleable attributes and sets them as its compound drawables at their
 * intrinsic sizes.
 */
package com.belnoro.coreui.common.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.modules.coreui.R

class VectorDrawableButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {

    init {
        applyCompoundDrawables(context, attrs)
    }

    // Reads the compat drawable attributes and sets them as compound drawables.
    private fun applyCompoundDrawables(context: Context, attrs: AttributeSet?) {
        // Absent attributes yield null, leaving that side empty.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.VectorDrawableTextView)
            val left = ta.getDrawable(R.styleable.VectorDrawableTextView_drawableLeftCompat)
            val top = ta.getDrawable(R.styleable.VectorDrawableTextView_drawableTopCompat)
            val right = ta.getDrawable(R.styleable.VectorDrawableTextView_drawableRightCompat)
            val bottom = ta.getDrawable(R.styleable.VectorDrawableTextView_drawableBottomCompat)
            setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
            // Recycling comes after all four reads, as a recycled TypedArray must not be read.
            ta.recycle()
        }
    }

}
