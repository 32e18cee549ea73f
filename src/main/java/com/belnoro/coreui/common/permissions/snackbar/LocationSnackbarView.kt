/*
 * Inflates the icon-and-text binding into this ConstraintLayout and exposes two click targets: the
 * whole container for the primary action and the start icon for the secondary one, which can be
 * hidden. The ContentViewCallback methods are empty, so the content has no animation of its own
 * when the bar slides in or out. Padding is not clipped.
 */
package com.belnoro.coreui.common.permissions.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.belnoro.coreui.binding2.IconTextBinding
import com.google.android.material.snackbar.ContentViewCallback

internal class LocationSnackbarView @JvmOverloads constructor(
        context: Context,
        set: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, set, defStyleAttr), ContentViewCallback {

    private val binding = IconTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        clipToPadding = false
    }

    override fun animateContentIn(delay: Int, duration: Int) {}
    override fun animateContentOut(delay: Int, duration: Int) {}

    fun setPrimaryClickListener(listener: () -> Unit) {
        binding.container.setOnClickListener { listener.invoke() }
    }

    fun hideSecondaryButton() {
        binding.startIcon.visibility = View.GONE
    }

    fun setSecondaryClickListener(listener: () -> Unit) {
        binding.startIcon.setOnClickListener { listener.invoke() }
    }
}
