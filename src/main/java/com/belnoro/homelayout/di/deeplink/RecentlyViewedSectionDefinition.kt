/*
 * Registers the recentlyViewed section type: a mapper turns each layout DTO section into a
 * RecentlyViewedSection, and a view holder factory inflates the section layout and builds a
 * RecentlyViewedViewHolder. Dependencies arrive as Providers. Each created view holder gets its
 * collaborators from get() when the factory runs. The DeepLinkParser provider itself is handed
 * over, so the holder looks up a parser at bind time.
 */
package com.belnoro.homelayout.di.deeplink

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.homelayout.HomeViewModel
import com.belnoro.homelayout.LayoutIds
import com.belnoro.homelayout.restaurant.factory.DeepLinkParser
import com.belnoro.homelayout.restaurants.RestaurantsSectionListener
import com.belnoro.homelayout.sections.base.SectionDefinition
import com.belnoro.model.api.HomeLayoutDTO
import com.belnoro.model.api.toSectionInfo
import javax.inject.Provider

class RecentlyViewedSectionDefinition(
    private val repositoryFactory: Provider<DeepLinkParser>,
    private val viewModel: Provider<HomeViewModel>,
    private val deeplinkManager: Provider<DeeplinkNavigator>,
    private val router: Provider<RestaurantsSectionListener>,
    private val fragment: Provider<Fragment>
) : SectionDefinition<RecentlyViewedSection>() {
    override val sectionName: String
        get() = SECTION_NAME

    override fun createMapper(): (HomeLayoutDTO.Section) -> RecentlyViewedSection {
        return {
            RecentlyViewedSection(
                id = "${it.properties}.${it.endpoint}",
                type = sectionName,
                typeId = it.typeId,
                endpointUrl = it.endpoint ?: "",
                endpointType = it.endpointType ?: "",
                name = it.properties?.title ?: "",
                icon = it.properties?.icon ?: "",
                sectionInfo = it.toSectionInfo()
            )
        }
    }

    override fun createViewHolderFactory(): (ViewGroup) -> RecentlyViewedViewHolder {
        return {
            // Inflated against the parent for its layout params but not attached to it.
            val view = LayoutInflater.from(it.context).inflate(LayoutIds.recently_viewed_section, it, false)
            RecentlyViewedViewHolder(
                itemView = view,
                viewModel = viewModel.get(),
                repositoryFactory = repositoryFactory,
                deeplinkManager = deeplinkManager.get(),
                router = router.get(),
                fragment = fragment.get()
            )
        }
    }

    companion object {
        private const val SECTION_NAME = "recentlyViewed"
    }
}
