/*
 * Screen view contract that receives paged category data and can save its state as a Parcelable.
 */
package com.belnoro.feature.homeold.viewallcategories

import com.belnoro.core.common.ParcelableState
import com.belnoro.coreui.pagination.PagedListData
import com.belnoro.feature.categories.CategoryItem

interface ViewAllCategoriesView : ParcelableState {
    fun setCategories(categories: PagedListData<CategoryItem>)
}
