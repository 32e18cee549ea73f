/*
 * Turns layout sections named "navigationButton" into HereAndNowSection values and builds view
 * holders for them. The mapper and the factory are each created once per delegate, and
 * createMapper and createViewHolderFactory hand them out. The factory resolves its Provider
 * dependencies only when a holder is made.
 */
package com.belnoro.feature.hereandnow2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belnoro.R
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.homelayout.HomeViewModel
import com.belnoro.homelayout.restaurants.RestaurantsSectionListener
import com.belnoro.homelayout.sections.base.SectionDefinition
import com.belnoro.model.api.HomeLayoutDTO
import com.belnoro.model.api.toSectionInfo
import com.belnoro.model.api.updateDeeplinkWithSectionInfo
import javax.inject.Provider

class HereAndNowSectionDelegate(
    private val viewModel: Provider<HomeViewModel>,
    private val deeplinkManager: Provider<DeeplinkNavigator>,
    private val router: Provider<out RestaurantsSectionListener>,
    private val fragment: Provider<Fragment>

) : SectionDefinition<HereAndNowSection>() {

    private val key = "navigationButton"

    /**
     * A missing properties field becomes an empty string. The id joins the string form of
     * properties with endpoint, so sections equal in both share an id. The deeplink goes through
     * updateDeeplinkWithSectionInfo with the same sectionInfo that the section stores.
     */
    private val sectionMapper: (HomeLayoutDTO.Section) -> HereAndNowSection = { sectionDto ->
        val sectionInfo = sectionDto.toSectionInfo()
        HereAndNowSection(
            id = "${sectionDto.properties}.${sectionDto.endpoint}",
            type = sectionName,
            typeId = sectionDto.typeId,
            title = sectionDto.properties?.title ?: "",
            iconUrl = sectionDto.properties?.icon ?: "",
            buttonImageUrl = sectionDto.properties?.image ?: "",
            deeplink = sectionDto.properties?.deeplink.orEmpty()
                .updateDeeplinkWithSectionInfo(sectionInfo),
            sectionInfo = sectionInfo
        )
    }

    /**
     * Each call inflates a fresh view that is not attached to parent and takes the current
     * provider values. The fragment must have a view by then, because the holder reads
     * viewLifecycleOwner.
     */
    private val viewHolderFactory: (ViewGroup) -> HereAndNowViewHolder =
        { parent: ViewGroup ->
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.item_section_here_and_now, parent, false)
            HereAndNowViewHolder(
                view,
                viewModel.get(),
                deeplinkManager.get(),
                router.get(),
                fragment.get()
            )
        }


    /**
     * The mapper also writes this name into each section's type.
     */
    override val sectionName get() = key
    override fun createMapper(): (HomeLayoutDTO.Section) -> HereAndNowSection = sectionMapper
    override fun createViewHolderFactory(): (ViewGroup) -> HereAndNowViewHolder = viewHolderFactory
}
