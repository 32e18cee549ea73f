/*
 * Renders one home-screen section as a horizontally scrolling, start-snapping list of deal
 * categories. Each bind stores the section in the binding and wires the item and view-all clicks
 * to the router. It then gets a per-section DealCategoriesViewModel from the fragment's
 * ViewModelProvider and observes its items, events and loading LiveData. While loading, a
 * placeholder adapter with frozen layout replaces the category adapter, which is swapped back once
 * loading ends. If no repository exists for the section's endpoint type, or the view model emits
 * an event, the section is removed through HomeViewModel.
 */
package com.belnoro.homelayout.sections.dealcategories

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.homelayout.HomeViewModel
import com.belnoro.homelayout.LayoutIds
import com.belnoro.homelayout.databinding.AbstractDealCategoriesBinding
import com.belnoro.homelayout.sections.base.BaseSectionViewHolder
import com.belnoro.homelayout.sections.base.SectionAdapter
import com.belnoro.homelayout.sections.dealcategories.adapter.DealCategoriesAdapter
import com.belnoro.homelayout.sections.dealcategories.factory.SectionFactory

class DealCategoriesSectionViewHolder(
    itemView: View,
    private val viewModel: HomeViewModel,
    private val repositoryFactory: javax.inject.Provider<SectionFactory>,
    private val deeplinkManager: DeeplinkNavigator,
    val router: DealCategoriesRouter,
    private val fragment: Fragment
) : BaseSectionViewHolder<DealCategoriesSection>(itemView, fragment.viewLifecycleOwner) {

    /**
     * bind returns null when the view has no data-binding layout, so the !! makes such a view fail
     * at construction.
     */
    private val binding: AbstractDealCategoriesBinding = DataBindingUtil.bind(itemView)!!

    /**
     * Both the view-all card inside the list and the section's own click handler set in
     * bindSection lead to navigateToViewAll.
     */
    private val adapter = DealCategoriesAdapter(View.OnClickListener {
        navigateToViewAll()
    })
    /**
     * Handed to the layout through setFlagObservable and set to true only when more than eight
     * items arrive, the same cut-off the adapter uses for its view-all card.
     */
    private val showViewAll = ObservableField<Boolean>()

    init {
        binding.list.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@DealCategoriesSectionViewHolder.adapter
        }

        GravitySnapHelper(Gravity.START, false).attachToRecyclerView(binding.list)

        binding.setFlagObservable(showViewAll)
    }

    override fun bind(item: DealCategoriesSection, position: Int) {
        bindSection(item)
        observeViewModel(item, position)
    }

    private fun navigateToViewAll() {
        // Reads the section currently in the binding, so sectionInfo is null if no section has
        // been bound yet.
        router.openDealCategories(binding.section?.sectionInfo)
    }

    private fun showPlaceholder() {
        hidePlaceholder()
        binding.setLoading(true)
        binding.list.apply {
            // A new placeholder adapter is made each time, and the real adapter keeps its items,
            // so hidePlaceholder can restore them by reattaching it.
            adapter = SectionAdapter(LayoutIds.placeholder).also { it.notifyDataSetChanged() }
            // Freezes layout and scrolling while placeholders show; hidePlaceholder undoes this.
            suppressLayout(true)
        }
    }

    private fun hidePlaceholder() {
        binding.setLoading(false)
        binding.list.apply {
            adapter = this@DealCategoriesSectionViewHolder.adapter.also { it.notifyDataSetChanged() }
            suppressLayout(false)
        }
    }

    private fun observeViewModel(section: DealCategoriesSection, position: Int) {
        // The key makes view models per section within the fragment, e.g. endpointType "a", id 3,
        // name "Top" gives "a.3.Top"; sections with the same three values share one model.
        getViewModel(section, "${section.endpointType}.${section.id}.${section.name}")?.apply {
            items.observe(this@DealCategoriesSectionViewHolder, Observer {
                adapter.setItems(it ?: listOf())
                // Example: 12 items gives true, and the adapter shows 8 cards plus the view-all
                // card; exactly 8 gives false.
                showViewAll.set((it?.size ?: 0) > 8)
            })
            events.observe(this@DealCategoriesSectionViewHolder, Observer {
                // Any value on events, whatever its content, removes this section.
                viewModel.removeSection(section)
            })
            loading.observe(this@DealCategoriesSectionViewHolder, Observer {
                if (it == true) {
                    showPlaceholder()
                } else {
                    hidePlaceholder()
                }
            })

            // Runs after the observers are attached, so the loading flag it sets reaches the
            // placeholder logic.
            selectItem(section, position)
        }
    }

    private fun bindSection(section: DealCategoriesSection) {
        binding.section = section
        adapter.onItemClickListener = {
            router.openDealCategoryDetail(it, section.sectionInfo)
        }
        binding.setClickHandler(View.OnClickListener {
            navigateToViewAll()
        })
    }

    private fun getViewModel(section: DealCategoriesSection, id: String): DealCategoriesViewModel? {
        val repository = repositoryFactory.get().createSection(section.endpointType)
        return if (repository != null) {
            // The factory below is only called when no model exists yet under this id, so the
            // repository just created is handed on only in that case.
            ViewModelProvider(
                fragment,
                object : ViewModelProvider.NewInstanceFactory() {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        @Suppress("UNCHECKED_CAST")
                        return DealCategoriesViewModel(repository) as T
                    }
                })[id, DealCategoriesViewModel::class.java]
        } else {
            // createSection returned null for this endpoint type, so the section is dropped and
            // observeViewModel observes nothing.
            viewModel.removeSection(section)
            null
        }
    }
}
