package com.belnoro.coreui.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.core.model.feed.FeedItem
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.LayoutIds
import com.belnoro.coreui.ResourceIds
import com.belnoro.coreui.binding2.BaseEmailBinding
import com.belnoro.coreui.binding2.OptionListBinding
import com.belnoro.coreui.injection.auth.ScreenBinder

class FeedFragment : Fragment(), ScreenNameProvider {
    private lateinit var binder: FeedBinder
    private lateinit var screenStateBinder: ScreenBinder<List<FeedItem>>


    companion object {
        fun newInstance(): FeedFragment {
            return FeedFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment take part in the options menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil
                .inflate<OptionListBinding>(inflater, LayoutIds.fragmentNewsFeed, container, false)

        // Built here because it needs the inflated binding. onViewCreated reads both lateinit
        // binders, and that throws if they were never set.
        binder = FeedBinder(binding, this, requireActivity())
        val state = ScreenBinder.ScreenState(
                emptyMessage = CoreUiResources.news_feed_empty,
                icon = ResourceIds.ic_news_feed_empty,
                authRequired = false)
        val partialScreen: BaseEmailBinding = binding.partialScreen

        // Shares the feed presenter with FeedBinder. Reading config resolves it from
        // ComponentLocator if that has not happened yet.
        screenStateBinder = ScreenBinder(this, partialScreen, binder.config, state)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observation starts only after onCreateView has built both binders.
        binder.bindTo(this)
        screenStateBinder.bindTo(this)
    }

    override val screenName: String
        // A fixed name returned for ScreenNameProvider.
        get() = "news-feed"
}
