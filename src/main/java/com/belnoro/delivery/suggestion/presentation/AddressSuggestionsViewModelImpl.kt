package com.belnoro.delivery.suggestion.presentation

import android.location.Location
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.delivery.suggestion.domain.AddressResult
import com.belnoro.delivery.suggestion.domain.AddressSuggestionsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class AddressSuggestionsViewModelImpl(
  private val repository: AddressSuggestionsRepository
) : AddressSuggestionsViewModel() {
  private var searchJob: Job? = null
  private val loading = ObservableBoolean(false)
  private val searchQuery = ObservableField<String>("")
  private val error = ObservableBoolean(false)
  private val errorMessage = ObservableField<String>("")
  private val clickListener = View.OnClickListener(this::onSearchClicked)
  private val suggestionList = MutableLiveData<List<AddressSuggestion>>()
  private val searchResult = SingleEventLiveData<AddressSuggestionsResult>()
  private val dismissEvent = SingleEventLiveData<Unit>()
  private var lastQuery = ""

  init {
    // Every change to query, including the first value, starts a new search.
    searchQuery.observeNotNull(this::search)
  }

  override val query: ObservableField<String> get() = errorMessage

  override val isLoading: ObservableBoolean get() = loading

  override val clearClickListener: View.OnClickListener get() = clickListener

  override val hint: ObservableField<String> get() = searchQuery

  override val result: SingleEventLiveData<AddressSuggestionsResult> get() = searchResult

  override val isEmpty: ObservableBoolean get() = error

  override val suggestions: MutableLiveData<List<AddressSuggestion>> get() = suggestionList

  override val currentLocationRequests: SingleEventLiveData<Unit> get() = dismissEvent

  override fun onCurrentLocationClicked() {
    currentLocationRequests.emitUnit()
  }

  override fun onLocationReceived(location: Location) {
    // Cancelling the running job lets a location lookup replace a pending text search, so only one
    // flow writes results.
    searchJob?.cancel()
    searchJob = repository.getCurrentLocation(location).onEach {
      // A successful lookup resolves directly to the first matching place
      if (it is AddressResult.Success) {
        // Relies on a Success carrying at least one item, since first() needs a non-empty list.
        result.value = AddressSuggestionsResult(it.items.first().placeId)
      } else {
        applyResult(it)
      }
    }.flowOn(Dispatchers.Main).launchIn(viewModelScope)
  }

  override fun onSuggestionSelected(suggestion: AddressSuggestion) {
    searchResult.value = AddressSuggestionsResult(suggestion.placeId)
  }

  private fun onSearchClicked(view: View) {
    repository.search(lastQuery)
  }

  private fun search(query: String) {
    // Kept so the clear listener can repeat the latest query.
    lastQuery = query
    searchJob?.cancel()
    searchJob = repository.search(query)
      .onEach(this::applyResult)
      .onStart { loading.set(true) }
      .flowOn(Dispatchers.Main)
      .debounce(1000)
      .launchIn(viewModelScope)
  }

  private fun applyResult(result: AddressResult) {
    // Both flags reset first so an earlier error or spinner never outlives a new result.
    error.set(false)
    loading.set(false)
    when (result) {
      AddressResult.Empty -> loading.set(true)
      is AddressResult.Error -> {
        error.set(true)
        // Stores null when the error has no cause.
        errorMessage.set(result.error.throwable?.localizedMessage)
      }
      is AddressResult.Success -> suggestions.value = result.items.map(this::toSuggestion)
    }
  }

  /**
   * showDistance is left at its default false.
   */
  private fun toSuggestion(address: AddressResult.Success.AddressDO) = AddressSuggestion(
    name = address.name,
    address = address.address,
    distance = address.distance,
    placeId = address.placeId
  )
}
