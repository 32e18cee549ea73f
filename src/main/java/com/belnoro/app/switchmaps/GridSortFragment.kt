package com.belnoro.app.switchmaps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.R
import com.belnoro.binding.RecyclerBinding
import com.belnoro.coreui.location.binding.FragmentLocationBinder

class GridSortFragment : Fragment(){
    /**
     * Both are assigned in onCreateView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permissionsBinder: FragmentLocationBinder<GridSortItem>
    lateinit var binder: GridSortCoordinator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: RecyclerBinding = DataBindingUtil
            .inflate<RecyclerBinding>(
                inflater,
                R.layout.fragment_grid_sort,
                container,
                false
            )
        // This is created before the coordinator, which needs its location view model.
        permissionsBinder = FragmentLocationBinder(this)
        binder = GridSortCoordinator(
            this,
            binding,
            permissionsBinder.viewModel
        )
        return binding.root
    }

    /**
     * Observers are attached only once the view exists, with the fragment as lifecycle owner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        permissionsBinder.bindTo(this)
        binder.observeViewModels(this)
    }

    companion object {

        fun newInstance(): Fragment = GridSortFragment()
    }
}
