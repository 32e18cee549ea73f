package com.belnoro.feature.categories

import androidx.annotation.VisibleForTesting
import androidx.databinding.ObservableField
import androidx.lifecycle.i0
import androidx.lifecycle.z0
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.feature.BelnoroApplication
import javax.inject.Inject

class CategoriesViewModel : z0() {

    @get:VisibleForTesting
    internal val clickEvents = SingleEventLiveData<CategoryClickEvent>()
    @get:VisibleForTesting
    internal val navigateEvents = SingleEventLiveData<CategoriesPlaceholder>()

    @Inject
    lateinit var categoriesRepository: CategoriesRepository

    private val categories = i0<List<CategoryItem>>()

    /**
     * Starts true until something sets it false.
     */
    val loading = ObservableField(true)

    init {
        // Injection runs in init, so categoriesRepository is set before other members use it.
        BelnoroApplication.getComponent().inject(this)
    }
}
