/*
 * Defines the restaurants list section for the home layout: a factory that inflates the section
 * layout and builds a RestaurantCarouselViewHolder, and a mapper that turns a
 * HomeLayoutDTO.Section into a RestaurantsSection. Each injected dependency is a Provider,
 * resolved with get() when a holder is created rather than when this definition is built. The
 * repository provider itself is passed on unresolved.
 */
package com.belnoro.homelayout.restaurants

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.homelayout.HomeViewModel
import com.belnoro.homelayout.LayoutIds
import com.belnoro.homelayout.sections.base.BaseSectionViewHolder
import com.belnoro.homelayout.sections.base.SectionDefinition
import com.belnoro.homelayout.restaurants.section.SectionRepositoryProvider
import com.belnoro.model.api.HomeLayoutDTO
import com.belnoro.model.api.toSectionInfo
import com.belnoro.model.api.updateDeeplinkWithSectionInfo
import javax.inject.Provider

class RestaurantsSectionDefinition(
    private val repositoryFactory: Provider<SectionRepositoryProvider>,
    private val viewModel: Provider<HomeViewModel>,
    private val deeplinkManager: Provider<DeeplinkNavigator>,
    private val router: Provider<RestaurantsSectionListener>,
    private val tracker: Provider<RestaurantSectionTracker>,
    private val fragment: Provider<Fragment>
) : SectionDefinition<RestaurantsSection>() {

    override val sectionName: String = "restaurantsList"

    /**
     * Inflates with attachToRoot false: parent only supplies layout params, and the view is not
     * attached to it here.
     */
    private val viewHolderFactory: (parent: ViewGroup) -> RestaurantCarouselViewHolder = { parent ->
        val view = LayoutInflater.from(parent.context).inflate(
            LayoutIds.restaurantsListSection,
            parent,
            false
        )
        RestaurantCarouselViewHolder(
            view,
            viewModel.get(),
            repositoryFactory,
            deeplinkManager.get(),
            router.get(),
            tracker.get(),
            fragment.get()
        )
    }

    override fun createViewHolderFactory(): (parent: ViewGroup) -> BaseSectionViewHolder<*> = viewHolderFactory

    private val mapper: (section: HomeLayoutDTO.Section) -> RestaurantsSection = { dto ->
        with(dto.toSectionInfo()) {
            // Concatenation turns nulls into text: with no properties and no endpoint, the id is
            // "null.null".
            val sectionId = dto.properties.toString() + "." + dto.endpoint
            // A missing endpoint or deeplink becomes an empty string before the section info is
            // applied, so updateDeeplinkWithSectionInfo is never called on null.
            RestaurantsSection(
                sectionId,
                sectionName,
                dto.typeId,
                (dto.endpoint ?: "").updateDeeplinkWithSectionInfo(this),
                dto.endpointType ?: "",
                dto.properties?.title ?: "",
                dto.properties?.icon ?: "",
                (dto.properties?.deeplink ?: "").updateDeeplinkWithSectionInfo(this),
                this
            )
        }
    }

    override fun createMapper(): (section: HomeLayoutDTO.Section) -> RestaurantsSection {
        return mapper
    }
}
