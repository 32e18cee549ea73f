/*
 * Connects the outlet list screen to its ViewModel. It gets the ViewModel from the fragment's
 * ViewModelProvider and passes it to the layout binding and to OutletListView. Once bindTo runs,
 * it forwards LiveData updates for outlets, loading and pagination errors to that view. Selected
 * locations go to a map navigator, and retry events call reload. Saved Bundle state and the list
 * parcelable are delegated to OutletListView.
 */
package com.belnoro.market.feature.outletdetails.list

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleObserver
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.RecyclerStage
import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.map.delegate.MapNavigator
import com.belnoro.market.binding.OutletListBinding
import com.belnoro.market.feature.outletdetails.OutletDetailsItem
import com.belnoro.market.feature.outletdetails.list.di.OutletListComponent

class OutletListBinder(private val fragment: Fragment,
                       binding: OutletListBinding,
                       component: OutletListComponent) : LifecycleBinder, LifecycleObserver, RecyclerStage {

    /**
     * The factory is used only when the fragment's ViewModelStore has no OutletListViewModel yet,
     * so a retained instance is reused after a configuration change and component.getViewModel is
     * not called again.
     */
    private val viewModel = ViewModelProvider(fragment, object : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return component.getViewModel() as T
        }
    }).get(OutletListViewModel::class.java)
    private val listView = OutletListView(binding, viewModel)

    /**
     * Created lazily, on the first selected location.
     */
    private val mapDelegate: MapNavigator by lazy { MapNavigator() }

    init {
        binding.viewModel = viewModel
    }

    private fun applyItems(items: List<OutletDetailsItem>?) {
        listView.setItems(items)
    }

    private fun centerMap(latLng: BelnoroLatLng) {
        // requireContext throws if the fragment is not attached when a location arrives.
        mapDelegate.navigate(latLng, fragment.requireContext())
    }

    private fun applyLoading(isLoading: Boolean) {
        listView.setLoading(isLoading)
    }

    private fun applyError(isError: Boolean) {
        listView.setError(isError)
    }

    private fun onRetry(@Suppress("UNUSED_PARAMETER") ignored: Unit) {
        reload()
    }

    private fun reload() {
        // Intentionally empty.
    }

    fun restoreInstanceState(savedInstanceState: Bundle?) {
        listView.restoreState(savedInstanceState)
    }

    fun saveInstanceState(outState: Bundle) {
        listView.saveState(outState)
    }

    override fun bindTo(lifecycleOwner: LifecycleOwner) {
        // Each observer is tied to lifecycleOwner, so updates arrive only while it is at least
        // started, and the observer is removed when it is destroyed.
        viewModel.outlets.observe(lifecycleOwner) { items: List<OutletDetailsItem>? -> applyItems(items) }
        viewModel.selectedLocation.observe(lifecycleOwner) { latLng: BelnoroLatLng -> centerMap(latLng) }

        viewModel.loading.observe(lifecycleOwner) { isLoading: Boolean -> applyLoading(isLoading) }
        viewModel.paginationError.observe(lifecycleOwner) { isError: Boolean -> applyError(isError) }
        viewModel.retryEvents.observe(lifecycleOwner) { ignore: Unit -> onRetry(ignore) }
    }

    /**
     * The fragment stores this parcelable under its own key and hands it back through
     * setParcelable.
     */
    override fun getParcelable(): Parcelable? = listView.getParcelable()
    override fun setParcelable(parcelable: Parcelable?) = listView.setParcelable(parcelable)
}
