/*
 * Describes one home section type: how to map its layout DTO to a view object and how to build its
 * view holder.
 */
package com.belnoro.homelayout.sections.base

import android.view.ViewGroup
import com.belnoro.homelayout.DimenRes
import com.belnoro.homelayout.HomeSection
import com.belnoro.model.api.HomeLayoutDTO

abstract class SectionDefinition<VO : HomeSection> {

    open val viewType: Int = DimenRes.defaultViewType

    abstract val sectionName: String

    open val spanSize: Int = DimenRes.defaultSpanSize

    fun getStableId(): Int {
        // Derived from sectionName, so definitions that share a name share an id.
        return sectionName.hashCode()
    }

    abstract fun createMapper(): Function1<HomeLayoutDTO.Section, VO>

    abstract fun createViewHolderFactory(): Function1<ViewGroup, BaseSectionViewHolder<*>>
}
