/*
 * Declares the view-all screen's dependency graph: a Builder takes a ViewAllModule and produces a
 * component exposing the view model and category router.
 */
package com.belnoro.market.feature.dealcategory.viewall.di

import com.belnoro.homelayout.sections.dealcategories.DealCategoriesRouter
import com.belnoro.market.feature.dealcategory.viewall.DealCategoryViewAllViewModel

interface ViewAllComponent {

    val viewModel: DealCategoryViewAllViewModel
    val section: DealCategoriesRouter

    interface Builder {

        fun setModule(module: ViewAllModule): Builder

        fun build(): ViewAllComponent
    }

}
