/*
 * Defines the home layout's navigation menu section, which maps a section DTO to a
 * NavigationMenuSection2 and creates the view holder that shows it. Collaborators are Providers
 * resolved only when a holder is created. The mapper and factory lambdas are built once per
 * instance and returned as is.
 */
package com.belnoro.homelayout.sections.navigationmenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belnoro.homelayout.DimenRes
import com.belnoro.homelayout.HomeViewModel
import com.belnoro.homelayout.LayoutIds
import com.belnoro.homelayout.sections.base.SectionDefinition
import com.belnoro.model.api.HomeLayoutDTO
import com.belnoro.model.api.toSectionInfo
import javax.inject.Provider

class NavigationMenuSection(
    private val viewModel: Provider<HomeViewModel>,
    private val router: Provider<NavigationMenuRouter>,
    private val repository: Provider<AuthStateSource>,
    private val tracker: Provider<ProductTracker>,
    private val fragment: Provider<Fragment>
) : SectionDefinition<NavigationMenuSection2>() {

    override val viewType: Int
        get() = DimenRes.navigationMenuLayout

    override val sectionName: String
        get() = "navigationMenu"

    /**
     * The id joins properties and endpoint with a dot, and a null propertiesList yields no items.
     * Each item id is the title's hash code, or 0 for a null title, so items with equal titles
     * share an id. Null strings become empty and isSelected counts only when true. The new flag
     * needs isNew true and a non-empty tag, so isNew true with an empty tag gives false.
     */
    private val sectionMapper: (HomeLayoutDTO.Section) -> NavigationMenuSection2 = { dto ->
        NavigationMenuSection2(
            "${dto.properties}.${dto.endpoint}",
            sectionName,
            dto.typeId,
            dto.propertiesList?.map { prop ->
                NavigationMenuSection2.NavigationMenuSectionItem(
                    prop.title?.hashCode()?.toLong() ?: 0L,
                    prop.deeplink.orEmpty(),
                    prop.icon.orEmpty(),
                    prop.subType.orEmpty(),
                    prop.title.orEmpty(),
                    prop.isSelected == true,
                    prop.isNew == true && !prop.tag.isNullOrEmpty(),
                    prop.tag.orEmpty(),
                    prop.toBadgeState()
                )
            } ?: emptyList(),
            dto.toSectionInfo()
        )
    }

    /**
     * Inflates without attaching to parent and resolves every Provider on each call, so each
     * holder gets its collaborators at creation time.
     */
    private val viewFactory: (ViewGroup) -> NavigationMenuViewHolder = { parent ->
        val layout = LayoutInflater.from(parent.context).inflate(
            LayoutIds.navigationMenu,
            parent,
            false
        )
        NavigationMenuViewHolder(
            layout,
            viewModel.get(),
            router.get(),
            repository.get(),
            tracker.get(),
            fragment.get()
        )
    }

    override fun createMapper(): (HomeLayoutDTO.Section) -> NavigationMenuSection2 {
        return sectionMapper
    }

    override fun createViewHolderFactory(): (ViewGroup) -> NavigationMenuViewHolder {
        return viewFactory
    }
}
