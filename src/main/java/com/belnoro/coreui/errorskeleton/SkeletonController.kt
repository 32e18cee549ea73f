/*
 * Shows a shimmering placeholder built from a layout resource over a view, and hides the last one
 * built. setVisible(true) builds and shows a new placeholder on each call, while false or null
 * hides the current one.
 */
package com.belnoro.coreui.errorskeleton

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.coreui.ColorIds
import com.belnoro.coreui.permission.RecyclerAdapters
import com.belnoro.coreui.permission.withAdapter
import com.ethanhua.skeleton.SkeletonScreen

class SkeletonController(
    private val view: View,
    private val layoutId: Int
) {

    /**
     * Holds the most recent placeholder so that a later hide reaches it. It is null until the
     * first show, so hiding before then does nothing.
     */
    private var skeleton: SkeletonScreen? = null

    companion object {

    }

    fun setVisible(visible: Boolean?) {
        when (visible) {
            true -> skeleton = buildSkeleton()
            else -> skeleton?.hide()
        }
    }

    /**
     * A RecyclerView keeps its adapter wrapped behind seven frozen placeholder rows. Any other
     * view gets a single overlay. Both shimmer with the skeleton colours and a duration of 1500.
     */
    private fun buildSkeleton(): SkeletonScreen = when (view) {

        is RecyclerView -> {
            RecyclerAdapters.forRecyclerView(
                view
            )
                .withAdapter(view.adapter)
                .load(layoutId)
                .shimmer(true)
                .color(ColorIds.skeletonPrimary)
                .highlightColor(ColorIds.skeletonSecondary)
                .duration(1500)
                .count(7)
                .frozen(true)
                .show()
        }
        else -> {
            RecyclerAdapters.forView(view)
                .load(layoutId)
                .shimmer(true)
                .color(ColorIds.skeletonPrimary)
                .highlightColor(ColorIds.skeletonSecondary)
                .duration(1500)
                .show()
        }
    }

}
