/*
 * Connects the all-categories screen to its view model. The constructor hands the view model to
 * the data binding. bindTo, tied to a lifecycle owner, sends each emitted category list to the
 * view and each emitted event to the router. Saved parcelable state is passed straight through to
 * the view.
 */
package com.belnoro.feature.homeold.viewallcategories

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import com.belnoro.binding.ViewAllCategoriesBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.ParcelableState
import extensions.lifecycle.flow.observe

class ViewAllCategoriesBinder(
    private val router: CategoryClickListener,
    private val viewModel: ViewAllCategoriesViewModel,
    private val view: ViewAllCategoriesView,
    private val binding: ViewAllCategoriesBinding
) : LifecycleBinder, ParcelableState {

    override fun getParcelable(): Parcelable? = view.getParcelable()
    override fun setParcelable(parcelable: Parcelable?) { view.setParcelable(parcelable) }

    init {
        binding.setViewModel(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
        with(viewModel) {

            owner.observe(
                flow = items,
                action = view::setCategories
            )

            owner.observe(
                flow = events,
                action = router::onCategorySelected
            )
        }
    }
}
