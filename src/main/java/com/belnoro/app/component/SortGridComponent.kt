/*
 * Exposes a date-time view model and a button-bar view model to callers, built through a Builder
 * that takes a fragment activity and the app-level dependencies before build.
 */
package com.belnoro.app.component

import androidx.fragment.app.FragmentActivity
import com.belnoro.app.mapping.ButtonBarViewModel
import com.belnoro.app.mapping.PaxDateTimeViewModel
import com.belnoro.di.AppComponent

interface SortGridComponent {

    val viewModel: PaxDateTimeViewModel

    val repository: ButtonBarViewModel

    interface Builder {

        fun setActivity(activity: FragmentActivity): Builder

        fun setDependencies(dependencies: AppComponent): Builder

        fun build(): SortGridComponent
    }
}
