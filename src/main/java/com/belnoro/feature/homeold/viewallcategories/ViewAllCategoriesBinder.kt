package com.belnoro.feature.homeold.viewallcategories

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import com.belnoro.binding.ViewAllCategoriesBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.ParcelableState
import d.a.a.d

class ViewAllCategoriesBinder(
    private val router: CategoryClickListener,
    private val viewModel: ViewAllCategoriesViewModel,
    private val view: ViewAllCategoriesView,
    private val binding: ViewAllCategoriesBinding
) : LifecycleBinder, ParcelableState {

    /**
     * Delegating to the view lets the activity save and restore the view's state through this
     * binder.
     */
    override var parcelable: Parcelable?
        get() = view.parcelable
        set(value) { view.setParcelable(value) }

    init {
        // Set in init so layout bindings see the view model before bindTo runs.
        binding.setViewModel(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
        with(viewModel) {

            owner.d(
                liveData = getCategories(),
                block = view::setItems
            )

            owner.d(
                liveData = getNavigateToGroupCategory(),
                block = router::goToCategory
            )
        }
    }
}
