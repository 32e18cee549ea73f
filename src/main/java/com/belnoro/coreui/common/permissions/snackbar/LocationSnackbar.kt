/*
 * Builds a custom bottom bar from the location snackbar layout, with a transparent, unpadded frame
 * so only the inflated LocationSnackbarView shows. Each configuration method returns the same
 * instance, so callers chain them after make(). Clicks are forwarded to the content view's two
 * buttons, and the secondary one also dismisses the bar. Two one-shot global-layout listeners pin
 * the bar above an anchor in a CoordinatorLayout and report the bar's y position.
 */
package com.belnoro.coreui.common.permissions.snackbar

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.belnoro.coreui.LayoutIds
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * The content view is passed twice: as the bar's content and as its ContentViewCallback, which
 * LocationSnackbarView implements with empty animations.
 */
internal class LocationSnackbar(
        parent: ViewGroup,
        content: LocationSnackbarView
) : BaseTransientBottomBar<LocationSnackbar>(parent,
        content,
        content
) {

    companion object {
        fun make(view: View?): LocationSnackbar? {
            // Yields null when the view is null or not a ViewGroup, so every caller chains with ?.
            // after this.
            return (view as? ViewGroup)?.let { parent ->
                val inflater = LayoutInflater.from(parent.context)
                // The layout root must be a LocationSnackbarView or this cast throws; attachToRoot
                // is false because the base class adds the content to its own frame.
                val content =
                        inflater.inflate(
                                LayoutIds.location_snackbar,
                                parent,
                                false
                        ) as LocationSnackbarView
                LocationSnackbar(
                        parent,
                        content
                )
            }
        }
    }

    init {
        getView().setBackgroundColor(
                ContextCompat.getColor(
                        view.context,
                        android.R.color.transparent
                )
        )
        getView().setPadding(0, 0, 0, 0)
    }

    fun setSecondaryActionVisible(visible: Boolean): LocationSnackbar {
        // Only hides; passing true leaves the button as it is. Child 0 of the bar's frame is taken
        // to be the content view given at construction.
        if (!visible) {
            (view.getChildAt(0) as LocationSnackbarView).hideSecondaryButton()
        }
        return this
    }

    // Stays until dismissed
    override fun getDuration(): Int {
        // Equals BaseTransientBottomBar.LENGTH_INDEFINITE, so no timer ends the bar.
        return -2
    }

    fun attachToAnchor(view: View?): LocationSnackbar {
        if (view != null) {
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

                @SuppressLint("RestrictedApi")
                override fun onGlobalLayout() {
                    // Until a layout pass finds the anchor visible, the listener stays registered
                    // and checks again on each pass.
                    if (view.visibility == View.VISIBLE) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this)

                        val snackbarLayoutParams = this@LocationSnackbar.view.layoutParams

                        val parentIsCoordinatorLayout =
                                (snackbarLayoutParams is CoordinatorLayout.LayoutParams)

                        // Anchoring needs a CoordinatorLayout parent and an anchor with an id;
                        // otherwise the layout params are left unchanged.
                        if (parentIsCoordinatorLayout) {
                            (snackbarLayoutParams as CoordinatorLayout.LayoutParams).setAnchorId(
                                    view.id
                            )
                            (snackbarLayoutParams as CoordinatorLayout.LayoutParams).anchorGravity = Gravity.TOP
                            (snackbarLayoutParams as CoordinatorLayout.LayoutParams).gravity = Gravity.TOP
                            this@LocationSnackbar.view.layoutParams = snackbarLayoutParams
                        }
                    }
                }
            })
        }
        return this
    }

    fun setOnSecondaryActionListener(listener: () -> Unit): LocationSnackbar {
        (view.getChildAt(0) as LocationSnackbarView).setSecondaryClickListener {
            listener.invoke()
            // The caller's listener runs before dismiss().
            dismiss()
        }
        return this
    }

    fun addYPositionListener(b: ((Float) -> Unit)?): LocationSnackbar {
        if (b != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed before the callback, so only the first layout pass after this call
                    // reports a position.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                    b(view.y)
                }
            })
        }

        return this
    }

    fun setOnPrimaryActionListener(listener: () -> Unit): LocationSnackbar {
        (view.getChildAt(0) as LocationSnackbarView).setPrimaryClickListener(listener)
        return this
    }
}
