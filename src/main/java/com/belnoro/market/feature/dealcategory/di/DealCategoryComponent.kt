/*
 * Dagger subcomponent that exposes the view model and repository for one deal category.
 */
package com.belnoro.market.feature.dealcategory.di

import com.belnoro.market.feature.dealcategory.DealCategoryRepositoryImpl
import com.belnoro.market.feature.dealcategory.DealCategoryViewModel
import dagger.Subcomponent

@Subcomponent(modules = [DealCategoryModule::class])
interface DealCategoryComponent {
    val interactor: DealCategoryViewModel

    val repository: DealCategoryRepositoryImpl

    @Subcomponent.Builder
    interface Builder {
        /**
         * The module carries the category id and has no default constructor, so setModule must be
         * called before build.
         */
        fun setModule(module: DealCategoryModule): Builder
        fun build(): DealCategoryComponent
    }

}
