/*
 * Fragment for the search screen that takes its layout from an injected binding provider and, once
 * the view exists, hands itself as lifecycle owner to the injected binder so its subscriptions
 * begin.
 */
package com.belnoro.feature.search.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.binding.SearchResultsBinding
import dagger.android.support.DaggerFragment
import javax.inject.Provider

class SearchFragment : DaggerFragment(), ScreenNameProvider {

    /**
     * Kept from the parent argument of onCreateView, so it stays null until then and whenever no
     * parent view is given.
     */
    var container: ViewGroup? = null
        private set

    /**
     * Must be assigned before onCreateView runs, or reading it throws.
     */
    lateinit var binding: Provider<SearchResultsBinding>

    lateinit var binder: SearchBinder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.container = container
        return binding.get().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.bindTo(this)
    }

    override val screenName = "search"

    companion object {
        fun create(): Fragment = SearchFragment()
    }
}
