package com.belnoro.homelayout.categories

import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.common.datetime.appendQueryParam
import com.belnoro.homelayout.HomeViewModel
import com.belnoro.homelayout.LayoutIds
import com.belnoro.homelayout.databinding.CategorySectionBinding
import com.belnoro.homelayout.categorieslist.data.SectionProvider
import com.belnoro.homelayout.categorieslist.view.CategoriesListAdapter
import com.belnoro.homelayout.sections.base.BaseSectionViewHolder
import com.belnoro.homelayout.sections.base.SectionAdapter
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import javax.inject.Provider

/**
 * Shows one categories row. Its data comes from a CategoriesViewModel kept in the fragment's
 * ViewModelStore.
 */
class CategoryViewHolder(
    itemView: View,
    private val viewModel: HomeViewModel,
    private val repositoryFactory: @JvmSuppressWildcards Provider<SectionProvider>,
    private val deeplinkManager: DeeplinkNavigator,
    val router: CategoryRouter,
    val tracker: CategoriesTracker,
    private val fragment: Fragment
) :
    BaseSectionViewHolder<CategoriesSection>(itemView, fragment.viewLifecycleOwner) {
    /**
     * Fails at once if the item layout is not a data binding layout.
     */
    private val binding: CategorySectionBinding = DataBindingUtil.bind(itemView)!!
    private val adapter: CategoriesListAdapter = CategoriesListAdapter()
    private var categoryViewModel: CategoriesViewModel? = null

    init {
        binding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@CategoryViewHolder.adapter
            val gravitySnapHelper =
                GravitySnapHelper(
                    Gravity.START,
                    false
                )

            // Scrolling snaps so that a card lines up with the start edge.
            gravitySnapHelper.attachToRecyclerView(this)
        }
    }

    override fun bind(item: CategoriesSection, position: Int) {
        bindSection(item)
        bindLiveData(item, position)
    }

    private fun showLoading() {
        showContent()
        binding.setExpanded(true)
        binding.recyclerView.apply {
            // A placeholder adapter stands in while loading. suppressLayout keeps the list from
            // laying out or scrolling the placeholders.
            adapter = SectionAdapter(LayoutIds.loading).apply { notifyDataSetChanged() }
            suppressLayout(true)
        }
    }

    private fun bindLiveData(section: CategoriesSection, position: Int) {
        // The key joins endpointType, id and name, for example "type.id.name". Each section gets
        // its own view model, and binding the same section again reuses it from the fragment
        // store.
        categoryViewModel = createViewModel(
            section,
            section.endpointType + "." + section.id + "." + section.name
        )

        categoryViewModel?.apply {
            // The observers follow this holder's lifecycle owner, the fragment's view lifecycle.
            items.observe(this@CategoryViewHolder, Observer(::updateCategories))
            categoryState.observe(
                this@CategoryViewHolder,
                Observer { onSectionError(section, it) }
            )
            loading.observe(this@CategoryViewHolder, Observer(::applyLoadingState))
            isItemSelected(section).observe(this@CategoryViewHolder, Observer(::applyViewAllState))
            // This comes last, so the observers above are in place before loading starts.
            selectItem(section, position)
        }
    }

    private fun updateCategories(items: List<CategoriesSectionItem>?) {
        adapter.items = items ?: emptyList()
    }

    private fun onSectionError(section: CategoriesSection, error: ErrorResponse) {
        // Any error response drops the whole section from the home screen.
        viewModel.removeSection(section)
    }

    private fun applyLoadingState(isLoading: Boolean?) {
        if (isLoading == true) {
            showLoading()
        } else {
            showContent()
        }
    }

    private fun applyViewAllState(isSelected: Boolean) {
        binding.setVisible(isSelected)
        this.adapter.showViewAll = isSelected
    }

    private fun bindSection(section: CategoriesSection) {
        binding.setSection(section)
        binding.setClickHandler(View.OnClickListener { openSection(section) })
        adapter.onViewAllClick = { openSection(section) }
        adapter.onCategoryClick = { view, item ->
            router.openCategory(view, item, section.sectionInfo)
            categoryViewModel?.onItemClicked(item, section)
        }
    }

    private fun openSection(section: CategoriesSection) {
        // A null viewAllDeeplink gives a null deeplink here. The query parameters are only added
        // when a link exists.
        val deeplink = section.viewAllDeeplink
            ?.appendQueryParam("title", section.name)
            ?.appendQueryParam("modulePosition",
                section.sectionInfo.modulePosition?.toString()
            )
        router.handleDeeplink(deeplink)
        categoryViewModel?.onSectionShown(section)
    }

    private fun createViewModel(section: CategoriesSection, key: String): CategoriesViewModel? {
        // An endpointType with no repository removes the section, and the null result skips all
        // observers.
        val repository = repositoryFactory.get().getSection(section.endpointType)
        return if (repository != null) {
            // The factory captures this repository. It only runs when no view model exists for the
            // key yet.
            ViewModelProvider(fragment, object : ViewModelProvider.NewInstanceFactory() {

                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return CategoriesViewModel(
                        repository,
                        tracker
                    ) as T
                }
            }).get(key, CategoriesViewModel::class.java)
        } else {
            viewModel.removeSection(section)
            return null
        }
    }

    private fun showContent() {
        binding.setExpanded(false)
        binding.recyclerView.apply {
            // This puts back the real adapter after the loading placeholder and lets the list lay
            // out again.
            adapter = this@CategoryViewHolder.adapter.apply {
                notifyDataSetChanged()
            }
            suppressLayout(false)
        }
    }
}
