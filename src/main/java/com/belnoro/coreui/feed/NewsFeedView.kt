/*
 * Sets up the feed RecyclerView and the footer toolbar menu from an OptionListBinding, then reacts
 * to NewsFeedCallbacks by showing and hiding menu items. The list adapter is built from the view
 * model's click, action and selection events, so row interaction flows back to the view model
 * rather than through this class. Each menu callback sets a fixed visibility for the four menu
 * items, and onSelectionChanged attaches or detaches a swipe helper.
 */
package com.belnoro.coreui.feed

import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoro.core.model.feed.FeedItem
import com.belnoro.coreui.R
import com.belnoro.coreui.binding2.OptionListBinding
import com.belnoro.coreui.common.helper.SwipeCallback
import ui.widget.recycler.item.decoration.DrawableDividerDecoration
import ui.widget.recycler.item.decoration.OffsetItemDecoration
import ui.widget.recycler.item.decoration.SpacingItemDecoration

class NewsFeedView(
    private val binding: OptionListBinding,
    viewModel: NewsFeedViewModel
) : NewsFeedCallbacks {

    private val clearItem: MenuItem?
    private val deleteItem: MenuItem?
    private val editItem: MenuItem?
    private val shareItem: MenuItem?

    private val progressAdapter = ItemTouchHelper(SwipeCallback(R.id.view_foreground,
        R.id.view_background))

    init {
        val context = binding.root.context

        binding.optionList.apply {

            val drawable = ContextCompat.getDrawable(context, R.drawable.divider)
            addItemDecoration(DrawableDividerDecoration(drawable))

            // The same spacing size feeds both the spacing and the offset decoration, so changing
            // the dimen moves both together.
            val dimen = context.resources.getDimensionPixelSize(R.dimen.spacing)
            addItemDecoration(SpacingItemDecoration(dimen))
            addItemDecoration(OffsetItemDecoration(dimen))

            setHasFixedSize(false)
            setNestedScrollingEnabled(false)
            setLayoutManager(LinearLayoutManager(context))

            adapter = FeedAdapter(
                viewModel.itemClickEvent,
                viewModel.itemActionEvent,
                viewModel.selectedItemEvent
            )
        }

        // The menu must be inflated before the findItem lookups below; otherwise each lookup
        // returns null, and every later setVisible call on that item is skipped by the safe call.
        binding.footerView.toolbar.inflateMenu(R.menu.news_feed)

        // Hook up toolbar menu
        clearItem = binding.footerView.toolbar.menu?.findItem(R.id.action_clear)
        deleteItem = binding.footerView.toolbar.menu?.findItem(R.id.action_delete)
        editItem = binding.footerView.toolbar.menu?.findItem(R.id.action_edit)
        shareItem = binding.footerView.toolbar.menu?.findItem(R.id.action_share)

        clearItem?.setVisible(false)

        // Runs last, once all four items are assigned, and sets the starting menu: edit and share
        // shown, clear and delete hidden.
        onRefresh()
    }

    // region Implements NewsFeedCallbacks

    override fun onRetry() {
        // After a retry only delete and share stay visible.
        editItem?.setVisible(false)
        clearItem?.setVisible(false)
        deleteItem?.setVisible(true)
        shareItem?.setVisible(true)
    }

    override fun onItemsLoaded(list: List<FeedItem>?) {
        (binding.optionList.adapter as FeedAdapter).setItems(list ?: emptyList())
    }

    override fun onRefresh() {
        editItem?.setVisible(true)
        clearItem?.setVisible(false)
        deleteItem?.setVisible(false)
        shareItem?.setVisible(true)
    }

    override fun onClearSelection() {
        // Clearing the selection hides all four items, which leaves the footer menu with nothing
        // to show.
        editItem?.setVisible(false)
        clearItem?.setVisible(false)
        deleteItem?.setVisible(false)
        shareItem?.setVisible(false)
    }

    override fun onSelectionChanged(selected: Boolean?) {
        // Only an explicit true attaches the helper; false or null passes null, which detaches it
        // so rows can no longer be swiped.
        progressAdapter.attachToRecyclerView(if (selected == true) binding.optionList else null)
    }

    override fun onDeleteSelected() {
        editItem?.setVisible(false)
        // In delete mode clear, delete and share are shown and edit is hidden, the reverse of the
        // edit state set by onRefresh.
        clearItem?.setVisible(true)
        deleteItem?.setVisible(true)
        shareItem?.setVisible(true)
    }

    // endregion

}
