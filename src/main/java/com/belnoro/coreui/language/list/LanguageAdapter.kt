/*
 * Shows a list of languages in a RecyclerView, creating one holder per row. Each holder reports a
 * clicked language to the listener passed into the constructor.
 */
package com.belnoro.coreui.language.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.core.common.language.LanguageItem
import com.belnoro.coreui.LayoutIds

class LanguageAdapter(private val onItemSelectListener: (LanguageItem) -> Unit
): RecyclerView.Adapter<LanguageViewHolder>() {

    private var items = listOf<LanguageItem>()

    init {
        // Because the IDs come from row positions, an ID marks a slot rather than a particular
        // language.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.itemLanguageItem, parent, false)
        return LanguageViewHolder(
            view,
            onItemSelectListener
        )
    }

    fun setItems(value: List<LanguageItem>) {
        items = value
        // The whole list is replaced, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
