/*
 * Exposes restaurant, branch, review, menu, category and tag data by wrapping remote service calls
 * in flows that are shifted onto the IO dispatcher. Most methods put one service call inside
 * apiFlow and apply flowOn. getReviews runs two requests and merges their results.
 * getRestaurantPagingData builds a paged list whose network source turns each page response into
 * wrapped products. As a side effect, each page also publishes its reservation items to a state
 * flow that is handed back to the caller. searchMapList passes this repository and the request to
 * a factory and returns the resulting flow.
 */
package com.evlebex.belnoro.repository

import A6.OrderDetailCreator
import B2.ChannelFlow
import B2.ChannelSource
import Ed.BrandListCreator
import Ma.CategoryBannerCompanion
import android.location.Location
import com.evlebex.belnoro.api.CategoryService
import com.evlebex.belnoro.api.MemberService
import com.evlebex.belnoro.api.ProductService
import com.evlebex.belnoro.api.RestaurantApiService
import com.evlebex.belnoro.api.TagService
import com.evlebex.belnoro.data.ArrivalTimes
import com.evlebex.belnoro.data.AvailablePax
import com.evlebex.belnoro.data.BlockStatus
import com.evlebex.belnoro.data.Branch
import com.evlebex.belnoro.data.GetBranchData
import com.evlebex.belnoro.data.ListData
import com.evlebex.belnoro.data.MenuData
import com.evlebex.belnoro.data.comment.CommentAvailableTags
import com.evlebex.belnoro.data.comment.ProductComment
import com.evlebex.belnoro.data.maplist.CategoryInfo
import com.evlebex.belnoro.data.maplist.MapListProductLists
import com.evlebex.belnoro.data.maplist.MapListRequest
import com.evlebex.belnoro.data.maplist.Tag
import com.evlebex.belnoro.data.maplist.getSelectedTimeOptionsText
import com.evlebex.belnoro.repository.logic.apiFlow
import com.evlebex.belnoro.repository.region.ProductTimezoneWrapper
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import wg.SearchBuffer

/**
 * [RestaurantRepository] backed by the remote API services.
 */

