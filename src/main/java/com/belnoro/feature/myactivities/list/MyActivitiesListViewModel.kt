/*
 * Holds the activities list state for one tab. A filter flow drives repository queries through
 * flatMapLatest, so each new filter cancels the running query. Results pass through the common
 * exception handling, which maps them into placeholder or list states using this tab's
 * ScreenState. A swipe refresh sets loading and asks the repository to refresh, and the next
 * emitted value clears loading again. setFilter is the only way the query input changes.
 */
package com.belnoro.feature.myactivities.list

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnoro.R
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.analytics2.BookingListType
import com.belnoro.core.model.ActivitiesListItem
import com.belnoro.core.model.Either
import com.belnoro.coreui.injection.auth.AuthStateSource
import com.belnoro.coreui.injection.auth.ScreenBinder.ScreenState
import com.belnoro.coreui.injection.auth.PartialScreenOptions
import com.belnoro.coreui.injection.auth.PlaceholderState
import com.belnoro.coreui.injection.auth.withFlowCommonExceptionHandlingList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach

class MyActivitiesListViewModel(
    val repository: MyActivitiesListRepository,
    statusType: BookingListType,
    private val partialScreenRepository: AuthStateSource,
) : ViewModel() {

    /**
     * Starting at EMPTY means the first collection queries without any setFilter call.
     */
    private val filterState = MutableStateFlow(MyActivityPageFilter.EMPTY)

    /**
     * Only UPCOMING gets the upcoming texts; every other list type uses the history texts.
     */
    private val screenState = if (statusType == BookingListType.UPCOMING) {
        ScreenState(
            emptyMessage = R.string.myReservations_empty,
            loginMessage = R.string.myReservations_login,
            skeletonLayout = R.layout.item_my_activities_list_skeleton,
            icon = R.drawable.ic_my_reservations_empty_big,
            authRequired = true,
        )
    } else {
        ScreenState(
            loginMessage = R.string.myReservations_login_history,
            emptyMessage = R.string.myReservations_empty_history,
            skeletonLayout = R.layout.item_my_activities_list_skeleton,
            icon = R.drawable.ic_my_reservations_empty_big,
            authRequired = true,
        )
    }

    val state: Flow<Either<PlaceholderState, List<ActivitiesListItem>>> = filterState
            .flatMapLatest { repository.activities(filter = it) }
            .onEach {
                // Cleared on every emission, refresh-triggered or not; loading is read only when a
                // value arrives, so declaring it further down is fine.
                loading.set(false)
            }.withFlowCommonExceptionHandlingList(
        repo = partialScreenRepository,
        options = PartialScreenOptions(
            screenState,
        ),
        refresh = {
            repository.refresh()
        })

    val items = SingleEventLiveData<ActivitiesListItem>()

    val loading = ObservableBoolean(false)

    /**
     * A pull gesture goes through refresh so the loading flag is raised before the repository
     * reloads.
     */
    val swipeRefreshListener: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        refresh()
    }

    private fun refresh() {
        loading.set(true)
        repository.refresh()
    }

    /**
     * StateFlow ignores a value equal to the current one, so setting the same filter again starts
     * no new query.
     */
    fun setFilter(filter: MyActivityPageFilter) {
        filterState.value = filter
    }
}
