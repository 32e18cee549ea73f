package com.belnoro.coreui.pagination.adapter

import android.view.View
import com.belnoro.core.model.Enumerated
import com.belnoro.coreui.databinding.ItemStubFailureBinding

/**
 * Returns a binder that records the page of the bound stub; the click listener reads the latest
 * recorded value.
 */
fun bindEnumerated(binding: ItemStubFailureBinding, callback: (Int) -> Unit): (Enumerated<*>) -> Unit {
    // stays -1 until a page has been bound, so clicks before that are ignored
    var pageNumber = -1
    binding.button.setOnClickListener { view -> onPageClick(pageNumber, callback, view) }
    // Each bind overwrites the page, so a recycled stub retries the page it currently shows.
    return { model -> pageNumber = model.i }
}

private fun onPageClick(pageNumber: Int, callback: (Int) -> Unit, view: View) {
    if (pageNumber >= 0) callback(pageNumber)
}
