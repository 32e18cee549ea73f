/*
 * Binds a deals-list section into its view and loads its deals through a DealsListViewModel scoped
 * to the fragment. On bind, the section is set on the data binding, and then a view model is
 * looked up by a key made from the endpoint type, id and name. Its items, state and loading
 * streams are observed with the holder as owner, and loadSection starts the fetch. Received items
 * are inserted into the home list after this section, and any error state removes the section. The
 * loading flag drives the view's enabled state.
 */
package com.belnoro.market.homelayout.dealslist

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.homelayout.HomeViewModel
import com.belnoro.homelayout.sections.base.BaseSectionViewHolder
import com.belnoro.market.binding.DealSummaryBinding2
import javax.inject.Provider

class DealsListViewHolder(
    itemView: View,
    private val viewModel: HomeViewModel,
    val repository: Provider<DealsListRepository>,
    private val deeplinkManager: DeeplinkNavigator,
    private val fragment: Fragment
) : BaseSectionViewHolder<DealsListSection>(itemView, fragment.viewLifecycleOwner) {

    /**
     * The !! requires the inflated layout to be a data-binding layout; otherwise construction
     * throws.
     */
    private val binding: DealSummaryBinding2 = DataBindingUtil.bind<DealSummaryBinding2>(itemView)!!

    override fun bind(item: DealsListSection, position: Int) {
        bindItem(item)
        observeSection(item)
    }

    private fun observeSection(item: DealsListSection) {
        createViewModel("${item.endpointType}.${item.id}.${item.name}").also {
            it.items.observe(this) { items ->
                viewModel.insertSectionsAfter(item, items)
            }
            it.state.observe(this) {
                viewModel.removeSection(item)
            }
            it.loading.observe(this) { loading ->
                binding.setEnabled(loading)
            }
            // This is called after the observers are attached so that results posted by the load
            // reach them.
            it.loadSection(item)
        }
    }

    private fun bindItem(item: DealsListSection) {
        binding.setItem(item)
    }

    private fun createViewModel(key: String): DealsListViewModel {
        // ViewModelProvider returns the instance already stored under the same key, so the factory
        // runs only the first time a key is seen in this fragment.
        return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return DealsListViewModel(repository.get()) as T
            }
        }).get(key, DealsListViewModel::class.java)
    }
}
