/*
 * Connects the deal category screen's view model to its view and navigation for an activity. The
 * view model comes from the activity's ViewModelProvider, so it survives configuration changes.
 * bindTo must be called with a lifecycle owner to start forwarding LiveData updates: deal lists go
 * to the content view, next-page state to loading, and click and filter events to
 * DealCategoryNavigator.
 */
package com.belnoro.market.feature.dealcategory

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.market.binding.DealCategoryBinding
import com.belnoro.market.feature.dealcategory.di.DealCategoryComponent

class DealCategoryBinder(
    activity: AppCompatActivity,
    binding: DealCategoryBinding,
    val component: DealCategoryComponent,
    private val categoryId: Long
) : LifecycleBinder {

    private val viewModel: DealCategoryViewModel = ViewModelProvider(
        activity,
        object : ViewModelProvider.Factory {
            // Runs only when the activity holds no DealCategoryViewModel yet, and
            // component.interactor must be one or the cast fails.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return component.interactor as T
            }
        }
    ).get(DealCategoryViewModel::class.java)

    private val contentBinder: DealCategoryView = DealCategoryViewBinder(viewModel, activity, binding)
    private val filterBinder: DealCategoryNavigator = DealCategoryNavigator(activity)

    init {
        // Runs after the property initializers above, so viewModel is already set.
        binding.viewModel = viewModel
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.category.observe(owner) {
            refresh()
        }
        viewModel.totalCount.observe(owner) {
            refresh()
        }
        viewModel.deals.observe(owner) {
            // Null entries are dropped before the list reaches the view.
            contentBinder.showDeals(it?.filterNotNull())
        }
        viewModel.hasNextPage.observe(owner) {
            contentBinder.showLoading(it)
        }
        viewModel.locationChanged.observe(owner) {
            refresh()
        }
        viewModel.dealClickEvent.observe(owner) {
            filterBinder.openDealDetail(it)
        }
        viewModel.filterEvent.observe(owner) {
            filterBinder.openFilterScreen(it, categoryId)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onFiltersResult(requestCode, resultCode, data)
    }

    private fun refresh() {}
}
