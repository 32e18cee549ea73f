/*
 * Detects the device's mobile services once per component; AppModule uses the result to choose
 * between Huawei and Google location services.
 */
package com.belnoro.core.di

import android.content.Context
import com.belnoro.core.mobileservices.detect
import com.belnoro.core.mobileservices.MobileServicesType
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class MobileServicesModule {

    @Provides
    @Singleton
    fun createMobileServices(context: Context): MobileServicesType =
        detect(context)
}
