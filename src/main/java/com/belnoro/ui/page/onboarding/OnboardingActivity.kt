/*
 * Hosts the onboarding screen. At construction it resolves a view model from the shared
 * container's root scope, passing this activity as a parameter. onCreate starts a collecting
 * coroutine tied to the lifecycle, prepares the window and then sets a composable block as
 * content. onDestroy closes the view model's scope before the base class tears down.
 */
package com.belnoro.ui.page.onboarding

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import brands.BrandListBannerCreator
import brands.CalendarDayUiState
import categories.CategoryListSerializer
import component.ContainerComponent
import composition.ComposableBlock
import container.DependencyContainer
import content.ContentHost
import coroutines.CoroutineScopes
import database.DatabaseTransactions
import events.EventSource
import factories.SerializerFactory
import initializers.ActivityInitializer
import kotlin.LazyThreadSafetyMode
import models.DividerModel
import setup.ActivityWindow
import tasks.CollectTask
import tasks.TaskEvents

class OnboardingActivity : BaseActivity(), ContainerComponent {
    /**
     * NONE mode skips locking, so the first read must happen on a single thread.
     */
    private val koinLazy by lazy(LazyThreadSafetyMode.NONE, ActivityInitializer(this, 14))

    /**
     * Returns the process-wide container rather than the lazy property above.
     */
    override fun getKoin(): DependencyContainer = DatabaseTransactions.container()

    // Resolved eagerly from the root scope, with this activity supplying the parameters
    private val viewModel: CategoryListSerializer =
        DatabaseTransactions.container().registry.rootScope.get(
            null,
            BrandListBannerCreator(this, 0),
            CategoryListSerializer::class
        ) as CategoryListSerializer
    /**
     * Callback that callers may replace, defaulting to the SerializerFactory instance.
     */
    var onFinish: () -> Unit = SerializerFactory(26)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val source: EventSource = TaskEvents.source

        // Mask 3 leaves the context and start arguments at their defaults
        CoroutineScopes.launch(lifecycleScope, null, null, CollectTask(CalendarDayUiState(this, 0), null), 3)

        // Window setup runs before content is shown.
        ActivityWindow.prepare(this)

        ContentHost.show(this, ComposableBlock(490630828, DividerModel(this, 1), true))
    }

    override fun onDestroy() {
        // Closing the scope first releases what it holds while the activity is still partly alive.
        viewModel.scope.close()
        super.onDestroy()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
