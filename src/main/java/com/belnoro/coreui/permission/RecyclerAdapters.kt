/*
 * Starts skeleton-screen builders from the skeleton library, one for a RecyclerView and one for a
 * plain view.
 */
package com.belnoro.coreui.permission

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen

class RecyclerAdapters {

    companion object Factory {

        fun forRecyclerView(recyclerView: RecyclerView): RecyclerViewSkeletonScreen.Builder {
            return RecyclerViewSkeletonScreen.Builder(recyclerView)
        }

        /**
         * A null view is passed to the builder unchanged.
         */
        fun forView(view: View?): ViewSkeletonScreen.Builder {
            return ViewSkeletonScreen.Builder(view)
        }
    }
}
