/*
 * Binds a RecyclerView view holder to data for an adapter position.
 */
package com.belnoro.coreui.animation

import androidx.recyclerview.widget.RecyclerView

interface ItemBinder {
    fun bind(holder: RecyclerView.ViewHolder, position: Int)
}
