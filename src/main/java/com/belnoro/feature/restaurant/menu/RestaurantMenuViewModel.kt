/*
 * Drives a restaurant menu screen by turning the repository's service filters, restaurant notes
 * and time slots into data-binding fields, a discount list and priced menu items. A filter change
 * sets the take-away or dine-in flag, recomputes submittable and requests recommended menus. Time
 * slots pick a discount percentage in selectedDiscount, and each change rebuilds the discount list
 * and reprices loaded menus. Mediator callbacks run only while their LiveData is observed, so the
 * screen must observe restaurantDetail, timeSlotDetails, menuItems and discountState.
 */
package com.belnoro.feature.restaurant.menu

import android.view.View
import android.widget.AdapterView
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.DistinctLiveData
import com.belnoro.core.common.util.Numbers
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.onBeforeValue
import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.network2.setValueAsync
import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem
import com.belnoro.feature.restaurant.RestaurantDetailContract
import com.belnoro.model.api.RestaurantServiceFilter

class RestaurantMenuViewModel(
        private val restaurantRepository: RestaurantDetailContract,
        private val recommendedRepository: RecommendedMenuState
) : ViewModel() {
    
    val loading = ObservableField<Boolean?>(true)

    val dineInMessage = ObservableField<String?>("")

    val takeAwayMessage = ObservableField<String?>("")

    val takeAwaySelected = ObservableField<Boolean?>(false)

    val dineInSelected = ObservableField<Boolean?>(false)

    val submittable = ObservableField<Boolean?>(false)

    val itemSelectedListener = createItemSelectedListener()

    val selectedDiscount = DistinctLiveData<Int>()

    val noTimeSlots = ObservableField<Boolean?>(false)

    /**
     * Filter lists from the repository are handed to onServiceFiltersChanged, which also triggers
     * the menu request.
     */
    val serviceFilters = restaurantRepository.serviceFilters.onBeforeValue { onServiceFiltersChanged(it) }

    val restaurantDetail = MediatorLiveData<RestaurantDetailItem>().apply {
        addSource(restaurantRepository.restaurantDetail.filterNotNull()) { onRestaurantDetailChanged(it) }
    }

    val timeSlotDetails = MediatorLiveData<RestaurantDetailItem>().apply {
        addSource(restaurantRepository.timeSlots) { onTimeSlotsChanged(it) }
    }

    val menuItems = MediatorLiveData<List<RestaurantMenuItem>>().apply {
        addSource(recommendedRepository.data) { onMenuLoaded() }
    }

    val discountState = MediatorLiveData<DiscountEvent>().apply {
        addSource(selectedDiscount) { onSelectedDiscountChanged(it) }
    }

    val menuDetails = ObservableField<String?>("")

    /**
     * A null selection prices the menu with no discount (0).
     */
    private fun onSelectedDiscountChanged(selectedIndex: Int?) {
        updateDiscounts()
        updateMenu(selectedIndex ?: 0)
    }

    private fun createItemSelectedListener() = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The spinner position indexes the positive, descending discount list built by
            // updateDiscounts; the new value then reaches onSelectedDiscountChanged through
            // discountState.
            selectedDiscount.value = discountState.value?.discounts?.get(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    private fun onMenuLoaded() {
        // With no recommended menus, loading is cleared here because updateMenu would return early
        // and never clear it.
        if (!hasRecommendedMenus()) {
            loading.set(false)
        } else {
            onSelectedDiscountChanged(selectedDiscount.value)
        }
    }

    private fun onServiceFiltersChanged(filters: List<RestaurantServiceFilter>) {
        val selectedServiceType = filters.firstOrNull { it.isSelected }?.type

        // No selected filter, or any type other than TAKE_AWAY, falls back to dine-in.
        when (selectedServiceType) {
            ServiceType.TAKE_AWAY -> {
                dineInSelected.set(false)
                takeAwaySelected.set(true)
            }
            else -> {
                takeAwaySelected.set(false)
                dineInSelected.set(true)
            }
        }

        submittable.set(isSubmittable())
        loadRecommendedMenu()
    }

    private fun onRestaurantDetailChanged(restaurantDetail: RestaurantDetailItem) {
        dineInMessage.set(restaurantDetail.note)
        takeAwayMessage.set(restaurantDetail.noteTakeaway)
        submittable.set(isSubmittable())
    }

    private fun onTimeSlotsChanged(slots: List<TimeSlotItem>?) {
        val noTimeSlots = slots.isNullOrEmpty()
        this.noTimeSlots.set(noTimeSlots)

        // When no slot is marked selected, the slot with the largest discount wins: discounts 10
        // and 20 give 20.
        if (!noTimeSlots) {
            selectedDiscount.setValueAsync {
                val selectedTimeSlot = slots!!.firstOrNull { time -> time.selected } ?: slots.maxBy { time -> time.discount }
                selectedTimeSlot?.discount ?: 0
            }
        } else {
            // Assigned directly rather than posted, so the reset takes effect at once.
            selectedDiscount.value = 0
        }
    }

    /**
     * Returns true only when the selected service has a non-empty note. With take-away selected
     * and note "x", takeAwaySubmittable is false, so the result is true. With dine-in selected and
     * an empty dine-in note, both flags are true and the result is false.
     */
    private fun isSubmittable(): Boolean {
        val takeAwaySubmittable = takeAwayMessage.get().isNullOrEmpty() || takeAwaySelected.get() != true
        val dineInSubmittable = dineInMessage.get().isNullOrEmpty() || dineInSelected.get() != true

        return !takeAwaySubmittable || !dineInSubmittable
    }

    private fun updateDiscounts() {
        // Discounts [10, 0, 20, 10] become [20, 10]. A selected 10 gives index 1, and a selected 0
        // gives -1 because zero is filtered out.
        discountState.setValueAsync {
            val discounts = restaurantRepository.timeSlots.value?.distinctBy { it.discount }
                    ?.filter { it.discount > 0 }
                    ?.sortedByDescending { it.discount }
                    ?.map { it.discount }
                    .orEmpty()

            DiscountEvent(discounts.indexOf(selectedDiscount.value), discounts)
        }
    }

    private fun loadRecommendedMenu() {
        recommendedRepository.loadRecommendedMenus(
                restaurantId = restaurantRepository.restaurantId,
                serviceType = restaurantRepository.reservationType
        )
    }

    private fun updateMenu(selectedDiscount: Int) {
        // Skipping here leaves menuItems at its last value until menus arrive; onMenuLoaded then
        // reapplies the current discount.
        if (!hasRecommendedMenus()) return

        menuItems.setValueAsync {
            menuDetails.set(recommendedRepository.data.value?.menuDetails)

            val items = recommendedRepository.data.value?.recommendedMenus?.map { item ->
                val specialPrice = item.price * (1 - (selectedDiscount / 100.0))
                val id: Long = item.id
                val dishName: String = item.dishName.orEmpty()
                val formattedSpecialPrice: String = Numbers.formatDecimal(specialPrice)
                val formattedPrice: String = Numbers.formatDecimal(item.price)
                // The discounted price is hidden when the restaurant has no time slots.
                val showPrice = !noTimeSlots.get()!!

                RestaurantMenuItem(
                        id = id,
                        name = dishName,
                        discountPrice = formattedSpecialPrice,
                        originalPrice = formattedPrice,
                        showDiscounts = showPrice
                )
            }

            // loading is cleared inside the posted block, so it turns false together with the new
            // items.
            loading.set(false)
            items.orEmpty()
        }
    }

    /**
     * Both the data and its recommendedMenus list must be present and non-empty before menus are
     * priced.
     */
    private fun hasRecommendedMenus() =
            recommendedRepository.data.value != null &&
            recommendedRepository.data.value?.recommendedMenus!!.isNotEmpty()

}
