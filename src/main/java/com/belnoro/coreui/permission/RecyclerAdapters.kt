package com.belnoro.coreui.permission

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import d.d.a.c_2
import d.d.a.h_2

class RecyclerAdapters {

    companion object Factory {

        /**
         * Returns a new builder bound to the given recycler view.
         */
        fun createRecyclerBuilder(recyclerView: RecyclerView): c_2.b_2 {
            return c_2.b_2(recyclerView)
        }

        /**
         * A null view is passed through unchanged.
         */
        fun createViewBuilder(view: View?): h_2.b_2 {
            return h_2.b_2(view)
        }
    }
}
