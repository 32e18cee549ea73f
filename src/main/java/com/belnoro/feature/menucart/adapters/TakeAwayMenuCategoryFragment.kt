/*
 * Shows one menu category page, chosen by the position that newInstance stores in the arguments.
 * onCreateView keeps the parent container and returns the root of a binding taken from the binding
 * provider. onViewCreated then reads the position and has a CategoryBinder observe that category
 * for the view's lifecycle. Both providers must be assigned before onCreateView runs.
 */
package com.belnoro.feature.menucart.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnoro.binding.RecyclerListBinding
import base.ui.fragment.BaseFragment
import javax.inject.Provider

class TakeAwayMenuCategoryFragment : BaseFragment() {

    lateinit var binding: Provider<RecyclerListBinding>

    lateinit var binder: Provider<CategoryBinder>

    private var container: ViewGroup? = null

    fun getContainer() = container

    companion object {
        fun newInstance(position: Int): TakeAwayMenuCategoryFragment {
            return TakeAwayMenuCategoryFragment().apply {
                arguments = Bundle().apply {
                    putInt("ARG_FRAGMENT_POSITION", position)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.container = container
        return binding.get().rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value is -1 when there are no arguments or no stored position.
        val position = arguments?.getInt("ARG_FRAGMENT_POSITION", -1) ?: -1
        binder.get().observeCategory(viewLifecycleOwner, position)
    }
}
