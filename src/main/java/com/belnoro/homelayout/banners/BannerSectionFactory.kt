/*
 * Defines the marketing banners section. createMapper turns a layout DTO section into a
 * BannerSection, and createViewHolderFactory builds the holder that shows it. Dependencies arrive
 * as Providers. The view model, router, tracker and fragment are resolved each time a holder is
 * created, while the repository Provider itself is handed to the holder.
 */
package com.belnoro.homelayout.banners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belnoro.homelayout.HomeViewModel
import com.belnoro.homelayout.R
import com.belnoro.homelayout.sections.base.SectionDefinition
import com.belnoro.model.api.HomeLayoutDTO
import com.belnoro.model.api.toSectionInfo
import com.belnoro.model.api.updateDeeplinkWithSectionInfo
import javax.inject.Provider

class BannerSectionFactory(private val repository: Provider<BannerRepository>,
                              private val viewModel: Provider<HomeViewModel>,
                              private val router: Provider<BannerRouter>,
                              private val tracler: Provider<BannerTracker>,
                              private val fragment: Provider<Fragment>) : SectionDefinition<BannerSection>() {

    /**
     * Returned by sectionName and used as the type of every mapped section.
     */
    private val sectionKey = "marketingBanners"

    override val sectionName: String get() = this.sectionKey

    override fun createMapper(): (HomeLayoutDTO.Section) -> BannerSection {
        return {
            // Computed once and used both to build the endpoint URL and as the stored section
            // info.
            val sectionInfo = it.toSectionInfo()
            // The id joins properties and endpoint with a dot, e.g. "a" and "b" give "a.b"; a
            // null part is rendered by string concatenation.
            BannerSection(
                    id = "${it.properties}.${it.endpoint}",
                    type = this.sectionName,
                    typeId = it.typeId,
                    endpointUrl = (it.endpoint ?: "").updateDeeplinkWithSectionInfo(sectionInfo),
                    endpointType = it.endpointType ?: "",
                    sectionInfo = sectionInfo
            )
        }
    }

    override fun createViewHolderFactory(): (ViewGroup) -> BannersSectionViewHolder {
        return {
            BannersSectionViewHolder(
                    itemView = LayoutInflater.from(it.context).inflate(R.layout.item_section_banners_layout, it, false),
                    viewModel = viewModel.get(),
                    repository = repository,
                    router = router.get(),
                    tracker = tracler.get(),
                    fragment = fragment.get()
            )
        }
    }

}
