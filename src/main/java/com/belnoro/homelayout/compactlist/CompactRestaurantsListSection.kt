/*
 * Registers the compact restaurant list as a home layout section type. A mapper turns each layout
 * DTO into a CompactRestaurantsListSection2 model, and a factory inflates the matching view
 * holder. Dependencies are held as Providers and resolved only when a holder is created. The
 * repository Provider is handed to the holder unresolved, so the holder obtains the repository
 * itself.
 */
package com.belnoro.homelayout.compactlist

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

class CompactRestaurantsListSection(private val repository: Provider<CompactRestaurantsListRepository>,
                                    private val viewModel: Provider<HomeViewModel>,
                                    private val deeplinkManager: Provider<DeeplinkNavigator>,
                                    private val router: Provider<CompactRestaurantsListRouter>,
                                    private val fragment: Provider<Fragment>
): SectionDefinition<CompactRestaurantsListSection2>() {
    /**
     * A missing endpoint, endpoint type, title, icon or deeplink becomes an empty string, and the
     * endpoint and deeplink are both rewritten with the section info. The id joins the text of
     * properties and endpoint with a dot. For example, null properties and endpoint "x" give
     * "null.x".
     */
    private val infoMapper: (dto: HomeLayoutDTO.Section) -> CompactRestaurantsListSection2 = { dto ->
        val sectionInfo = dto.toSectionInfo()
        val title = dto.properties?.title ?: ""
        val icon = dto.properties?.icon ?: ""
        CompactRestaurantsListSection2(
                "${dto.properties}.${dto.endpoint}",
                sectionName,
                dto.typeId,
                (dto.endpoint ?: "").updateDeeplinkWithSectionInfo(sectionInfo),
                dto.endpointType ?: "",
                title,
                icon,
                (dto.properties?.deeplink ?: "").updateDeeplinkWithSectionInfo(sectionInfo),
                dto.toSectionInfo()
        )
    }

    /**
     * The layout is inflated without being attached to parent, which leaves attaching it to the
     * caller.
     */
    private val headerFactory: (parent: ViewGroup) -> CompactRestaurantsListViewHolder = { parent ->
        CompactRestaurantsListViewHolder(
                itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.section_compact_restaurants_list, parent, false),
                viewModel = viewModel.get(),
                repository = repository,
                deeplinkManager = deeplinkManager.get(),
                router = router.get(),
                fragment = fragment.get()
        )
    }

    override fun createMapper(): (dto: HomeLayoutDTO.Section) -> CompactRestaurantsListSection2 =
            infoMapper

    override fun createViewHolderFactory(): (parent: ViewGroup) -> CompactRestaurantsListViewHolder =
            headerFactory

    /**
     * infoMapper also stores this name in every model it builds.
     */
    override val sectionName: String get() = SECTION_NAME

    companion object {
        const val SECTION_NAME = "compactRestaurantsList"
    }
}
