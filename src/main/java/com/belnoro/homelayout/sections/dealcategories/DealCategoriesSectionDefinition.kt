/*
 * Registers the deal categories section: maps each layout DTO section to a DealCategoriesSection
 * and inflates its view holder with dependencies drawn from providers. The mapper and factory are
 * built once, and the same instances are handed out on every create call.
 */
package com.belnoro.homelayout.sections.dealcategories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.homelayout.HomeViewModel
import com.belnoro.homelayout.LayoutIds
import com.belnoro.homelayout.sections.base.SectionDefinition
import com.belnoro.homelayout.sections.dealcategories.factory.SectionFactory
import com.belnoro.model.api.HomeLayoutDTO
import com.belnoro.model.api.toSectionInfo
import com.belnoro.model.api.updateDeeplinkWithSectionInfo
import javax.inject.Provider

class DealCategoriesSectionDefinition(
    private val repositoryFactory: Provider<SectionFactory>,
    private val viewModel: Provider<HomeViewModel>,
    private val deeplinkManager: Provider<DeeplinkNavigator>,
    private val router: Provider<DealCategoriesRouter>,
    private val fragment: Provider<Fragment>,
) : SectionDefinition<DealCategoriesSection>() {
    /**
     * Also stamped as each mapped section's type and hashed into the stable id.
     */
    override val sectionName: String = "categoriesDealsList"

    /**
     * The id joins properties and endpoint as strings, and a null one prints as "null", so a
     * section with neither gives "null.null". Otherwise a null endpoint, title or icon maps to an
     * empty string.
     */
    private val mapper: Function1<HomeLayoutDTO.Section, DealCategoriesSection> = { section ->
        val sectionInfo = section.toSectionInfo()
        DealCategoriesSection(
            "${section.properties}.${section.endpoint}",
            sectionName,
            section.typeId,
            (section.endpoint ?: "").updateDeeplinkWithSectionInfo(sectionInfo),
            section.endpointType ?: "",
            section.properties?.title ?: "",
            section.properties?.icon ?: "",
            sectionInfo
        )
    }

    /**
     * The providers are resolved on each call, so every holder gets what they return at that
     * moment; repositoryFactory is passed on unresolved.
     */
    private val viewHolderFactory: Function1<ViewGroup, DealCategoriesSectionViewHolder> = { parent ->
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.dealCategoriesSection, parent, false)
        DealCategoriesSectionViewHolder(
            view,
            viewModel.get(),
            repositoryFactory,
            deeplinkManager.get(),
            router.get(),
            fragment.get()
        )
    }

    override fun createMapper(): Function1<HomeLayoutDTO.Section, DealCategoriesSection> {
        return mapper
    }

    override fun createViewHolderFactory(): Function1<ViewGroup, DealCategoriesSectionViewHolder> {
        return viewHolderFactory
    }
}
