/*
 * Holds the state of a paged comment list for one branch and records a list-viewed analytics event
 * once, at creation. The first init block copies the saved navigation argument into plain fields.
 * Later property initializers and the second init block read those fields, so declaration order
 * matters. Tag selections are written back into tagId, and selected comment text is re-emitted as
 * a message. The tracking parameters depend on whether a member session exists.
 */
package com.belnoro.ui.page.booking.review

import analytics.track
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.belnoro.navigation.ReviewRouter.Review
import com.belnoro.navigation.ReviewRouter.ReviewListEventProperty
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.member.MemberRefManager
import com.evlebex.belnoro.repository.product.CommentSort
import com.evlebex.belnoro.repository.product.ProductRepository
import com.evlebex.belnoro.repository.region.RegionManager
import commentlist.CommentFilter
import commentlist.CommentInteractor
import commentlist.CommentListUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import membercontext.DefaultMemberContext
import resource.ResourceProvider
import reviewtracking.DefaultReviewTracker
import reviewtracking.ReviewTracker
import tracking.memberProperties
import trackingevent.TrackingEvent

class CommentListViewModel(
    savedStateHandle: SavedStateHandle,
    val productRepository: ProductRepository,
    val resources: ResourceProvider,
    val commentInteractor: CommentInteractor,
    val memberRefManager: MemberRefManager,
    val regionManager: RegionManager,
    state: ReviewTracker
) : BelnoroBaseViewModel() {
    /**
     * These defaults remain when the saved "data" entry is missing; branchName and eventProperty
     * also keep them when the review leaves those fields null.
     */
    var branchName = ""
    var branchId = 0L
    var eventProperty: ReviewListEventProperty? = null
    var tagId = 0L
    var reviewId = 0L

    init {
        savedStateHandle.get<Review>("data")?.let { review ->
            branchId = review.branchId
            review.branchName?.let { branchName = it }
            review.eventProperty?.let { eventProperty = it }
            tagId = review.tagId
            reviewId = review.reviewId
        }
    }

    /**
     * Begins with an empty paging flow and the default filter, so collectors start from a non-null
     * empty state.
     */
    val commentList = MutableStateFlow<CommentListUiState?>(
        CommentListUiState(null, emptyList(), flowOf(PagingData.empty()), CommentFilter.Default)
    )
    val uiState = commentList.asStateFlow()

    /**
     * Initialized after the first init block, so it starts from the saved tag id rather than 0;
     * moving it above that block would lose the saved value.
     */
    val selectedTagId = MutableStateFlow(tagId)
    val sortKey = MutableStateFlow(CommentSort.Default.key)

    /**
     * With no replay or buffer, a message emitted while nothing collects is dropped.
     */
    val messageEvents = MutableSharedFlow<String>()
    val messages = messageEvents.asSharedFlow()
    val navigationEvents = MutableSharedFlow<Unit>()
    val navigation = navigationEvents.asSharedFlow()
    val selectedComment = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            // Keeps the tagId field in step with the latest selected tag.
            selectedTagId.collect { tagId = it }
        }
        viewModelScope.launch {
            // Only non-null selections become messages; setting the same text twice in a row emits
            // once, because a state flow skips equal values.
            selectedComment.filterNotNull().collect { messageEvents.emit(it) }
        }

        // Tracks that the review list was viewed
        val property = eventProperty
        val source = property?.source
        val propertyBranchId = property?.branchId
        val area = property?.area
        val categoryId = property?.categoryId
        val categoryName = property?.categoryName
        val averagePrice = property?.averagePrice
        val tagIds = property?.tagIds
        val tagNames = property?.tagNames
        val regionId = regionManager.currentRegion?.id
        val regionName = regionManager.currentRegion?.name
        val branchRegionId = property?.branchRegionId
        val branchRegionName = property?.branchRegionName
        // Both casts throw ClassCastException unless the tracker and its member context are these
        // default types.
        val reviewTracker = state as DefaultReviewTracker
        val memberContext = reviewTracker.memberContext as DefaultMemberContext
        val params: LinkedHashMap<String, Any>
        // Whether a current member exists decides which parameter set is built.
        val member = memberContext.session.holder.current()
        if (member != null) {
            params = LinkedHashMap()
            if (source != null) {
                params["Source"] = source.type
                // Source ID and Source Name are added only when non-null, so a source with a name
                // but no id yields Source and Source Name.
                source.id?.let { params["Source ID"] = it }
                source.name?.let { params["Source Name"] = it }
            }
            // For a member, only source fields are added first, then member properties are written
            // into the same map through toMap.
            memberProperties(member).toMap(params)
        } else {
            params = LinkedHashMap()
            // Without a member, branch, region, category, price and tag details are added, each
            // only when present; the branch name is added even when it is empty.
            params["Branch Name"] = branchName
            if (source != null) {
                params["Source"] = source.type
                source.id?.let { params["Source ID"] = it }
                source.name?.let { params["Source Name"] = it }
            }
            // Numeric ids are stored as Long and the average price as Int.
            propertyBranchId?.let { params["Branch ID"] = it.toLong() }
            regionId?.let { params["Region ID"] = it.toLong() }
            regionName?.let { params["Region Name"] = it }
            branchRegionId?.let { params["Branch Region ID"] = it.toLong() }
            branchRegionName?.let { params["Branch Region Name"] = it }
            area?.let { params["Area"] = it }
            categoryId?.let { params["Category ID"] = it.toLong() }
            categoryName?.let { params["Category Name"] = it }
            averagePrice?.let { params["Average Consumption Price Display"] = it.toInt() }
            tagIds?.let { params["Tags ID"] = it }
            tagNames?.let { params["Tags Name"] = it }
        }
        // LinkedHashMap keeps insertion order, so the event carries its keys in the order they
        // were added above.
        val event = TrackingEvent("Review List Viewed", params)
        // Runs in init, so each view model instance tracks the event once.
        reviewTracker.analytics.track(event)
    }
}
