/*
 * Declares a RecyclerView row holder that each subclass fills from one SelectProfileCityItem in
 * bind.
 */
package com.belnoro.coreui.feature.profile.city

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: SelectProfileCityItem)
}
