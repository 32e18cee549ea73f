/*
 * Holder base: bind shows one item, and recycle is an optional cleanup hook.
 */
package com.belnoro.coreui.p.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: T)

    open fun recycle() = Unit
}
