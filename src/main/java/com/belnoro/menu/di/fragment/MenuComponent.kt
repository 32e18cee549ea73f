/*
 * Dagger component that injects MenuFragment from MenuModule and the bindings exported by
 * AppComponent. Its builder needs the fragment, bound as a plain Fragment, and the AppComponent
 * before build() succeeds.
 */
package com.belnoro.menu.di.fragment

import androidx.fragment.app.Fragment
import com.belnoro.core.di.AppComponent
import com.belnoro.menu.screen.MenuFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [MenuModule::class])
@MenuScope
interface MenuComponent {

    fun inject(fragment: MenuFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance fun setFragment(fragment: Fragment): Builder
        fun setDependencies(dependencies: AppComponent): Builder
        fun build(): MenuComponent
    }
}
