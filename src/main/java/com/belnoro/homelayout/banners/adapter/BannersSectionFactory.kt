/*
 * Defines the "brands" home section: it maps a layout DTO section into a BrandsSection and builds
 * its view holder. Dependencies come in as Providers, so none is resolved until a view holder is
 * built.
 */
package com.belnoro.homelayout.banners.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.homelayout.HomeViewModel
import com.belnoro.homelayout.LayoutIds
import com.belnoro.homelayout.sections.base.SectionDefinition
import com.belnoro.model.api.HomeLayoutDTO
import com.belnoro.model.api.toSectionInfo
import com.belnoro.model.api.updateDeeplinkWithSectionInfo
import javax.inject.Provider

class BannersSectionFactory(
    private val repository: Provider<BannersRepository>,
    private val viewModel: Provider<HomeViewModel>,
    private val deeplinkManager: Provider<DeeplinkNavigator>,
    private val router: Provider<BrandsRouter>,
    private val fragment: Provider<Fragment>,
) : SectionDefinition<BrandsSection>() {
    override val sectionName: String = "brands"

    override fun createMapper(): (HomeLayoutDTO.Section) -> BrandsSection = fun HomeLayoutDTO.Section.(): BrandsSection {
        // The mapper is a function literal with the DTO section as receiver, so bare names such as
        // endpoint and properties read from it; section info is worked out once here and reused.
        val sectionInfo = this.toSectionInfo()
        // A null endpoint, endpoint type, title, icon or deeplink becomes an empty string, and
        // endpoint and deeplink are then passed through updateDeeplinkWithSectionInfo. The
        // qualified receiver makes the name the factory's "brands".
        return BrandsSection(
            "${this.properties}.${this.endpoint}",
            this@BannersSectionFactory.sectionName,
            typeId,
            (endpoint ?: "").updateDeeplinkWithSectionInfo(sectionInfo),
            endpointType ?: "",
            properties?.title ?: "",
            properties?.icon ?: "",
            (properties?.deeplink ?: "").updateDeeplinkWithSectionInfo(sectionInfo),
            sectionInfo)
    }

    /**
     * Each call inflates a fresh brandsSection view. It resolves every provider except the
     * repository, which is handed on unresolved.
     */
    override fun createViewHolderFactory(): (ViewGroup) -> BrandsSectionViewHolder = fun ViewGroup.(): BrandsSectionViewHolder {
        // Inflated with attachToRoot false, so the parent's layout params apply but the
        // RecyclerView adds the view itself.
        return LayoutInflater.from(this.context)
            .inflate(LayoutIds.brandsSection, this, false)
            .let {
                BrandsSectionViewHolder(
                    it,
                    viewModel.get(),
                    repository,
                    deeplinkManager.get(),
                    router.get(),
                    fragment.get()
                )
            }
    }
}
