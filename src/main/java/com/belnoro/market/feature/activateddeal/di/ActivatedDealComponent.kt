/*
 * Dagger subcomponent that injects ActivatedDealActivity; the activity is bound through the
 * builder so the providers in ActivatedDealModule can depend on it.
 */
package com.belnoro.market.feature.activateddeal.di

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.market.feature.activateddeal.ActivatedDealActivity
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [ActivatedDealModule::class])
interface ActivatedDealComponent {

    fun inject(activity: ActivatedDealActivity)

    @Subcomponent.Builder
    interface Builder {
        // Dagger requires this to be set before build(), or build() throws.
        @BindsInstance fun activity(activity: AppCompatActivity): Builder

        fun build(): ActivatedDealComponent
    }
}
