/*
 * Turns a navigation menu into observable item lists and one-shot events for the screen.
 * setCurrentMenu publishes a menu's sections into menuItems, and agent availability from the chat
 * service rewrites the badge on items whose subType is "chat". onItemClicked maps each unselected
 * item's subType either to a dedicated event or to a deeplink in navigationTarget, then reports
 * that subType to the tracker.
 */
package com.belnoro.homelayout.sections.navigationmenu

import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.onEachValue
import com.belnoro.core.network2.setValueAsync
import com.belnoro.livechat.LiveChatService

class NavigationMenuViewModel(private val chat: LiveChatService,
                              private val repository: AuthStateSource,
                              private val tracker: ProductTracker) : ViewModel() {

    private var currentMenu: NavigationMenuSection2? = null

    val menuItems = SingleEventLiveData<List<NavigationMenuSection2.NavigationMenuSectionItem>>()
    val navigationTarget = SingleEventLiveData<String?>()
    val marketEvent = SingleEventLiveData<Unit>()
    val takeawayEvent = SingleEventLiveData<Unit>()
    val chatEvent = SingleEventLiveData<Unit>()
    val reservationEvent = SingleEventLiveData<Unit>()
    val referEvent = SingleEventLiveData<Unit>()
    val loggedIn = repository.loggedIn

    val agentOnline = chat.agentAvailability.onEachValue(::agentStatusChanged)

    private fun agentStatusChanged(online: Boolean) {
        // Only items with subType "chat" are changed, to ACTIVE or INACTIVE; if the lambda
        // receives null, the result is an empty list.
        menuItems.setValueAsync { menuItems ->
            menuItems?.map {
                if (it.subType == "chat") {
                    it.copy(badgeState = if (online) NavigationMenuSection2.BadgeState.ACTIVE else NavigationMenuSection2.BadgeState.INACTIVE)
                } else {
                    it
                }
            } ?: emptyList()
        }
    }

    private fun publishMenu(menu: NavigationMenuSection2) {
        menuItems.value = menu.sections
    }

    fun onItemClicked(item: NavigationMenuSection2.NavigationMenuSectionItem) {
        // A click on the already-selected item is ignored entirely, so it emits no event and is
        // not tracked.
        if (item.isSelected) {
            return
        }

        when (item.subType) {
            "market" -> marketEvent.emitUnit()

            "takeaway" -> takeawayEvent.emitUnit()

            "chat" -> chatEvent.emitUnit()

            "reservation" -> reservationEvent.emitUnit()

            "refer" -> {
                // A null login state counts as logged out and gets referEvent; only a logged-in
                // user follows the deeplink.
                if (loggedIn.value != true) {
                    referEvent.emitUnit()
                } else {
                    navigationTarget.value = item.deeplink
                }
            }

            else -> navigationTarget.value = item.deeplink
        }

        // Tracking runs for every unselected click, including subtypes that fall through to the
        // deeplink branch.
        tracker.trackProduct(item.subType)
    }

    fun setCurrentMenu(menu: NavigationMenuSection2?) {
        currentMenu = menu
        // A null menu is still stored, but it leaves the published items unchanged.
        if (menu != null) {
            publishMenu(menu)
        }
    }

    fun reset() {
    }

    companion object
}
