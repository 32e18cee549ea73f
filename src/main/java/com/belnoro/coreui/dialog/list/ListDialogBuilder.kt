/*
 * Fluent builder that collects a title resource and an adapter and creates a ListDialogFragment
 * from them.
 */
package com.belnoro.coreui.dialog.list

import androidx.recyclerview.widget.RecyclerView

class ListDialogBuilder {

    private var title: String? = null

    private var titleResId: Int? = null

    private var adapter: RecyclerView.Adapter<*>? = null

    fun withTitleResId(titleResId: Int) = apply {
        this.titleResId = titleResId
    }

    fun withAdapter(adapter: RecyclerView.Adapter<*>) = apply {
        this.adapter = adapter
    }

    fun build(): ListDialogFragment {
        // Unset title values reach the factory as nulls. The adapter, possibly null, is handed to
        // setAdapter only after the fragment exists.
        return ListDialogFragment.create(title, titleResId).also {
            it.setAdapter(adapter)
        }
    }

}
