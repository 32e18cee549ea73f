/*
 * Supplies the list view model and the two deep-link collaborators that MyActivitiesBinder reads
 * to build its view model and navigator.
 */
package com.belnoro.feature.myactivities.di

import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.feature.myactivities.list.MyActivitiesListViewModel

interface MyActivitiesComponent2 {
    val myActivitiesViewModel: MyActivitiesListViewModel
    val deepLinkHandler: DeepLinkUrls
    val deepLinkRouter: DeeplinkNavigator
}
