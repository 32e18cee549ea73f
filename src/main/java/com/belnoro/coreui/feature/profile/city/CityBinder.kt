/*
 * Marks the city screen binder as a LifecycleBinder, adding no members of its own.
 */
package com.belnoro.coreui.feature.profile.city

import com.belnoro.core.common.LifecycleBinder

interface CityBinder : LifecycleBinder
