/*
 * Exposes a nullable user profile stream and a stream of menu group lists as Flows.
 */
package com.belnoro.menu.data

import com.belnoro.core.profile.model.UserProfileBase
import com.belnoro.menu.model.MenuGroup
import kotlinx.coroutines.flow.Flow

interface MenuRepository {
    fun observeMenuStatus(): Flow<UserProfileBase?>
    fun observeCategories(): Flow<List<MenuGroup>>
}
