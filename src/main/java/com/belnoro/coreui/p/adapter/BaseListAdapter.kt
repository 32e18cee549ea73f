/*
 * List adapter that hands binding and recycling of each item to its BaseViewHolder.
 */
package com.belnoro.coreui.p.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

@Suppress("TooManyFunctions")
abstract class BaseListAdapter<T>(diffUtilItemCallbackDiffUtil: DiffUtil.ItemCallback<T>) : ListAdapter<T, BaseViewHolder<T>>(diffUtilItemCallbackDiffUtil) {

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) = holder.bind(getItem(position))

    override fun onViewRecycled(holder: BaseViewHolder<T>) {
        super.onViewRecycled(holder)
        // Gives the holder a chance to release per-item state when its view is reused.
        holder.recycle()
    }
}
