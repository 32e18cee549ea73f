/*
 * Resolves a list dialog's title from the fragment's arguments into a fragment-scoped
 * TitleViewModel and gives that view model to the binding, all once, during construction.
 */
package com.belnoro.coreui.dialog.list

import androidx.lifecycle.ViewModelProvider
import com.belnoro.coreui.binding2.RecyclerListBinding

internal class DialogTitleBinder(
    private val dialogFragment: ListDialogFragment,
    private val binding: RecyclerListBinding
) {

    private val viewModel = ViewModelProvider(dialogFragment).get(TitleViewModel::class.java)

    init {
        dialogFragment.arguments?.also {
            // A literal "title" argument wins over "titleResId". With neither key the title is
            // empty and hasTitle is set to false. With no arguments both fields keep their
            // defaults.
            val title = if (it.keySet().contains("title")) {
                it.getString("title").orEmpty()
            } else if (it.keySet().contains("titleResId")) {
                val resId = it.getInt("titleResId", 0)
                dialogFragment.getString(resId)
            } else ""
            viewModel.title.set(title)
            viewModel.hasTitle.set(title.isNotEmpty())
        }
        binding.viewModel = viewModel
    }
}
