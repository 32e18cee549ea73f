/*
 * Dagger component that injects AddressSuggestionsActivity, using AddressSuggestionsBindings as a
 * module and AppComponent as a dependency.
 */
package com.belnoro.delivery.suggestion.di

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.core.di.AppComponent
import com.belnoro.delivery.suggestion.presentation.AddressSuggestionsActivity
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [AppComponent::class],
    modules = [AddressSuggestionsBindings::class]
)
interface AddressSuggestionsComponent {
    fun inject(activity: AddressSuggestionsActivity)

    /**
     * Both the activity and the AppComponent must be supplied before build; Dagger's generated
     * builder rejects a missing dependency component.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun activity(activity: AppCompatActivity): Builder
        fun core(core: AppComponent): Builder

        fun build(): AddressSuggestionsComponent
    }
}