class RestaurantRepositoryImpl(

    private val categoryService: CategoryService,
    private val tagService: TagService,
    private val restaurantApiService: RestaurantApiService,
    private val memberService: MemberService,
    private val productService: ProductService,

    ) : RestaurantRepository {

    /**
     * Every flow built here is given this dispatcher through flowOn, so service calls run on IO
     * threads whatever the collector's context. The paging source also derives a
     * single-parallelism context from it, so its page loads run one at a time.
     */
    private val coroutineDispatcher = Dispatchers.IO

    private val cache = ConcurrentHashMap<Any, Any>()

    /**
     * Loads the available arrival times of a restaurant.
     */
    override fun getRestaurantAvailableTime(dayMode: Int, restaurantId: Long, branchId: Long): Flow<Result<ArrivalTimes>> =
        apiFlow {

            // The service takes dayMode last, after both ids, which is the reverse of this
            // method's parameter order.
            restaurantApiService.getArrivalTimes(restaurantId, branchId, dayMode)
        }.flowOn(coroutineDispatcher)

    /**
     * Loads the block status of a restaurant.
     */
    override fun getRestaurantBlockStatus(restaurantId: Long): Flow<Result<BlockStatus>> =
        apiFlow {
            restaurantApiService.getBlockStatus(restaurantId)
        }.flowOn(coroutineDispatcher)

    /**
     * Adds the branch to or removes it from the member's favorites.
     */
    override fun updateFavoriteBranch(restaurantId: Long, isFavorite: Boolean): Flow<Result<Unit>> =
        apiFlow {
            // The flag only chooses which member call runs. Either way the caller receives a
            // single Result<Unit> from the same flow.
            if (isFavorite) memberService.addFavorite(restaurantId)
            else memberService.removeFavorite(restaurantId)

        }.flowOn(coroutineDispatcher)

    /**
     * Loads the available party sizes of a restaurant.
     */
    override fun getRestaurantAvailablePax(
        restaurantId: Long,
        branchId: Long,
    ): Flow<Result<AvailablePax>> =
        apiFlow {
            restaurantApiService.getAvailablePax(restaurantId, branchId)
        }.flowOn(coroutineDispatcher)

    /**
     * Loads the restaurant history.
     */
    override fun getRestaurantHistory(id: Int): Flow<Result<GetBranchData>> =
        apiFlow {
            restaurantApiService.getRestaurantHistory(id, 4);
        }.flowOn(coroutineDispatcher)

    /**
     * Loads the branches that can be reserved now.
     */
    override fun getReserveNow(
        id: Int,
        lat: Double?,
        lng: Double?,
    ): Flow<Result<GetBranchData>> =
        apiFlow {
            // lat and lng are forwarded as they are and may both be null when the caller has no
            // position.
            restaurantApiService.getReserveNowBranches(id, lat, lng, null)
        }.flowOn(coroutineDispatcher)

    /**
     * Loads the reviews of a restaurant together with its review tags.
     * A failed tag request yields null tags; a failed review request fails the result.
     */
    override fun getReviews(restaurantId: Long): Flow<Result<Pair<ProductComment, CommentAvailableTags?>>> {
        // Only a page of ten comments is requested, so the result never holds more than the
        // service returns for that page size.
        val commentsFlow = apiFlow { productService.getComments(restaurantId, pageSize = 10) }
        val tagsFlow = apiFlow { productService.getReviewTagsCount(restaurantId) }

        // combine emits only after both flows have produced a value. getOrThrow rethrows a failed
        // comments result, and catch turns that into Result.failure. getOrNull maps a failed tags
        // result to null. For example, comments succeeding and tags failing yields
        // success(Pair(comments, null)).
        return combine(commentsFlow, tagsFlow) { commentsResult, tagsResult ->
            val comments = commentsResult.getOrThrow()
            val availableTags = tagsResult.getOrNull()
            Result.success(Pair(comments, availableTags))
        }.catch { emit(Result.failure(it)) }.flowOn(coroutineDispatcher)
    }

    /**
     * Fetches the paged product list for a map query.
     *
     * Each loaded page also publishes its reservation items to the
     * returned reservation flow.
     */
    override fun getRestaurantPagingData(
        queryRequest: MapListRequest,
    ): MapListProductLists {

        // Starts empty. A page carrying reservation products overwrites it, and a page without
        // them leaves the previous value. It therefore holds one page's reservation items rather
        // than an accumulation across pages.
        val reservationFlow = MutableStateFlow<List<ProductTimezoneWrapper>>(
            emptyList()
        )

        return MapListProductLists(
            reservation = reservationFlow.asStateFlow(),
            list = BrandListCreator(
                networkSource = { page ->
                    try {
                        // The query params are rebuilt from the same request on every page load,
                        // so each page uses an identical filter.
                        val basicQuery = queryRequest.toParamMap()

                        // This is null when the request has no filter, and the null is forwarded
                        // as the name argument.
                        val requestTime = queryRequest.filter?.getSelectedTimeOptionsText()
                        // The page size is fixed at 20, and the page index comes from the list
                        // creator's callback.
                        val response = restaurantApiService.getBranches(
                            params = basicQuery,
                            indexPage = page,
                            pageSize = 20,
                            name = requestTime
                        )

                        // A response without data is turned into an exception. The catch below
                        // converts it into a failed result for this page.
                        val dynamicData = response.data
                            ?: throw NullPointerException()

                        // Each reservation product is wrapped with the page-level timeZone, the
                        // same zone given to the main products.
                        dynamicData.reservationProducts?.let { reservationProducts ->
                            val reservationItems = reservationProducts.map { product ->
                                ProductTimezoneWrapper(
                                    product = product,
                                    timeZone = dynamicData.timeZone
                                )
                            }

                            // Assigning the value replaces the previous list rather than appending
                            // to it, and collectors of the returned state flow see the change.
                            reservationFlow.value = reservationItems
                        }

                        // This stays null when the response has no products. The null is passed
                        // into ListData together with totalCount.
                        val mainList = dynamicData.products?.map { product ->
                            ProductTimezoneWrapper(
                                product = product,
                                timeZone = dynamicData.timeZone
                            )
                        }

                        Result.success(ListData(mainList, dynamicData.totalCount))

                    } catch (e: Throwable) {
                        // Any error from the request or the mapping is returned as a failed page
                        // result instead of propagating to the list creator.
                        Result.failure(e)
                    }
                },
                coroutineContext = coroutineDispatcher.limitedParallelism(1) + SupervisorJob(),
                dirtyFlagCreator = OrderDetailCreator(1)
            )
        )
    }

    /**
     * Loads the menu of a restaurant.
     * @param id The identifier for the restaurant.
     */
    override fun getMenu(id: Long): Flow<Result<Map<String, List<MenuData>>>> =
        apiFlow {
            // The menu is returned as a map from String keys to lists of MenuData, exactly as the
            // service supplies it.
            restaurantApiService.getMenuItems(id)
        }.flowOn(coroutineDispatcher)

    /**
     * Loads the information of a category.
     */
    override fun fetchCategoryInfo(id: Int): Flow<Result<CategoryInfo>> =
        apiFlow {
            categoryService.getCategory(id)
        }.flowOn(coroutineDispatcher)

    /**
     * Returns the flow of map list data for the given request.
     */
    override fun searchMapList(
        request: MapListRequest,
    ): Flow<Any?> {
        val buffer = SearchBuffer(1)
        // The factory receives this repository and the request. The returned flow is then shifted
        // onto the IO dispatcher like the other methods.
        val factory = CategoryBannerCompanion(23, this, request)
        val channelFlow = ChannelFlow(ChannelSource(factory, null), buffer)
        return channelFlow.flow.flowOn(coroutineDispatcher)
    }


    /**
     * Loads a restaurant, passing the given location when there is one.
     * @param location The geographic location of the user, if known.
     */
    override fun getRestaurant(
        restaurantId: Long,
        location: Location?,
    ): Flow<Result<Branch>> =
        apiFlow {
            // Location holds Double coordinates, which are narrowed to Float and so keep about
            // seven significant digits. For example, 41.0123456789 becomes roughly 41.012344. With
            // a null location, both coordinates are sent as null.
            restaurantApiService.getBranch(restaurantId, location?.latitude?.toFloat(), location?.longitude?.toFloat())
        }.flowOn(coroutineDispatcher)

    /**
     * Loads the details of a tag.
     */
    override fun fetchTagDetail(id: Int): Flow<Result<Tag>> =
        apiFlow {
            // Like the other single-call methods, a failure arrives as a Result from apiFlow
            // rather than as an exception to the collector.
            tagService.getTag(id)
        }.flowOn(coroutineDispatcher)

}
