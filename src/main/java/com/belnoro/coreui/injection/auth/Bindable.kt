/*
 * Lifecycle binder with a type parameter T that adds no members.
 */
package com.belnoro.coreui.injection.auth

import com.belnoro.core.common.LifecycleBinder

internal interface Bindable<T> : LifecycleBinder
