/*
 * Connects the view model's LiveData to the screen for a lifecycle owner. View state goes to
 * ViewAllAzView.render, and scrollTarget clicks go to the router. The presenter also saves and
 * restores a Parcelable across recreation.
 */
package com.belnoro.feature.homeold.viewallaz

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.binding.ViewAllAzBinding
import com.belnoro.core.common.LifecycleBinder

class ViewAllAzBinder(
    private val viewModel: ViewAllAZViewModel,
    val binding: ViewAllAzBinding,
    val router: RestaurantClickHandler
) : LifecycleBinder {

    private val presenter = ViewAllAzView(binding)

    init {
        binding.setViewModel(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
        // Each bindTo call adds a fresh set of observers, so call it once per owner.
        viewModel.viewState.observe(owner, Observer(presenter::render))

        viewModel.scrollTarget.observe(owner, Observer {
            // first is the item id and second its adapter position, as set by
            // ViewAllAzItemViewHolder.
            router.onClick(it.first,it.second)
        })
        viewModel.restaurants.observe(owner, Observer {
            onDataUpdated()
        })
        viewModel.items.observe(owner, Observer {
            onDataUpdated()
        })
        viewModel.language.observe(owner, Observer {
            onDataUpdated()
        })

    }

    fun getSavedState(): Parcelable? {
        return presenter.getParcelable()
    }

    fun restoreState(state: Parcelable?) {
        presenter.setParcelable(state)
    }

    private fun onDataUpdated() {
    }
}
