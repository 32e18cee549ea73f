/*
 * Inflates the address-suggestions layout as an activity's content and obtains its view model.
 * bindActivityLayout returns the data binding for that layout. createViewModel asks a
 * ViewModelProvider scoped to the activity for the implementation class, using a factory that
 * builds it from the given repository.
 */
package com.belnoro.delivery.suggestion.di

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.delivery.LayoutResIds
import com.belnoro.delivery.databinding.SuggestionBindingBase
import com.belnoro.delivery.suggestion.domain.AddressSuggestionsRepository
import com.belnoro.delivery.suggestion.presentation.AddressSuggestionsViewModel
import com.belnoro.delivery.suggestion.presentation.AddressSuggestionsViewModelImpl

internal abstract class AddressSuggestionsBindings {

    companion object {

        /**
         * Create and bind Activity databinding
         * @param activity - Activity
         */
        @JvmStatic
        fun bindActivityLayout(activity: AppCompatActivity): SuggestionBindingBase =
            DataBindingUtil.setContentView<SuggestionBindingBase>(activity, LayoutResIds.layoutAddressSuggestions)

        /**
         * Create ViewModel
         * @param activity - Activity
         * @param repository - AddressSuggestionsRepository
         * @return [AddressSuggestionsViewModel]
         */
        @JvmStatic
        fun createViewModel(
            activity: AppCompatActivity,
            repository: AddressSuggestionsRepository
        ): AddressSuggestionsViewModel = ViewModelProvider(activity, object : ViewModelProvider.NewInstanceFactory() {

            // The factory ignores modelClass and builds the implementation with the captured
            // repository, so the cast to T matches only the class requested by get below. If the
            // activity's store already holds that view model, get returns it and this factory is
            // not called.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AddressSuggestionsViewModelImpl(repository) as T
            }
        })
            .get(AddressSuggestionsViewModelImpl::class.java)
    }

}
