/*
 * Reads the launching intent to choose the bottom-navigation menu and the first section to show,
 * and publishes the current section through sectionLiveData, with selectedItem kept in step. It
 * also exposes badge counts for unread news, activities and user progress, each paired with a menu
 * position that depends on the product type. The position mappers read selectedProductType each
 * time a count or the section emits, so handleIncomingIntent must run before the badges carry
 * positions; until then every badge maps to null.
 */
package com.belnoro.feature.home

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.common.combineWith
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.onboarding2.PreferenceRepository
import com.belnoro.core.service.user.UserRepository
import com.belnoro.coreui.feed.NewsFeedPresenter
import com.belnoro.market.di.MarketComponentLocator
import com.belnoro.market.model.PaymentResultCode
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository
import com.google.android.material.bottomnavigation.BottomNavigationView

class HomeViewModel(
  mainActivityRepository: HomeScreenCallbacks,
  prefRepository: PreferenceRepository,
  userActivitiesService: ActivitiesRepository,
  newsFeedRepository: NewsFeedPresenter,
  userService: UserRepository,
  private val tracker: HomeTracker
) : ViewModel() {

  companion object

  val refreshEvent = SingleEventLiveData<Unit>()
  val restoreEvent = SingleEventLiveData<Unit>()
  private val marketConfig = MarketComponentLocator.component.appConfig
  val paymentResultEvent = SingleEventLiveData<PaymentResultCode>()
  val marketPromptEvent = SingleEventLiveData<Unit>()

  /**
   * Set only in handleIntent; a missing extra or one of another type leaves it null, which makes
   * every badge pair null and picks the restaurant menu.
   */
  private var selectedProductType: HomeLayoutProductTypes? = null
  val sectionLiveData = MutableLiveData<HomeBottomSection?>()
  /**
   * Always returns true, so the tapped item is shown as selected even when no section matches and
   * null is posted.
   */
  val navigationListener = BottomNavigationView.OnNavigationItemSelectedListener { findAndPostSection(it.itemId) }
  val selectedItem = ObservableField<Int>()
  val menuRes = ObservableField<Int>()

  private fun findAndPostSection(id: Int): Boolean {
    sectionLiveData.value = HomeBottomSection.getAll().find { it.menuId == id }
    return true
  }

  /**
   * Only id 1 switches back to Home; any other id leaves the section unchanged.
   */
  fun resetToHome(id: Int) {
    if (id == 1) sectionLiveData.value = HomeBottomSection.Home
  }

  private fun handleIntent(
    intent: Intent?,
    savedInstanceState: Bundle?
  ) {
    selectedProductType =
      intent?.getParcelableExtra<HomeLayoutProductTypes>("FLAG_PRODUCT_TYPE") as? HomeLayoutProductTypes
    when (selectedProductType) {
      is HomeLayoutProductTypes.Market -> {
        menuRes.set(com.belnoro.R.menu.menu_market_bottom_navigation)
        // Choosing the Market menu also checks market availability, which may emit
        // marketPromptEvent.
        notifyMarketUnavailable()
      }
      else -> menuRes.set(com.belnoro.R.menu.menu_restaurant_home_bottom_navigation)
    }
    when {
      // Branches are tried top-down, so the two explicit flags win over a saved state; on restore
      // only restoreEvent fires and no section is posted, otherwise the BOTTOM_SECTION extra is
      // used, falling back to Home.
      intent?.getStringExtra("EXTRA_FLAG") == "WELCOME_NEW_USER" -> HomeBottomSection.Home
      intent?.getStringExtra("EXTRA_FLAG") == "FROM_UPCOMING" -> HomeBottomSection.MyDeails.Upcoming
      savedInstanceState != null -> {
        restoreEvent.emitUnit()
        null
      }
      else -> intent?.getParcelableExtra<HomeBottomSection>("BOTTOM_SECTION") ?: HomeBottomSection.Home
    }?.let {
      postSection(it)
    }
  }

  private fun postSection(section: HomeBottomSection) {
    sectionLiveData.value = section
    // Keeps the menu selection bound to selectedItem in line with sectionLiveData;
    // findAndPostSection updates only the LiveData.
    selectedItem.set(section.menuId)
  }

  // Each badge is a (menu position, count) pair, or null when the product type shows no such badge
  private fun getMarketPair(count: Int): Pair<Int, Int>? =
    if (selectedProductType is HomeLayoutProductTypes.Market) 1 to count else null

  /**
   * For example, 5 unread items give 3 to 5 under Reservations, 2 to 5 under Market, and null for
   * any other product type.
   */
  private fun getReservationsOrMarketPair(count: Int): Pair<Int, Int>? =
    when (selectedProductType) {
      is HomeLayoutProductTypes.Reservations -> 3 to count
      is HomeLayoutProductTypes.Market -> 2 to count
      else -> null
    }

  private fun getReservationsPair(count: Int): Pair<Int, Int>? =
    if (selectedProductType is HomeLayoutProductTypes.Reservations) 1 to count else null

  /**
   * The section value is dropped; combining with it only makes the pair be recomputed whenever the
   * section changes, not just when the count does.
   */
  val newsFeedPositions = sectionLiveData.combineWith(
    newsFeedRepository.getUnreadCount()
  ) { _, count: Int -> count }.mapLiveData { getReservationsOrMarketPair(it) }
  val activityPositions = sectionLiveData.combineWith(
    userActivitiesService.observeActivityCount().asLiveData()
  ) { _, count: Int -> count }.mapLiveData { getReservationsPair(it) }
  val profilePositions = sectionLiveData.combineWith(
    userService.progress
  ) { _, count: Int -> count }.mapLiveData { getMarketPair(it) }
  val selectedTab = MediatorLiveData<Int>()

  init {
    // The refresh runs only until the welcome flag is stored, so at most one ViewModel instance
    // triggers it.
    if (!prefRepository.hasShownWelcome()) {
      mainActivityRepository.refresh()
      prefRepository.markWelcomeShown()
    }
  }

  fun handleIncomingIntent(
    intent: Intent?,
    savedInstanceState: Bundle?
  ) {
    // Runs first so selectedProductType is set before it is tracked below.
    handleIntent(intent, savedInstanceState)
    (intent?.getSerializableExtra("PAYMENT_RESULT_CODE") as? PaymentResultCode)?.let {
      paymentResultEvent.value = it
    }
    selectedProductType?.let {
      tracker.trackProductSelected(it)
    }
  }

  private fun notifyMarketUnavailable() {
    // A city with no value yet counts as inactive, because null is not equal to true, so the
    // prompt is emitted.
    if (marketConfig.cityLiveData.value?.isBelnoroMarketActive != true) {
      marketPromptEvent.emitUnit()
    }
  }
}
