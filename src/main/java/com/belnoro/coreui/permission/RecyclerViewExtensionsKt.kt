package com.belnoro.coreui.permission

import androidx.recyclerview.widget.RecyclerView
import d.d.a.c_2

fun c_2.b_2.withAdapter(
    adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?): c_2.b_2 {
    // Returns the builder from k so calls can be chained.
    return this.k(adapter)
}
