/*
 * Holds category screen state: single-shot click and navigation event streams, a MediatorLiveData
 * for categories, and a loading flag that starts true. The repository is a lateinit field, filled
 * by the application component's inject call in init.
 */
package com.belnoro.feature.categories

import androidx.annotation.VisibleForTesting
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.feature.BelnoroApplication
import javax.inject.Inject

class CategoriesViewModel : ViewModel() {

    @get:VisibleForTesting
    internal val clickEvents = SingleEventLiveData<CategoryClickEvent>()
    @get:VisibleForTesting
    internal val navigateEvents = SingleEventLiveData<CategoriesPlaceholder>()

    @Inject
    lateinit var categoriesRepository: CategoriesRepository

    private val categories = MediatorLiveData<List<CategoryItem>>()

    val loading = ObservableField(true)

    init {
        BelnoroApplication.getComponent().inject(this)
    }
}
