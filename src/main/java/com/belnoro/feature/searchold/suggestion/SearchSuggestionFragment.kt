package com.belnoro.feature.searchold.suggestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.R
import com.belnoro.binding.OldSearchResultsBinding
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.model.search.SearchSuggestion

class SearchSuggestionFragment : Fragment(), ScreenNameProvider {

    companion object {
        fun newInstance(): Fragment = SearchSuggestionFragment()
    }
    override val screenName: String
        get() = "search-suggestion-old"

    lateinit var binder: SearchSuggestionBinder
    lateinit var loadingBinder: ScreenBinder<SearchSuggestion>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<OldSearchResultsBinding>(inflater, R.layout.fragment_search_suggestion_old, container,
                false)

        // The binder must exist first: loadingBinder takes its listViewModel, which is the
        // repository.
        binder = SearchSuggestionBinder(this, binding)
        loadingBinder = ScreenBinder(this, binding.stateView, binder.listViewModel)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers attach only once the view exists, with the fragment as lifecycle owner.
        binder.bindTo(this)
        loadingBinder.bindTo(this)

    }
}
