/*
 * Ties the deal list screen to a lifecycle: building the binder configures the toolbar at once,
 * and each bindTo call then installs the content fragment, ignoring the owner.
 */
package com.belnoro.market.feature.dealslist

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.market.binding.CoordinatorToolbarBinding as ActivityDealListBinding

class DealListBinder(
    private val activity: AppCompatActivity,
    private val binding: ActivityDealListBinding
) : LifecycleBinder {

    private val initializer: ContentInitializer = ToolbarAndContentInitializer(activity, binding)

    override fun bindTo(owner: LifecycleOwner) {
        initializer.initialize()
    }
}
