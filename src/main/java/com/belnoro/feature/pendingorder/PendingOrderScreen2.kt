/*
 * Renders the pending-order screen from view-model state and sends user input back to the view
 * model. The constructor sets the toolbar as the action bar, attaches the step adapter and routes
 * each button, pull-to-refresh and menu click to one view-model callback. Data comes in through
 * the PendingOrderView methods: showState switches between placeholder and content, and
 * bindScreenState maps each state field onto a widget.
 */
package com.belnoro.feature.pendingorder

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.R
import com.belnoro.binding.PendingOrderBinding
import com.belnoro.bindings.setRawResource
import com.belnoro.core.model.Either
import com.belnoro.coreui.injection.auth.PlaceholderState
import com.belnoro.coreui.injection.auth.render
import com.belnoro.coreui.binding.loadImage
import com.belnoro.coreui.binding.setImageResourceIfPositive
import com.belnoro.coreui.binding.setTextOrGone
import com.belnoro.coreui.binding.setVisibleOrGone

class PendingOrderScreen2(
    activity: AppCompatActivity,
    val viewModel: PendingOrderViewModel,
    private val bindings: PendingOrderBinding
) : PendingOrderView {

    private val adapter = StepAdapter()
    /**
     * Last requested visibility of the contact-support item, kept because the menu may not exist
     * yet when setContactSupportVisible runs; refreshMenu reapplies it.
     */
    private var contactSupportVisible: Boolean = false

    init {
        activity.setSupportActionBar(bindings.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(true)

        bindings.recyclerView.run {
            this.setAdapter(this@PendingOrderScreen2.adapter)
        }
        bindings.cancelButton.setOnClickListener {
            viewModel.onBackClick()
        }
        bindings.primaryButton.setOnClickListener {
            viewModel.onCancelOrderClick()
        }
        bindings.refreshButton.setOnClickListener {
            viewModel.onOrderDetailsClick()
        }
        bindings.refreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
        }
        // Returns true for every item, so all toolbar menu clicks count as handled, though only
        // contact support triggers an action.
        bindings.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_contact_support -> viewModel.onContactSupportClick()
            }

            true
        }
    }

    override fun setContactSupportVisible(show: Boolean) {
        contactSupportVisible = show
        // The safe calls make this do nothing while the toolbar has no menu or no such item, but
        // the field above still records the value.
        bindings.toolbar.menu?.findItem(R.id.menu_contact_support)?.isVisible = show
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        bindings.refreshLayout.isRefreshing = isRefreshing
    }

    override fun showState(state: Either<PlaceholderState, PendingOrderScreenState>) {
        bindings.placeholder.render(state)

        // The placeholder gets the whole state either way. Right carries content, so it is bound
        // and the scroll and action areas are shown. Left hides both so only the placeholder
        // remains.
        if (state is Either.Right<*>) {
            bindScreenState(state.b as PendingOrderScreenState)
            bindings.refreshLayout.setVisibleOrGone(true)
            bindings.actionsLayout.setVisibleOrGone(true)
        } else {
            bindings.refreshLayout.setVisibleOrGone(false)
            bindings.actionsLayout.setVisibleOrGone(false)
        }
    }

    override fun refreshMenu() {
        // Lets a menu built after the last setContactSupportVisible call pick up the stored flag.
        setContactSupportVisible(contactSupportVisible)
    }

    private fun bindScreenState(state: PendingOrderScreenState) {
        adapter.submitList(state.steps)

        bindings.apply {
            summaryCard.setVisibleOrGone(state.showDriver)
            statusText.setTextOrGone(state.driverName)
            dateText.setTextOrGone(state.driverLicencePlate)
            loadImage(icon, state.driverPhoto)
            primaryButton.setVisibleOrGone(state.showCancelButton)
            orderCard.setVisibleOrGone(state.showEstimatedDeliveryTime)
            titleText.setTextOrGone(state.estimatedDeliveryText)
            subtitleText.setTextOrGone(state.estimatedDeliveryTime)
            infoCard.setVisibleOrGone(state.showTimer)
            countdownText.dateTime = state.timeCount

            // Each graphic widget is shown only for its graphic type, and a null graphic hides all
            // four. For example, NoPermission shows stepsLayout and retryButton, Points shows only
            // stepsLayout, and StillImage shows only summaryIcon.
            summaryIcon.setVisibleOrGone(state.graphic is PendingOrderScreenState.PendingOrderGraphic.StillImage)
            stepsLayout.setVisibleOrGone(state.graphic is PendingOrderScreenState.PendingOrderGraphic.LocationState)
            retryButton.setVisibleOrGone(state.graphic is PendingOrderScreenState.PendingOrderGraphic.LocationState.NoPermission)
            loadingAnimation.setVisibleOrGone(state.graphic is PendingOrderScreenState.PendingOrderGraphic.AnimatedImage)

            // Loads content only for the subtypes that need it. Points and null change nothing
            // beyond the visibility set above.
            when (val image = state.graphic) {
                is PendingOrderScreenState.PendingOrderGraphic.StillImage -> {
                    setImageResourceIfPositive(summaryIcon, image.imageRes)
                }
                is PendingOrderScreenState.PendingOrderGraphic.AnimatedImage -> {
                    loadingAnimation.setRawResource(image.imageRes)
                }
                is PendingOrderScreenState.PendingOrderGraphic.LocationState.NoPermission -> {
                    // Replaces the retry listener on every bind, so a tap runs the permission
                    // request from the most recent NoPermission state.
                    retryButton.setOnClickListener { image.requestPermission.invoke() }
                }
                else -> Unit
            }
        }
    }
}
