/*
 * Holds the state for the branch image viewer. Every field is set once, at construction, from
 * navigation arguments in the SavedStateHandle and from injected helpers. The branch id read from
 * those arguments drives both the branch detail object and the share text.
 */
package com.belnoro.ui.page.restaurant.imageviewer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import branch.BranchDetailUseCase
import branch.BranchUseCaseCreator
import com.belnoro.R
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.favorite.FavoriteEventBranchProperties
import com.evlebex.belnoro.repository.StaticPrefManager
import com.evlebex.belnoro.repository.member.MemberRefManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import provider.StringProvider

class ImageViewerViewModel(
    savedStateHandle: SavedStateHandle,
    val branchUseCase: BranchDetailUseCase,
    val memberRefManager: MemberRefManager,
    branchUseCaseFactory: BranchUseCaseCreator,
    val staticPrefManager: StaticPrefManager,
    stringProvider: StringProvider,
) : BelnoroBaseViewModel() {

    /**
     * A missing "bid" argument gives -1, and that value still goes to the factory and into the
     * share text.
     */
    val branchId = savedStateHandle.get<Long>("bid") ?: -1L

    /**
     * Without saved properties, a default FavoriteEventBranchProperties instance is used so
     * callers never see null.
     */
    val favoriteProperties = savedStateHandle.get<FavoriteEventBranchProperties>(
        "favorite_event_branch_properties"
    ) ?: FavoriteEventBranchProperties()

    /**
     * The branch detail is tied to viewModelScope's context, so its work ends when the view model
     * is cleared.
     */
    val branchDetail = branchUseCaseFactory.create(branchId, viewModelScope.coroutineContext, false)

    /**
     * There is no replay, so an event emitted while nothing collects is lost.
     */
    val events = MutableSharedFlow<Any>()
    val eventFlow = events.asSharedFlow()

    /**
     * Fills the share string with a branch link whose path ends in the branch id and a share site
     * parameter, so branch 42 yields ".../branches/42?site_id=share".
     */
    val shareContent = stringProvider.getString(
        R.string.branch_detail_share_content,
        String.format("%sbranches/%d?site_id=share", "https://dining.example/", branchId)
    )

}
