/*
 * Registers the categories list as a home-layout section. It maps each layout DTO section to a
 * CategoriesSection and creates view holders inflated from the category item layout. The mapper
 * and the view-holder factory are built once per instance, and the SectionDefinition overrides
 * hand back those same lambdas. Dependencies arrive as Providers and are resolved with get() each
 * time a view holder is created, not when the section is constructed.
 */
package com.belnoro.homelayout.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.homelayout.HomeViewModel
import com.belnoro.homelayout.LayoutIds
import com.belnoro.homelayout.categorieslist.data.SectionProvider
import com.belnoro.homelayout.sections.base.SectionDefinition
import com.belnoro.model.api.HomeLayoutDTO
import com.belnoro.model.api.toSectionInfo
import com.belnoro.model.api.updateDeeplinkWithSectionInfo
import javax.inject.Provider

class CategorySection(
    private val repositoryFactory: @JvmSuppressWildcards Provider<SectionProvider>,
    private val viewModel: @JvmSuppressWildcards Provider<HomeViewModel>,
    private val deeplinkManager: @JvmSuppressWildcards Provider<DeeplinkNavigator>,
    private val router: @JvmSuppressWildcards Provider<CategoryRouter>,
    private val tracker: @JvmSuppressWildcards Provider<CategoriesTracker>,
    private val fragment: @JvmSuppressWildcards Provider<Fragment>

) : SectionDefinition<CategoriesSection>() {
    private val categoryListKey: String = "categoriesList"

    /**
     * The id joins properties and endpoint with a dot; a null value is rendered as the text "null"
     * by the string template. A null endpoint, type, title, icon or deeplink becomes an empty
     * string, and both links pass through updateDeeplinkWithSectionInfo with the same section
     * info.
     */
    private val mapper: (HomeLayoutDTO.Section) -> CategoriesSection = {
        val sectionInfo = it.toSectionInfo()
        CategoriesSection(
            "${it.properties}.${it.endpoint}",
            sectionName,
            it.typeId,
            (it.endpoint ?: "").updateDeeplinkWithSectionInfo(sectionInfo),
            it.endpointType ?: "",
            it.properties?.title ?: "",
            it.properties?.icon ?: "",
            (it.properties?.deeplink ?: "").updateDeeplinkWithSectionInfo(sectionInfo),
            it.modulePosition,
            sectionInfo
        )

    }

    /**
     * Inflates with attachToRoot false, so the view is not added to the parent here. The
     * repositoryFactory Provider itself goes to the holder, while every other Provider is resolved
     * on each call.
     */
    private val viewHolderFactory: (ViewGroup) -> CategoryViewHolder = {
        val view = LayoutInflater.from(it.context)
            .inflate(LayoutIds.categoryItem, it, false)
        CategoryViewHolder(
            view,
            viewModel.get(),
            repositoryFactory,
            deeplinkManager.get(),
            router.get(),
            tracker.get(),
            fragment.get()
        )
    }

    /**
     * Every mapped CategoriesSection also carries this name.
     */
    override val sectionName: String get() = categoryListKey
    override fun createMapper(): (HomeLayoutDTO.Section) -> CategoriesSection = mapper

    override fun createViewHolderFactory():
            (ViewGroup) -> CategoryViewHolder {
        return viewHolderFactory
    }
}
