/*
 * Holds the state of a map-based product list in LiveData and flows, and turns screen actions into
 * task objects that are handed to c_2.D1 together with viewModelScope. fetchProducts starts from a
 * copy of the last request in requestFlow, so earlier settings carry over unless this call
 * overrides them. It then picks the sorting, the search area, the limit, the radius and the
 * filter, and passes the request to LoadMapListTask. Reload, time-slot selection and favorite
 * toggling go out the same way through their own tasks. Companion helpers build product card
 * states, gather favorite properties before toggling, and log a "Category Viewed" event.
 */
package com.belnoro.ui.page.maplist

import analytics.CategoryTracker
import analytics.CategoryTrackerImpl
import analytics.ConfigProvider
import analytics.FallbackProvider
import analytics.StringProvider

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.f1_2
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.c_2
import com.belnoro.ui.base.BaseFunNowViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.evlebex.belnoro.data.maplist.CategoryInfo
import com.evlebex.belnoro.data.maplist.CategoryType
import com.evlebex.belnoro.data.maplist.MapListRequest
import com.evlebex.belnoro.data.maplist.ProductFilter
import com.evlebex.belnoro.data.maplist.ProductListSorting
import com.evlebex.belnoro.data.maplist.VisibleRect
import com.evlebex.belnoro.favorite.FavoriteEventBranchProperties
import com.evlebex.belnoro.repository.RestaurantRepository
import com.evlebex.belnoro.repository.member.MemberRefManager
import com.evlebex.belnoro.repository.region.DiscountTimeSlot
import com.evlebex.belnoro.repository.region.Product
import com.evlebex.belnoro.repository.region.ProductTimezoneWrapper
import com.evlebex.belnoro.repository.region.RegionManager
import com.evlebex.belnoro.repository.search.SearchKeywordType
import com.evlebex.belnoro.tracking.communal.EventSource

import eventlog.logEvent

import eventmodel.TrackingEvent

import favorite.FavoriteRepository
import favorite.FavoriteRepositoryImpl
import favorite.PreferenceStore

import java.util.LinkedHashMap

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import liststate.ListState

import location.LocationProvider
import location.LocationProviderImpl

import maplist.LoadMapListTask
import maplist.MapBoundsProvider
import maplist.MapListLambda
import maplist.ProductItemCallback
import maplist.ReloadProductsTask
import maplist.SelectTimeSlotTask
import maplist.ToggleFavoriteTask

import mapview.MapViewHandle

import productcard.ProductCardState

import productitem.ProductItemFactory

import resources.ResourceProvider

import session.UserSession

import sv.a1_2

