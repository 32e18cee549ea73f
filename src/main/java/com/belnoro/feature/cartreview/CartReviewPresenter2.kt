package com.belnoro.feature.cartreview

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoro.R
import com.belnoro.binding.CartReviewBinding
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.feature.cartreview.adapter.CartReviewSource
import com.belnoro.feature.cartreview.orderby.CartContactViewModel
import javax.inject.Provider

/**
 * Presenter for the cart review screen. It calls activity.get() on each use instead of keeping the
 * activity itself.
 */
class CartReviewPresenter2(
    val activity: Provider<AppCompatActivity>,
    private val binding: CartReviewBinding,
    val viewModel: CartReviewViewModel,
    orderBlockViewModel: CartContactViewModel,
    private val repositoryProvider: CartReviewSource
) : CartReviewView {

    /**
     * The adapter is created once, shares viewModel and activity with this presenter, and is
     * reused by every showItems call.
     */
    private val adapter = CartReviewAdapter(repositoryProvider, viewModel, orderBlockViewModel, activity)

    init {
        activity.get().run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
        binding.itemList.adapter = this.adapter
        (binding.itemList.itemAnimator as? androidx.recyclerview.widget.SimpleItemAnimator)?.setSupportsChangeAnimations(false)
    }

    override fun showItems(items: List<CartRow>) = adapter.submitList(items)

    /**
     * Dismissing this dialog by any route calls viewModel.removePromo().
     */
    override fun showMessage(description: String) {
        BaseDialogBuilder().setTitleResId(R.string.common_error)
            .setContentText(description)
            .setShowNegativeButton(true)
            .setPositiveButtonTextResId(R.string.choose_new_time)
            .setShowPositiveButton(true)
            .setDismissListener { viewModel.removePromo() }
            .build()
            .showSafely(activity.get().supportFragmentManager, "time slot error dialog")
    }

    /**
     * The positive button calls viewModel.onStart() again. The cancel listener closes the whole
     * screen.
     */
    override fun hideLoading() {
        BaseDialogBuilder().setTitleResId(R.string.common_error)
            .setContentIconResId(R.string.clean_invalid_items_dialog_text)
            .setShowNegativeButton(true)
            .setPositiveButtonTextResId(R.string.common_ok)
            .setPositiveButtonClickListener { viewModel.onStart() }
            .setShowPositiveButton(true)
            .setCancelable(false)
            .setCancelListener { activity.get().finish() }
            .build().showSafely(activity.get().supportFragmentManager, "clean invalid dialog")
    }

    /**
     * extra falls back to 0 when the layout manager is not a LinearLayoutManager or no child comes
     * back for i.
     */
    override fun showCount(i: Int) {
        val manager: LinearLayoutManager? = binding.itemList.layoutManager as? LinearLayoutManager
        val child = manager?.findViewByPosition(i)
        // Vertical offset of the item's view, or 0 when there is none
        val extra = if (manager != null && child != null) child.y.toInt() else 0
        binding.scroll.smoothScrollTo(0, extra)
    }
}
