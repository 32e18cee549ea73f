/*
 * Lifecycle binder type for the deeplink validation screen.
 */
package com.belnoro.coreui.feature.deeplinks

import com.belnoro.core.common.LifecycleBinder

interface DeeplinkBinder : LifecycleBinder
