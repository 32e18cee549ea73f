/*
 * Wires the activities list screen to its fragment. It gets an activity-scoped FilterViewModel and
 * a fragment-scoped list view model taken from the component, then binds the list view model to
 * the layout. Once bindTo receives a lifecycle owner, it routes state to the list view, taps to
 * the deep-link navigator and filter changes into the list view model. Construction needs the
 * fragment attached, since requireActivity throws otherwise.
 */
package com.belnoro.feature.myactivities.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.MyActivitiesListBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.feature.myactivities.FilterViewModel
import com.belnoro.feature.myactivities.di.MyActivitiesComponent2
import flow.lifecycle.extensions.collectLatestIn

class MyActivitiesBinder(
    private val fragment: Fragment,
    val binding: MyActivitiesListBinding,
    val component: MyActivitiesComponent2
) : LifecycleBinder {

    class MyActivitiesViewModelFactory : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns FilterViewModel whatever modelClass is asked for, so this factory suits
            // requests for that class only.
            return FilterViewModel() as T
        }
    }

    private val sharedViewModel = ViewModelProvider(fragment.requireActivity(), MyActivitiesViewModelFactory())
        .get(FilterViewModel::class.java)

    private val viewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The provider calls this only when no view model is stored for the fragment yet,
                // so after a configuration change the retained instance is used instead of the
                // component's.
                return component.myActivitiesViewModel as T
            }
        }
        )
        .get(MyActivitiesListViewModel::class.java)

    private val presenterLazy = lazy { ItemsListViewHolder(binding) }

    private val listController: ActivityDeeplinkNavigator = ActivityDeeplinkNavigator(
        fragment,
        component.deepLinkHandler,
        component.deepLinkRouter
    )

    init {
        binding.setViewModel(viewModel)
    }

    private val presenter = viewModel.repository

    // Resolving this creates the lazily built list view holder.
    private val itemsView: ItemsListViewHolder
        get() = presenterLazy.value

    override fun bindTo(owner: LifecycleOwner) {

        owner.collectLatestIn(viewModel.state, action = itemsView::onStateChanged)

        viewModel.items.observe(owner, Observer { listController.openItem(it) })

        sharedViewModel.filter.observe(owner, Observer {
            viewModel.setFilter(it)
        })
    }
}
