package com.belnoro.coreui.permission

import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen

fun RecyclerViewSkeletonScreen.Builder.withAdapter(
    adapter: RecyclerView.Adapter<*>?): RecyclerViewSkeletonScreen.Builder {
    // Returns the builder from adapter so calls can be chained.
    return this.adapter(adapter)
}
