/*
 * Registers the "dealsList" section type with the home layout. A mapper turns each layout DTO
 * section into a DealsListSection, and a factory inflates the section layout and builds a
 * DealsListViewHolder for it. The factory resolves the view model, navigator and fragment
 * Providers each time a holder is created. The repository Provider itself is passed to the holder,
 * which resolves it only when a new view model is created.
 */
package com.belnoro.market.homelayout.dealslist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.homelayout.HomeViewModel
import com.belnoro.homelayout.sections.base.SectionDefinition
import com.belnoro.market.MarketLayouts
import com.belnoro.model.api.HomeLayoutDTO
import com.belnoro.model.api.toSectionInfo
import javax.inject.Provider

class DealsListSectionDelegate(
    private val repository: Provider<DealsListRepository>,
    private val viewModel: Provider<HomeViewModel>,
    private val deeplinkManager: Provider<DeeplinkNavigator>,
    private val fragment: Provider<Fragment>
) : SectionDefinition<DealsListSection>() {

    override val sectionName: String = "dealsList"

    private val mapper: (HomeLayoutDTO.Section) -> DealsListSection =
        { section ->
            DealsListSection(
                id = "${section.properties}.${section.endpoint}",
                type = sectionName,
                typeId = section.typeId,
                name = section.properties?.title.orEmpty(),
                icon = section.properties?.icon.orEmpty(),
                endpointUrl = section.endpoint.orEmpty(),
                endpointType = section.endpointType.orEmpty(),
                sectionInfo = section.toSectionInfo()
            )
        }

    private val viewHolderFactory: (parent: ViewGroup) -> DealsListViewHolder =
        { parent ->
            DealsListViewHolder(
                LayoutInflater.from(parent.context).inflate(MarketLayouts.dealsListSection, parent, false),
                viewModel.get(),
                repository,
                deeplinkManager.get(),
                fragment.get()
            )
        }

    /**
     * The same lambda is built once and returned on every call.
     */
    override fun createMapper(): (HomeLayoutDTO.Section) -> DealsListSection = mapper

    override fun createViewHolderFactory(): (parent: ViewGroup) -> DealsListViewHolder = viewHolderFactory
}
