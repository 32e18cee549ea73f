/*
 * Holder that builds its renderer once, from the binding and callback, and then calls that
 * renderer for every bound model.
 */
package com.belnoro.coreui.p.adapter

import androidx.viewbinding.ViewBinding

class BindingViewHolder<Binding : ViewBinding, Model, Callback>(
    private val binding: Binding,
    callback: (Callback) -> Unit,
    viewHolder: (Binding, (Callback) -> Unit) -> (Model) -> Unit
) : BaseViewHolder<Model>(binding.root) {

    private val render: (Model) -> Unit = viewHolder(binding, callback)

    override fun bind(item: Model) = render(item)

    companion object
}
