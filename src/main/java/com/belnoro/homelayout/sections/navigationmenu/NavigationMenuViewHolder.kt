package com.belnoro.homelayout.sections.navigationmenu

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoro.homelayout.DimenRes
import com.belnoro.homelayout.HomeViewModel
import com.belnoro.homelayout.databinding.RecyclerBinding
import com.belnoro.homelayout.sections.base.BaseSectionViewHolder
import com.belnoro.homelayout.sections.navigationmenu.adapter.NavigationMenuAdapter
import com.belnoro.livechat.di.LiveChatComponentHolder
import ui.widget.recycler.item.decoration.SpacingItemDecoration

class NavigationMenuViewHolder(
    itemView: View,
    private val viewModel: HomeViewModel,
    private val router: NavigationMenuRouter,
    val repository: AuthStateSource,
    val tracker: ProductTracker,
    private val fragment: Fragment,
) : BaseSectionViewHolder<NavigationMenuSection2>(itemView, fragment.viewLifecycleOwner) {

    /**
     * The non-null assertion means itemView must be inflated from the RecyclerBinding layout, or
     * construction throws.
     */
    private val binding = DataBindingUtil.bind<RecyclerBinding>(itemView)!!
    private val adapter = NavigationMenuAdapter()
    /**
     * Resolved once per holder and passed to every view model this holder creates.
     */
    private val liveChat = LiveChatComponentHolder.getComponent().getChatService()

    init {
        with(binding.recyclerView) {
            layoutManager =
                SpanLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@NavigationMenuViewHolder.adapter
            val spacing = context.resources.getDimensionPixelSize(DimenRes.itemSpacing)
            addItemDecoration(SpacingItemDecoration(spacing))
        }
    }

    /**
     * Side padding depends on the item count. For example, 3 items use paddingThreeItems on both
     * sides, while 0, 1 or more than 4 items get no padding.
     */
    private fun updatePadding(itemCount: Int) {
        val padding = when (itemCount) {
            4 -> binding.recyclerView.resources.getDimension(DimenRes.paddingFourItems)
            3 -> binding.recyclerView.resources.getDimension(DimenRes.paddingThreeItems)
            2 -> binding.recyclerView.resources.getDimension(DimenRes.paddingTwoItems)
            else -> 0F
        }

        binding.recyclerView.setPadding(padding.toInt(), 0, padding.toInt(), 0)
    }

    private fun obtainViewModel(key: String): NavigationMenuViewModel {
        // Scoped to the fragment, so a view model for a given key is kept across rebinds and
        // shared by holders that produce the same key.
        return ViewModelProvider(fragment,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return NavigationMenuViewModel(
                        liveChat,
                        repository,
                        tracker
                    ) as T
                }
            }).get(key, NavigationMenuViewModel::class.java)
    }

    override fun bind(item: NavigationMenuSection2, position: Int) {
        // One view model per section type and menu content
        val key = "${item.typeId}.${item.sections.toString().hashCode()}"
        // Equal typeId and equal item lists give equal keys, so rebinding unchanged content reuses
        // the existing view model.
        val viewModel = obtainViewModel(key)

        viewModel?.setCurrentMenu(item)

        // Padding is recalculated before each new list is handed to the adapter.
        viewModel?.menuItems?.observe(this, Observer {
            updatePadding(it.size)
            adapter.items = it
        })

        viewModel?.agentOnline?.observe(this, Observer {
            refresh()
        })

        viewModel?.navigationTarget?.observe(this,
            Observer {
                router.handleDeeplink(it)
            })

        viewModel?.marketEvent?.observe(this, Observer {
            router.openSecondaryLinkAndFinish()
        })

        viewModel?.reservationEvent?.observe(this, Observer {
            router.openLinkAndFinish()
        })

        viewModel?.takeawayEvent?.observe(this, Observer {
            router.openTertiaryLinkAndFinish()
        })

        viewModel?.chatEvent?.observe(this, Observer {
            router.openPrimaryLink()
        })

        viewModel?.referEvent?.observe(this, Observer {
            router.showLoginDialog(this)
        })

        viewModel?.loggedIn?.observe(this, Observer {
            refresh()
        })

        // The listener is replaced on every bind, so clicks reach the view model for the current
        // key.
        adapter.itemClickListener = { _, item ->
            viewModel?.onItemClicked(item)
        }
        viewModel?.reset()
    }

    private fun refresh() {
    }
}
