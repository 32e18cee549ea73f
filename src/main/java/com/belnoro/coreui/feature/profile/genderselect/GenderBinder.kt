/*
 * Binder type for the gender dialog, which adds no members to LifecycleBinder.
 */
package com.belnoro.coreui.feature.profile.genderselect

import com.belnoro.core.common.LifecycleBinder

interface GenderBinder : LifecycleBinder
