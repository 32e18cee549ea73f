/*
 * Declares a LifecycleBinder subtype that adds no members of its own.
 */
package com.belnoro.coreui.auth.factory

import com.belnoro.core.common.LifecycleBinder

interface FacebookAuthController : LifecycleBinder
