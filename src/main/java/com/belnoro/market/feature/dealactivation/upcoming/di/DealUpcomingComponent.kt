/*
 * Describes a graph exposing the upcoming-deal view model and repository, made by a builder that
 * must receive a DealUpcomingModule before build().
 */
package com.belnoro.market.feature.dealactivation.upcoming.di

import com.belnoro.market.dealactivation.DealActivationView
import com.belnoro.market.feature.dealactivation.upcoming.DealUpcomingViewModel

interface DealUpcomingComponent {
    fun getViewModel(): DealUpcomingViewModel
    fun getRepository(): DealActivationView

    interface DealUpcomingComponentBuilder {
        fun setModule(module: DealUpcomingModule): DealUpcomingComponentBuilder
        fun build(): DealUpcomingComponent
    }
}
