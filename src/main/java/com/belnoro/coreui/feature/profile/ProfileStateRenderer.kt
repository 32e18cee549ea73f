/*
 * Draws a ProfileState onto the coordinator screen and forwards user taps to ProfileViewModel.
 * Construction does the wiring once: the toolbar as the support action bar, two vertical lists
 * with their own adapters, click listeners, and two confirmation dialogs. Each render call then
 * overwrites text, visibility, list contents and the avatar from the given state, so the screen
 * reflects only the latest state.
 */
package com.belnoro.coreui.feature.profile

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.ResourceIds
import com.belnoro.coreui.binding2.CoordinatorScreenBinding
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.binding.loadImageOrHide
import com.belnoro.coreui.platform.extensions.visibleOrGone
import java.io.File

class ProfileStateRenderer(
        private val activity: AppCompatActivity,
        private val binding: CoordinatorScreenBinding,
        private val viewModel: ProfileViewModel
) : StateRenderer {

    /**
     * Backs the main list; render replaces its contents with state.items.
     */
    private val itemAdapter: ProfileItemAdapter = ProfileItemAdapter()
    /**
     * Backs the account list inside cardView; render replaces it with state.accountItems.
     */
    private val accountAdapter: ProfileHeaderAdapter = ProfileHeaderAdapter()

    /**
     * The listeners here are set once and call into the view model; only the verify button's
     * listener is set per render, because its action comes from the state.
     */
    init {
        setUpToolbar(binding.toolbar)

        binding.list.adapter = itemAdapter
        binding.list.layoutManager = LinearLayoutManager(activity)

        binding.recyclerView.adapter = accountAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        binding.closeIcon.setOnClickListener { viewModel.clickEditName() }
        binding.sectionLayout.setOnClickListener { viewModel.clickAddPhone() }
        binding.headerLayout.setOnClickListener { viewModel.clickRemoveEmail() }
        binding.detailsLayout.setOnClickListener { viewModel.clickVerifyPhone() }
        binding.contentLayout.setOnClickListener { viewModel.clickLogout() }
        binding.footerLayout.setOnClickListener { viewModel.clickAddEmail() }

        binding.titleText.setOnClickListener { viewModel.clickChangePassword() }
        binding.footerText.setOnClickListener { showSignOutDialog() }
        binding.actionButton.setOnClickListener { showDeleteAccountDialog() }
    }

    /**
     * Confirming calls viewModel.clickSave; cancelling does nothing here.
     */
    private fun showSignOutDialog() {
        BaseDialogBuilder()
                .setTitleResId(CoreUiResources.signOutTitle)
                .setPositiveButtonTextResId(CoreUiResources.signOutConfirm)
                .setNegativeButtonTextResId(CoreUiResources.cancel)
                .setPositiveButtonClickListener { viewModel.clickSave() }
                .setShowPositiveButton(true)
                .build()
                .showSafely(activity.supportFragmentManager, "confirm_action")
    }

    /**
     * This dialog reuses the "confirm_action" tag, like the sign-out dialog.
     */
    private fun showDeleteAccountDialog() {
        BaseDialogBuilder()
                .setTitleResId(CoreUiResources.deleteAccountTitle)
                .setContentIconResId(CoreUiResources.deleteAccountContentIcon)
                .setTitleIconResId(ResourceIds.deleteAccountTitleIcon)
                .setPositiveButtonTextResId(CoreUiResources.deleteAccountConfirm)
                .setNegativeButtonTextResId(CoreUiResources.cancel)
                .setPositiveButtonClickListener { viewModel.linkFacebook() }
                .setShowPositiveButton(true)
                .build()
                .showSafely(activity.supportFragmentManager, "confirm_action")
    }

    private fun setUpToolbar(toolbar: Toolbar) {
        // The context is cast to AppCompatActivity, so this throws ClassCastException if the
        // binding was inflated with any other context.
        val activity = binding.root.context as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        // supportActionBar is read null-safely, since setting the toolbar is expected to provide
        // it.
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Every field is set on each call, including to empty or null, so no value from an earlier
     * state lingers.
     */
    override fun render(state: ProfileState) {
        binding.emptyText.text = state.identity.firstName
        binding.nameText.text = state.identity.lastName
        binding.priceText.text = state.title
        binding.subtitleText.text = state.countryInfo?.name ?: ""

        loadImageOrHide(binding.imageView, state.countryInfo?.flagUrl)

        binding.timeText.text = state.contact?.number
        binding.dateText.text = state.contact?.code

        // A null contact counts as unverified, so the thumbnail is hidden.
        val verified = state.contact?.verified ?: false
        binding.thumbnail.visibleOrGone = verified

        // The listener is cleared when there is no action, so an earlier state's lambda cannot
        // fire. The verify button and the verified indicator are never shown together.
        if (state.contact?.onClick != null && !verified) {
            binding.secondaryButton.visibility = View.VISIBLE
            binding.secondaryButton.setOnClickListener { state.contact.onClick.invoke() }
        } else {
            binding.secondaryButton.visibility = View.GONE
            binding.secondaryButton.setOnClickListener(null)
        }

        // Both adapters take the lists as given; an empty list empties the list view.
        itemAdapter.submitList(state.items)
        accountAdapter.submitList(state.accountItems)

        // hide the account card if there are no account items
        binding.cardView.visibleOrGone = state.accountItems.isNotEmpty()

        loadAvatar(state.identity.thumbnail)
    }

    /**
     * Loads the avatar circle-cropped into closeIcon, with a placeholder shown while loading.
     */
    fun loadAvatar(path: String?) {
        val requestOptions = RequestOptions.circleCropTransform()
                .placeholder(ResourceIds.avatarPlaceholder)
                .clone()
                .circleCrop()

        val glide = Glide.with(activity)
        // A path starting with "http" is loaded as a URL string; anything else is treated as a
        // local file path, and a null path passes null to Glide.
        val requestBuilder = if (path != null && path.startsWith("http"))
            glide.load(path)
        else
            glide.load(path?.let { File(path) })

        requestBuilder
                .apply(requestOptions)
                .into(binding.closeIcon)
    }
}
