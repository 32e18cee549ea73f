/*
 * Builds the menu screen's data as cold flows: a header profile that follows sign-in state, and a
 * list of menu groups. Auth, user, feature-toggle and chat-availability LiveData sources are
 * turned into flows, and flatMapLatest switches between them so only the newest source stays
 * collected. The contact group merges an optional live-chat item with a fixed email item, and it
 * is combined with a fixed settings group and a group carrying a version note.
 */
package com.belnoro.menu.data

import androidx.lifecycle.asFlow
import com.belnoro.core.model.api.UserDTO
import com.belnoro.core.profile.model.UserProfileBase
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.FeatureToggleSource
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.service.user.UserRepository
import com.belnoro.livechat.LiveChatService
import com.belnoro.menu.MenuColors
import com.belnoro.menu.MenuDrawables
import com.belnoro.menu.MenuIds
import com.belnoro.menu.MenuResources
import com.belnoro.menu.model.MenuGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Every property below is a cold flow, so each collector of observeMenuStatus or observeCategories
 * starts its own subscriptions to the underlying LiveData.
 */
internal class MenuRepositoryImpl(
    private val userService: UserRepository,
    private val authService: AuthService,
    private val resourceService: ResourceProvider,
    private val remoteConfigService: FeatureToggleSource,
    private val chat: LiveChatService
) : MenuRepository {

    /**
     * The leading false makes userFlow emit null at once, before the auth LiveData delivers its
     * real value.
     */
    private val isLoggedInFlow: Flow<Boolean> = authService.signedInLive.asFlow().onStart { emit(false) }
    /**
     * flatMapLatest cancels the user subscription whenever sign-in state changes; for example true
     * then false stops collecting getUser and emits null. Each true value, even a repeated one,
     * calls getUser with a forced refresh again.
     */
    private val userFlow: Flow<UserProfileBase?> = isLoggedInFlow.flatMapLatest { isSignedIn ->
        if (isSignedIn) {
            // A null user from the repository becomes a null header.
            userService.getUser(forceRefresh = true).asFlow().map {
                it?.convertUser()
            }
        } else {
            flowOf(null)
        }
    }
    /**
     * Dropping repeated equal toggle values keeps the chat subscription below from being restarted
     * needlessly.
     */
    private val isZohoEnabledFlow: Flow<Boolean> = remoteConfigService.observeEnabled("zoho_mobile_sdk").asFlow().distinctUntilChanged()
    /**
     * A disabled toggle yields null, which listOfNotNull later drops, leaving only the email item
     * in the contact group.
     */
    private val menuLiveChatFlow: Flow<MenuGroup.MenuItem2?> = isZohoEnabledFlow.flatMapLatest { isLiveChatEnabled ->
        if (isLiveChatEnabled) {
            // Availability picks the bubble text and state: false gives liveChatUnavailable with
            // isActive false, true gives liveChatAvailable with isActive true.
            chat.agentAvailability
                .asFlow()
                .distinctUntilChanged()
                .map { isAvailable ->
                    val contactText = if (isAvailable) MenuResources.liveChatAvailable else MenuResources.liveChatUnavailable
                    MenuGroup.MenuItem2(
                        id = MenuIds.liveChat,
                        text = MenuResources.liveChat,
                        icon = MenuDrawables.liveChat,
                        bubble = MenuGroup.MenuItem2.Bubble(
                            text = resourceService.getString(contactText),
                            background = MenuDrawables.liveChatBubble,
                            textColor = MenuColors.first,
                            isActive = isAvailable,
                            showPoint = true
                        )
                    )
                }
        } else {
            flowOf(null)
        }
    }

    /**
     * Emits once and completes; combine keeps reusing this last value as the chat item changes.
     */
    private val menuEmailFlow = flow {
        emit(
            MenuGroup.MenuItem2(
                id = MenuIds.email,
                text = MenuResources.email,
                icon = MenuDrawables.email
            )
        )
    }
    /**
     * combine emits nothing until both sides have emitted, so the contact group waits for the
     * toggle (and availability, if enabled). Email is always present, so this group is never
     * empty.
     */
    private val menuContactUsFlow = menuLiveChatFlow.combine(menuEmailFlow) { liveChat, email ->
        MenuGroup(
            id = MenuIds.contactUs,
            text = MenuResources.contactUsTitle,
            items = listOfNotNull(liveChat, email)
        )
    }
    /**
     * Fixed two-item group, emitted once.
     */
    private val menuSettingsFlow = flow {
        emit(
            MenuGroup(
                id = MenuIds.settings,
                text = MenuResources.settingsTitle,
                items = listOf(
                    MenuGroup.MenuItem2(
                        id = MenuIds.settingsFirst,
                        text = MenuResources.settingsFirst,
                        icon = MenuDrawables.settingsFirst
                    ),
                    MenuGroup.MenuItem2(
                        id = MenuIds.settingsSecond,
                        text = MenuResources.settingsSecond,
                        icon = MenuDrawables.settingsSecond
                    )
                )
            )
        )
    }
    private val menuBelnoroFlow = flow {
        val items = listOf(
            MenuGroup.MenuItem2(
                id = MenuIds.belnoroFirst,
                text = MenuResources.belnoroFirst,
                icon = MenuDrawables.belnoroFirst
            ),
            MenuGroup.MenuItem2(
                id = MenuIds.belnoroSecond,
                text = MenuResources.belnoroSecond,
                icon = MenuDrawables.belnoroSecond
            ),
            MenuGroup.MenuItem2(
                id = MenuIds.belnoroThird,
                text = MenuResources.belnoroThird,
                icon = MenuDrawables.belnoroThird
            ),
            MenuGroup.MenuItem2(
                id = MenuIds.belnoroFourth,
                text = MenuResources.belnoroFourth,
                icon = MenuDrawables.belnoroFourth
            ),
            MenuGroup.MenuItem2(
                id = MenuIds.belnoroFifth,
                text = MenuResources.belnoroFifth,
                icon = MenuDrawables.belnoroFifth
            ),
            MenuGroup.MenuItem2(
                id = MenuIds.belnoroSixth,
                text = MenuResources.belnoroSixth,
                icon = MenuDrawables.belnoroSixth
            )
        )
        // The version note formats a fixed literal into versionFormat rather than reading it at
        // runtime.
        emit(
            MenuGroup(
                id = MenuIds.belnoro,
                text = MenuResources.belnoroTitle,
                notes = resourceService.getFormattedString(MenuResources.versionFormat, "7.9.2 (2136)"),
                items = items
            )
        )
    }
    // Groups without any items are left out of the menu
    private val menusFlow = combine(menuContactUsFlow, menuSettingsFlow, menuBelnoroFlow) { contactUs, settings, belnoro ->
        listOf(contactUs, settings, belnoro).filter { it.items.isNotEmpty() }
    }

    /**
     * Emits null first, then the signed-in user's header data or null.
     */
    override fun observeMenuStatus(): Flow<UserProfileBase?> = userFlow

    /**
     * Nothing is emitted until all three group flows have produced a value.
     */
    override fun observeCategories(): Flow<List<MenuGroup>> = menusFlow

    /**
     * Only the id, the photo and the first name go into the menu header.
     */
    private fun UserDTO.convertUser(): UserProfileBase {
        // Only these three fields are carried over; the rest of the DTO is discarded.
        return UserProfileBase(
            id = id,
            thumbnail = photoUrl,
            firstName = firstName
        )
    }
}
