/*
 * Supplies the no-show view model and its result source, both tied to the city id that the module
 * is created with. The DAO-backed source that provideRepository builds from Gson and
 * LocalNotificationDAO is the one provideViewModel receives. As a result, the view model and its
 * data source always work on the same city.
 */
package com.belnoro.feature.newsfeed.noshow.common.di

import com.belnoro.core.model.db.localnotification.LocalNotificationDAO
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.feature.newsfeed.noshow.common.DaoNoShowResultSource
import com.belnoro.feature.newsfeed.noshow.common.NoShowResultSource
import com.belnoro.feature.newsfeed.noshow.common.NoShowViewModel
import com.google.gson.Gson
import dagger.Module
import dagger.Provides

@Module
class NoShowModule(
    private val cityId: Long
) {

    @Provides
    fun provideRepository(
        gson: Gson,
        dao: LocalNotificationDAO
    ): NoShowResultSource =
        DaoNoShowResultSource(gson, dao, cityId)

    @Provides
    fun provideViewModel(
        repository: NoShowResultSource,
        resourceService: ResourceProvider,
        configService: AppConfiguration
    ) : NoShowViewModel =
        NoShowViewModel(repository, resourceService, configService, cityId)

}
