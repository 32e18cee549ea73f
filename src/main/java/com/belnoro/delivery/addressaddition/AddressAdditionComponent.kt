/*
 * Declares an injection component, extending AppComponent, that injects AddressAdditionActivity;
 * its Builder takes the activity and a parent AppComponent, then build() creates it.
 */
package com.belnoro.delivery.addressaddition

import com.belnoro.core.di.AppComponent
import com.belnoro.delivery.address.presentation.AddressAdditionActivity

interface AddressAdditionComponent : AppComponent {

    fun inject(activity: AddressAdditionActivity)

    interface Builder {
        fun setActivity(activity: AddressAdditionActivity): Builder
        fun setDependencies(dependencies: AppComponent): Builder
        fun build(): AddressAdditionComponent
    }
}
