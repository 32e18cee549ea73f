/*
 * Gives the map event wiring its own injectable LifecycleBinder type.
 */
package com.belnoro.feature.searchresult.di

import com.belnoro.core.common.LifecycleBinder

interface MapEventBinder : LifecycleBinder
