package com.belnoro.feature.pendingorder

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.R
import com.belnoro.binding.PendingOrderBinding
import com.belnoro.bindings.setLottieAnimationRes
import com.belnoro.core.model.Either
import com.belnoro.coreui.injection.auth.PlaceholderState
import com.belnoro.coreui.injection.auth.render
import com.belnoro.coreui.injection.binding.loadImage
import com.belnoro.coreui.injection.binding.setImageResourceIfPositive
import com.belnoro.coreui.injection.binding.setTextOrGone
import com.belnoro.coreui.injection.binding.setVisibleOrGone

class PendingOrderScreen2(
    activity: AppCompatActivity,
    val viewModel: PendingOrderViewModel,
    private val bindings: PendingOrderBinding
) : PendingOrderView {

    private val adapter = StepAdapter()
    private var contactSupportVisible: Boolean = false

    init {
        activity.setSupportActionBar(bindings.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(true)

        bindings.stepList.run {
            this.setAdapter(this@PendingOrderScreen2.adapter)
        }
        bindings.backButton.setOnClickListener {
            viewModel.onBackClick()
        }
        bindings.cancelButton.setOnClickListener {
            viewModel.onCancelOrderClick()
        }
        bindings.orderDetailsButton.setOnClickListener {
            viewModel.onOrderDetailsClick()
        }
        bindings.swipeRefreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
        }
        bindings.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_contact_support -> viewModel.onContactSupportClick()
            }

            // Every menu click is reported as consumed, including items with no branch above.
            true
        }
    }

    override fun setContactSupportVisible(show: Boolean) {
        contactSupportVisible = show
        // The flag is stored first because the menu item may not exist yet; refreshMenu reapplies
        // it later.
        bindings.toolbar.menu?.findItem(R.id.menu_contact_support)?.isVisible = show
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        bindings.swipeRefreshLayout.isRefreshing = isRefreshing
    }

    override fun showState(state: Either<PlaceholderState, PendingOrderScreenState>) {
        // The partial screen gets every state; content and buttons show only for Right.
        bindings.partialScreen.render(state)

        if (state is Either.Right<*>) {
            // The star projection loses the type argument, so the value is cast back.
            bindScreenState(state.b as PendingOrderScreenState)
            bindings.swipeRefreshLayout.setVisibleOrGone(true)
            bindings.buttons.setVisibleOrGone(true)
        } else {
            bindings.swipeRefreshLayout.setVisibleOrGone(false)
            bindings.buttons.setVisibleOrGone(false)
        }
    }

    override fun refreshMenu() {
        setContactSupportVisible(contactSupportVisible)
    }

    private fun bindScreenState(state: PendingOrderScreenState) {
        // Diffing runs in the background; the list must not be mutated after submission.
        adapter.submitList(state.steps)

        bindings.apply {
            driverNameBlock.setVisibleOrGone(state.showDriver)
            driverName.setTextOrGone(state.driverName)
            driverLicencePlate.setTextOrGone(state.driverLicencePlate)
            driverIconImage.loadImage(state.driverPhoto)
            cancelButton.setVisibleOrGone(state.showCancelButton)
            deliveryTime.setVisibleOrGone(state.showEstimatedDeliveryTime)
            deliveryTimeLabel.setTextOrGone(state.estimatedDeliveryText)
            deliveryTimeTime.setTextOrGone(state.estimatedDeliveryTime)
            timerCard.setVisibleOrGone(state.showTimer)
            // A null time is passed through too; the timer card's visibility comes only from
            // showTimer.
            timer.setDateTime(state.timeCount)

            // One graphic view shows per kind; NoPermission shows both the map container, being a
            // LocationState, and the grant button.
            icon.setVisibleOrGone(state.graphic is PendingOrderScreenState.PendingOrderGraphic.StillImage)
            mapContainer.setVisibleOrGone(state.graphic is PendingOrderScreenState.PendingOrderGraphic.LocationState)
            mapGrantLocationBtn.setVisibleOrGone(state.graphic is PendingOrderScreenState.PendingOrderGraphic.LocationState.NoPermission)
            iconAnimation.setVisibleOrGone(state.graphic is PendingOrderScreenState.PendingOrderGraphic.AnimatedImage)

            when (val image = state.graphic) {
                is PendingOrderScreenState.PendingOrderGraphic.StillImage -> {
                    icon.setImageResourceIfPositive(image.imageRes)
                }
                is PendingOrderScreenState.PendingOrderGraphic.AnimatedImage -> {
                    iconAnimation.setLottieAnimationRes(image.imageRes)
                }
                is PendingOrderScreenState.PendingOrderGraphic.LocationState.NoPermission -> {
                    // Set on every bind, replacing the previous listener, so the button calls the
                    // latest state's permission request.
                    mapGrantLocationBtn.setOnClickListener { image.requestPermission.invoke() }
                }
                else -> Unit
            }
        }
    }
}