class MapListViewModel(
  val context: MapListContext,
  val restaurantRepository: RestaurantRepository,
  val productPager: ProductItemFactory,
  val locationProvider: LocationProvider,
  val regionManager: RegionManager,
  val userSession: UserSession,
  val memberRefManager: MemberRefManager,
  val favoriteRepository: FavoriteRepository,
  val preferenceStore: PreferenceStore,
  val fallbackProvider: FallbackProvider,
  val stringProvider: StringProvider,
  val resourceProvider: ResourceProvider,
  val configProvider: ConfigProvider,
  val analyticsTracker: CategoryTracker,
) : BaseFunNowViewModel() {
  var cameraMoved = false

  /**
   * When boundsProvider is null, getVisibleRect returns null, so a visible-area fetch falls back
   * to coordinates.
   */
  var mapHandle: MapViewHandle? = null
  var boundsProvider: MapBoundsProvider? = null

  /**
   * Set only when fetchProducts gets both latitude and longitude, and reset to null on every
   * visible-area fetch.
   */
  var lastSearchLatLng: LatLng? = null

  val searchLiveData = MutableLiveData<String?>()
  val searchLiveDataReadOnly = searchLiveData

  init {
    MutableLiveData<Any?>()
  }

  val filterLiveData = MutableLiveData<Any?>()
  val filterLiveDataReadOnly = filterLiveData

  val loadingLiveData = MutableLiveData(false)
  val errorLiveData = MutableLiveData<Any?>(null)
  val combinedLiveData = c_2.b1(errorLiveData, loadingLiveData) { error, loading ->
    Pair(error, loading)
  }

  /**
   * Computed once from MapListLambda(this, 4); fetchProducts reads it only when it builds a first
   * request.
   */
  val pageSizeLazy = lazy<Int>(MapListLambda(this, 4))

  /**
   * fetchProducts copies this value as the base for each new request.
   */
  val requestFlow = MutableStateFlow<MapListRequest?>(null)
  val requestState = requestFlow.asStateFlow()

  val visibleRectFlow = MutableStateFlow<Any?>(null)
  val visibleRectState = visibleRectFlow.asStateFlow()

  val sortingFlow = MutableStateFlow<Any?>(null)

  val productListFlow = MutableStateFlow(ListState(emptyList<ProductTimezoneWrapper>(), true))
  val productListState = productListFlow.asStateFlow()

  val filteredFlow = MutableStateFlow(ListState(emptyList<ProductTimezoneWrapper>(), true))
  val filteredFlowShared = filteredFlow

  val eventFlow = MutableSharedFlow<ProductTimezoneWrapper>()
  val eventFlowReadOnly = eventFlow.asSharedFlow()

  val categoriesFlow = MutableStateFlow<List<CategoryInfo>>(emptyList())
  val categoriesState = categoriesFlow.asStateFlow()

  val tagsFlow = MutableStateFlow<List<Any?>>(emptyList())
  val tagsState = tagsFlow.asStateFlow()

  val loadingFlow = MutableStateFlow(false)
  val loadingState = loadingFlow.asStateFlow()

  val regionChangeFlow = MutableSharedFlow<Unit>()
  val regionChangeState = regionChangeFlow.asSharedFlow()

  val favoriteFlow = MutableSharedFlow<Any?>()
  val favoriteState = favoriteFlow.asSharedFlow()

  val navigationFlow = MutableSharedFlow<Any?>()
  val navigationState = navigationFlow.asSharedFlow()

  init {
    MutableSharedFlow<Any?>()
  }

  val messageFlow = MutableSharedFlow<String>()
  val messageFlowReadOnly = messageFlow

  suspend fun fetchProducts(
    latitude: Double? = null, longitude: Double? = null,
    radius: Int? = null, filter: ProductFilter? = null, sortingOverride: ProductListSorting? = null,
    enablePreviousRequest: Boolean = false, retainTagsAndCategory: Boolean = false,
  ) {
    // Deep copy of the last request through a JSON round trip
    var request = requestState.value?.let {
      // Editing the copy below leaves the object held by requestFlow unchanged.
      val gson = Gson()
      gson.fromJson(gson.toJson(it), MapListRequest::class.java)
    }

    // This builds a fresh request when requestFlow holds null.
    if (request == null) {
      val pageSize = pageSizeLazy.value
      // A context value of -1 means unset and becomes null, so categoryId -1 sends no categoryId.
      val cityId = if (context.categoryId != -1) context.categoryId else null
      val regionId = if (context.tagId != -1) context.tagId else null
      val searchKeyword = context.searchKeyword
      val text = searchKeyword?.text
      val type = searchKeyword?.id
      request = MapListRequest(
        pageSize = pageSize, categoryId = cityId, tagId = regionId, keyword = text, keywordId = type
      )
    }

    val searchKeyword = context.searchKeyword
    val hasSearchKeyword = !searchKeyword?.text.isNullOrBlank()

    // With a non-blank keyword, a null keyword type, TEXT or LOCATION sorts by RELEVANCE. Any
    // other type sorts by POPULAR_OVER_DISTANCE when a current location exists, else by POPULAR.
    if (hasSearchKeyword) {
      val keyword = context.searchKeyword
      val searchType = keyword?.type
      request.sorting = if ((keyword != null && searchType == null) ||
        searchType == SearchKeywordType.TEXT || searchType == SearchKeywordType.LOCATION
      ) {
        ProductListSorting.RELEVANCE
      } else if ((locationProvider as LocationProviderImpl).currentLocation != null) {
        ProductListSorting.POPULAR_OVER_DISTANCE
      } else {
        ProductListSorting.POPULAR
      }
    } else if (context.exploreList == ExploreProductList.LAST_MINUTE) {
      request.sorting = null
    } else if (latitude != null && longitude != null) {
      request.sorting = ProductListSorting.DISTANCE
    } else if (request.sorting == null) {
      request.sorting = ProductListSorting.DISTANCE
    }

    // An override replaces every sorting chosen above, including the null used for LAST_MINUTE.
    if (sortingOverride != null) {
      request.sorting = sortingOverride
    }

    // The search is expanded only for unlimited contexts without a search keyword.
    request.expandSearch = !context.isLimited && !this.hasSearchKeyword()

    // In visible-area mode the map rectangle replaces coordinates, so latitude, longitude and
    // lastSearchLatLng are cleared. Outside it, any copied rectangle is dropped.
    request.useVisibleArea = retainTagsAndCategory
    if (retainTagsAndCategory) {
      request.visibleRect = getVisibleRect()
      request.latitude = null
      request.longitude = null
      lastSearchLatLng = null
    } else {
      request.visibleRect = null
    }

    // The rectangle is also null in visible-area mode when boundsProvider or its bounds are
    // missing. Each missing coordinate falls back separately to the current region. For example,
    // latitude 25.0 with a null longitude sends 25.0 and the region's longitude, and
    // lastSearchLatLng stays unchanged.
    if (request.visibleRect == null) {
      request.latitude = latitude ?: regionManager.getCurrentRegion()?.latitude
      request.longitude = longitude ?: regionManager.getCurrentRegion()?.longitude

      if (latitude != null && longitude != null) {
        lastSearchLatLng = LatLng(latitude, longitude)
      }
    }

    // The limit is 40 when retainTagsAndCategory is true, or when enablePreviousRequest and
    // context.isLimited are both true. In every other case it is null.
    if (!retainTagsAndCategory && (!enablePreviousRequest || !context.isLimited)) {
      request.limit = null
    } else {
      request.limit = 40
    }

    // A null radius keeps the copied radius, -1 clears it, and any other value replaces it.
    if (radius != null && radius != -1) {
      request.radius = radius
    } else if (radius == -1) {
      request.radius = null
    }

    // A null filter keeps the filter from the previous request.
    if (filter != null) {
      request.filter = filter
    }
    c_2.D1(viewModelScope, null, null, LoadMapListTask(this, request, null), 3)
  }

  /**
   * Priority is categoryName, then tagName, then the search-result source. If reading context
   * throws UninitializedPropertyAccessException, the result is null.
   */
  fun getEventSource(): EventSource? {
    return try {
      if (context.categoryName != null) {
        EventSource.CategoryList(context.categoryId.toString(), context.categoryName)
      } else if (context.tagName != null) {
        EventSource.TagList(context.tagId.toString(), context.tagName)
      } else {
        EventSource.SearchResultList
      }
    } catch (e: UninitializedPropertyAccessException) {
      null
    }
  }

  /**
   * The arguments are passed as northeast latitude, southwest longitude, southwest latitude and
   * northeast longitude, which are the north, west, south and east edges.
   */
  suspend fun getVisibleRect(): VisibleRect? {
    val currentBounds = boundsProvider?.visibleBounds()
    return currentBounds?.let {
      VisibleRect(
        it.northeast.latitude, it.southwest.longitude, it.southwest.latitude, it.northeast.longitude
      )
    }
  }

  /**
   * The task receives isRefresh before isRestoreData, the reverse of this method's parameter
   * order.
   */
  fun reloadProducts(isRestoreData: Boolean, isRefresh: Boolean) {
    c_2.D1(
      viewModelScope, null, null, ReloadProductsTask(
        this, isRefresh, isRestoreData,
        null
      ), 3
    )
  }

  /**
   * Returns false for a null keyword and for a null or blank text; fetchProducts repeats this
   * check inline.
   */
  fun hasSearchKeyword(): Boolean {
    val searchKeyword = context.searchKeyword
    val hasSearchKeyword = !searchKeyword?.text.isNullOrBlank()
    return hasSearchKeyword
  }

  /**
   * Unlike the other task launches, this one passes a1_2.b and 2 to c_2.D1 instead of null and 3.
   */
  fun selectProductSlot(product: Product, slot: DiscountTimeSlot) {
    c_2.D1(
      viewModelScope, a1_2.b, null, SelectTimeSlotTask(
        slot, this, product,
        null
      ), 2
    )
  }

  /**
   * Reads the current favorite value, with false as its default, and requests the opposite: a
   * favorite product is sent with isEnabled false. The cast requires favoriteRepository to be a
   * FavoriteRepositoryImpl, or it throws ClassCastException.
   */
  fun toggleFavorite(favoriteObjId: Long, properties: FavoriteEventBranchProperties) {
    val isFavorite =
      (favoriteRepository as FavoriteRepositoryImpl).observeFavorite(
        favoriteObjId, viewModelScope.coroutineContext, false
      ).value
    val isEnabled = !isFavorite
    c_2.D1(
      viewModelScope, null, null, ToggleFavoriteTask(
        this,
        favoriteObjId, isEnabled, properties, null
      ), 3
    )
  }

  companion object {
    @JvmStatic
    fun createProductPager(model: MapListViewModel, wrapper: ProductTimezoneWrapper): ProductCardState {
      return model.productPager.create(
        model.viewModelScope.coroutineContext,
        wrapper.timezone,
        wrapper.product,
        f1_2(27, model, wrapper),
        ProductItemCallback(model, wrapper, 0),
        ProductItemCallback(model, wrapper, 1),
        ProductItemCallback(model, wrapper, 2)
      )
    }

    @JvmStatic
    fun trackFavoriteProduct(model: MapListViewModel, wrapper: ProductTimezoneWrapper, eventSource: EventSource?) {
      val branch = wrapper.product.branchId
      val product = wrapper.product
      val sn = product.sn
      val cuisineTag = product.cuisineTags?.firstOrNull()
      val cuisineId = cuisineTag?.id
      val cuisine = cuisineTag?.name
      val discount = product.discount
      val purchasePrice = product.purchasePrice
      val timeSlots = product.tags?.map { slot -> slot.id ?: 0 }
      val productNames = product.tags?.map { slot -> slot.name ?: "" }
      val regionId = product.regionId
      val regions = product.regionName
      val properties = FavoriteEventBranchProperties(
        eventSource, purchasePrice, branch, sn, regionId, regions, cuisineId, cuisine, discount,
        timeSlots, productNames
      )
      model.toggleFavorite(wrapper.favoriteObjId, properties)
    }

    @JvmStatic
    fun trackCategoryViewed(model: MapListViewModel, categoryInfo: CategoryInfo) {
      val context = model.context
      val eventSource = context.eventSource

      val categoryType = when (categoryInfo.type) {
        CategoryType.THEMATIC -> {
          EventSource.Theme.label
        }

        CategoryType.CUISINE -> {
          EventSource.Cuisine.label
        }

        CategoryType.BRAND -> {
          EventSource.Brand.label
        }

        CategoryType.LOCATION -> {
          EventSource.Location.label
        }

        else -> null
      }

      val categoryIds = categoryInfo.categories?.map { it.id }
      val categoryNames = categoryInfo.categories?.map { it.name }

      val subCategoryId = categoryInfo.regionCategoryId
      val subCategoryName = categoryInfo.regionCategoryName

      val categoryTagIds = categoryInfo.tags?.map { it.id }
      val categoryTagNames = categoryInfo.tags?.map { it.name }

      val currentRegion = model.regionManager.getCurrentRegion()
      val regionId = currentRegion?.id
      val regionName = currentRegion?.name

      // This requires analyticsTracker to be a CategoryTrackerImpl, or the cast throws
      // ClassCastException.
      val categoryTracker = model.analyticsTracker as CategoryTrackerImpl
      val properties = LinkedHashMap<String, Any?>()
      // A non-null context.eventSource supplies all three source keys, and the context's
      // sourceType, sourceId and sourceName are ignored. The two sets are never mixed.
      if (eventSource != null) {
        properties["Source"] = eventSource.label
        eventSource.id?.let { properties["Source ID"] = it }
        eventSource.name?.let { properties["Source Name"] = it }
      } else {
        context.sourceType?.let { properties["Source"] = it }
        context.sourceId?.let { properties["Source ID"] = it }
        context.sourceName?.let { properties["Source Name"] = it }
      }
      categoryType?.let { properties["Category Type"] = it }
      // A sequence of -1 means unset and leaves out the key.
      if (context.sequence != -1) {
        properties["Sequence"] = context.sequence
      }
      // Empty lists are left out just like null ones.
      categoryIds?.takeIf { it.isNotEmpty() }?.let { properties["Category ID"] = it }
      categoryNames?.takeIf { it.isNotEmpty() }?.let { properties["Category Name"] = it }
      // Unlike the neighbouring keys, this one is always present, even when its value is null.
      properties["Region Category ID"] = subCategoryId
      subCategoryName?.let { properties["Region Category Name"] = it }
      categoryTagIds?.takeIf { it.isNotEmpty() }?.let { properties["Category Tags ID"] = it }
      categoryTagNames?.takeIf { it.isNotEmpty() }?.let { properties["Category Tags Name"] = it }
      // The region id is widened to Long before logging.
      regionId?.let { properties["Region ID"] = it.toLong() }
      regionName?.let { properties["Region Name"] = it }

      // The event is logged through the tracker's eventTracker with the ordered property map.
      logEvent(categoryTracker.eventTracker, TrackingEvent("Category Viewed", properties))
    }
  }
}
