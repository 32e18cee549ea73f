/*
 * Dagger subcomponent for the deal calendar dialog; its builder binds the deal id and a nullable
 * minimum amount as instances for the graph behind DealCalendarDependencies.
 */
package com.belnoro.market.dealcalendar.dialog.di

import com.belnoro.market.common.dialog.dealcalendar.common.factory.DealCalendarDependencies
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface DealCalendarComponent : DealCalendarDependencies {

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun setMinAmount(minAmount: Int?): DealCalendarComponent.Builder

        @BindsInstance
        fun setDealId(dealId: Long): DealCalendarComponent.Builder

        fun build(): DealCalendarComponent

    }

    companion object

}
