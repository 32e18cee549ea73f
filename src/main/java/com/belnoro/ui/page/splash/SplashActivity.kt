/*
 * Shows the splash screen by preparing the window and then setting a composable block as content.
 * Dependencies come from the shared container. Two lazily built values are created under a lock on
 * first access.
 */
package com.belnoro.ui.page.splash

import android.os.Bundle
import base.BaseActivity
import brandlist.BrandListCreator
import component.ContainerComponent
import composition.ComposableBlock
import container.DependencyContainer
import content.ContentHost
import database.DatabaseTransactions
import kotlin.LazyThreadSafetyMode
import models.DividerModel
import setup.ActivityWindow

class SplashActivity : BaseActivity(), ContainerComponent {
    /**
     * SYNCHRONIZED makes concurrent first reads build the value once.
     */
    private val lazyKoin by lazy(LazyThreadSafetyMode.SYNCHRONIZED, BrandListCreator(this, 17))
    private val lazyNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED, BrandListCreator(this, 18))

    override fun getKoin(): DependencyContainer = DatabaseTransactions.container()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityWindow.prepare(this)

        ContentHost.show(this, ComposableBlock(965535560, DividerModel(this, 12), true))
    }

}
