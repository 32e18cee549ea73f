/*
 * Contributes the deals-list and deal section definitions to the app's Set of SectionDefinition
 * through a Dagger multibinding.
 */
package com.belnoro.market.di

import com.belnoro.homelayout.sections.base.SectionDefinition
import com.belnoro.market.dealsection.DealSectionFactory
import com.belnoro.market.homelayout.dealslist.DealsListSectionDelegate
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
abstract class SectionsProvider {

    companion object {
        /**
         * ElementsIntoSet adds each element of the returned set rather than the set itself, and
         * JvmStatic lets Dagger call the companion method as a static method of the abstract
         * module.
         */
        @Provides
        @ElementsIntoSet
        @JvmStatic
        fun sections(
            dealsListSectionConfig: DealsListSectionDelegate,
            dealSectionConfig: DealSectionFactory
        ): Set<SectionDefinition<*>> = setOf(
            dealsListSectionConfig,
            dealSectionConfig
        )
    }

}
