/*
 * Exposes the no-show view model through one read-only property.
 */
package com.belnoro.feature.newsfeed.noshow.common.di

import com.belnoro.feature.newsfeed.noshow.common.NoShowViewModel

interface NoShowComponent {

    val viewModel: NoShowViewModel
}
