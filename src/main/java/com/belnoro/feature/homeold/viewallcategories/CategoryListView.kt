package com.belnoro.feature.homeold.viewallcategories

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.belnoro.R
import com.belnoro.binding.ViewAllCategoriesBinding
import com.belnoro.coreui.pagination.PagedListData
import com.belnoro.coreui.pagination.adapter.PaginationAdapter
import com.belnoro.feature.categories.CategoryItem
import ui.widget.recycler.item.decoration.OffsetItemDecoration as GridEndOffsetItemDecoration
import ui.widget.recycler.item.decoration.DrawableDividerDecoration as GridSortDecoration
import ui.widget.recycler.item.decoration.SpacingItemDecoration

class CategoryListView(
    private val viewModel: ViewAllCategoriesViewModel,
    private val type: CategoryType,
    val binding: ViewAllCategoriesBinding
): ViewAllCategoriesView {

    private val adapter = CategoryAdapter(
        onClick = viewModel::clickItem,
        onReloadPage = viewModel::reload
    )

    /**
     * The same listener is also invoked by hand in setCategories, so paging is checked even when
     * the user has not scrolled.
     */
    private val scrollListener = PaginationAdapter.createScrollListener(
        adapter,
        viewModel::requestNextPage
    )

    private var parcelable: Parcelable? = null

    init {
        setupToolbar()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            val gap = context.resources.getDimensionPixelSize(R.dimen.gap_m)

            addItemDecoration(GridEndOffsetItemDecoration(gap))
            addItemDecoration(SpacingItemDecoration(gap))
            addItemDecoration(GridSortDecoration(ContextCompat.getDrawable(context, R.drawable.decor_gridsort_m)))

            setHasFixedSize(true)
            addOnScrollListener(scrollListener)
            adapter = this@CategoryListView.adapter
        }
    }

    private fun setupToolbar() {
        // The root view's context must be an AppCompatActivity; any other context makes this cast
        // throw.
        val activity = binding.root.context as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    /**
     * This is null when the list has no layout manager yet.
     */
    override fun getParcelable() = binding.recyclerView.layoutManager?.onSaveInstanceState()

    override fun setParcelable(parcelable: Parcelable?) {
        this.parcelable = parcelable
    }

    override fun setCategories(list: PagedListData<CategoryItem>) {
        adapter.submitList(list.list) {
            // Re-evaluate paging once the new list has been laid out
            binding.recyclerView.post {
                scrollListener.onScrolled(binding.recyclerView, 0, 0)
            }
        }
    }
}
