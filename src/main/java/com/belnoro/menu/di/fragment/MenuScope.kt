package com.belnoro.menu.di.fragment

import javax.inject.Scope

/**
 * One instance per MenuComponent, that is per menu fragment.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MenuScope
