package com.belnoro.coreui.errorskeleton

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.coreui.ColorIds
import com.belnoro.coreui.permission.RecyclerAdapters
import com.belnoro.coreui.common.permission.withAdapter

class SkeletonController(
    private val view: View,
    private val layoutId: Int
) {

    /**
     * Holds the last built skeleton so a later false or null can hide it.
     */
    private var skeleton: d.d.a.f_2? = null

    companion object {

    }

    /**
     * Only true builds a new skeleton and replaces the stored one. False and null hide the current
     * one, and do nothing if none was ever built.
     */
    fun setVisible(visible: Boolean?) {
        when (visible) {
            true -> skeleton = buildSkeleton()
            else -> skeleton?.hide()
        }
    }

    /**
     * A RecyclerView keeps its current adapter through the adapter-aware builder. Any other view
     * uses the plain view builder with the same layout and colors.
     */
    private fun buildSkeleton(): d.d.a.f_2 = when (view) {

        is RecyclerView -> {
            RecyclerAdapters.forRecyclerView(
                view
            )
                .withAdapter(view.adapter)
                .q(layoutId)
                .r(true)
                .l(ColorIds.skeletonPrimary)
                .p(ColorIds.skeletonSecondary)
                .n(1500)
                .m(7)
                .o(true)
                .s()
        }
        else -> {
            RecyclerAdapters.forView(view)
                .k(layoutId)
                .l(true)
                .h(ColorIds.skeletonPrimary)
                .j(ColorIds.skeletonSecondary)
                .i(1500)
                .m()
        }
    }

}
