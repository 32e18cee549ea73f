/*
 * Defines the "deal" home section. It maps layout DTO sections to DealSection items and builds
 * view holders that inflate item_deals_big. The mapper always leaves deal null. Dependencies come
 * through Providers and are resolved only when a holder is created.
 */
package com.belnoro.market.dealsection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belnoro.homelayout.HomeViewModel
import com.belnoro.homelayout.sections.base.SectionDefinition
import com.belnoro.market.R
import com.belnoro.model.api.HomeLayoutDTO
import com.belnoro.model.api.toSectionInfo
import javax.inject.Provider

/**
 * fragment is public because DealSectionRouterImpl reads it to build its deeplink target.
 */
class DealSectionFactory(
        private val viewModel: Provider<HomeViewModel>,
        private val router: Provider<DealSectionRouter>,
        val fragment: Provider<Fragment>
) : SectionDefinition<DealSection>() {

    private val sectionType = "deal"

    /**
     * id joins properties and endpoint with a dot: properties "a" and endpoint "b" give "a.b".
     */
    private val sectionMapper: (HomeLayoutDTO.Section) -> DealSection = { dto ->
        DealSection(
                id = "${dto.properties}.${dto.endpoint}",
                type = sectionName,
                typeId = dto.typeId,
                deal = null,
                sectionInfo = dto.toSectionInfo()
        )
    }

    /**
     * Each call resolves the view model, router and fragment from their providers, so each holder
     * gets the instances current at its creation.
     */
    private val viewHolderFactory: (ViewGroup) -> DealSectionViewHolder = { parent: ViewGroup ->
        DealSectionViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_deals_big, parent, false),
                viewModel.get(), router.get(), fragment.get())
    }

    override fun createMapper(): (HomeLayoutDTO.Section) -> DealSection = sectionMapper

    override val spanSize: Int get() = R.dimen.deal_section_spacing

    override val sectionName: String get() = sectionType

    override fun createViewHolderFactory(): (ViewGroup) -> DealSectionViewHolder = viewHolderFactory

    companion object {
    }
}
