/*
 * Adapter that inflates layoutRes for a fixed number of rows; the rows carry no item data.
 */
package com.belnoro.homelayout.sections.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SectionAdapter(private val layoutRes: Int) :
    RecyclerView.Adapter<SectionAdapter.ItemViewHolder>() {
    /**
     * Always 7 rows, whatever the data.
     */
    override fun getItemCount(): Int = 7

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
    }
}
