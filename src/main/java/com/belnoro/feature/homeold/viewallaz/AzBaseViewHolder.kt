/*
 * Base holder whose subclasses each render one ViewAllAzItem through bind.
 */
package com.belnoro.feature.homeold.viewallaz

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class AzBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: ViewAllAzItem)
}
