package com.evlebex.belnoro.map.filter

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.h_2
import com.evlebex.belnoro.data.maplist.ProductFilter
import com.evlebex.belnoro.data.maplist.getPriceComponent
import com.evlebex.belnoro.data.maplist.getTimeRangeComponent
import container.KoinContainer
import injection.KoinAware
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import models.CalendarDayModel_
import models.FooterModel_
import models.HeadCountCarouselModel_
import models.HeadCountItemModel_
import models.OptionModel_
import models.PriceFilterModel_
import models.TagCarouselModel_
import models.TagModel_
import models.TimeRangeCarouselModel_
import models.TimeRangeItemModel_
import startup.KoinContextHolder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

class FiltersController(val clickListener: FilterActions) : EpoxyController(), KoinAware {

  var allFilters: ProductFilter? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }
  var sevenDaysItemList: List<Any>? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }
  var calendarDayUiState: CalendarDayUiState? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }
  var filterTagExpandState: Map<String, Boolean>? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }

  private var singleFilterToDisplay: ProductFilter.FilterName? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }
  private var singleTagsToDisplay: String? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }

  private val carouselPadding = h_2()

  override fun buildModels() {

    if (singleFilterToDisplay == null || singleTagsToDisplay == "CATEGORY") {

      allFilters?.categoryFilter.takeIf { it != null && it.tags.isNullOrEmpty().not() }?.let { category ->

        if (singleTagsToDisplay.isNullOrBlank()) {
          FilterHeaderModel_()
              .id("${ProductFilter.FilterName.CATEGORY} ${category.title}")
              .title(category.title.orEmpty())
              .let { add(it) }
        }

        category.tags?.forEachIndexed { index, tag ->
          TagModel_()
              .id("${ProductFilter.FilterName.CATEGORY} ${category.title} ${tag.name} ${tag.count}")
              .name(tag.name.orEmpty())
              .count(tag.count)
              .checked(tag.selected)
              .tagClickListener { value, checked ->
                (clickListener as DefaultFilterActions).delegate.onCategoryTagChecked(value!!, checked!!)
              }
              .let { add(it) }

          if (index < (category.tags?.size ?: 0) - 1 && singleTagsToDisplay.isNullOrBlank()) {
            DividerModel_()
                .id(DividerModel_::class.java.simpleName + " " + tag.count)
                .let { add(it) }
          }
        }

        if (singleTagsToDisplay.isNullOrBlank()) {
          FooterModel_()
              .id("${FooterModel_::class.java.simpleName} ${ProductFilter.CategoryFilter::class.java.simpleName}")
              .let { add(it) }
        }
      }
    }

    if (singleTagsToDisplay == null) {
      allFilters?.components?.forEachIndexed { index, component ->

        if (singleFilterToDisplay == null) {
          FilterHeaderModel_()
              .id("${component.title} ${component.name}")
              .title(component.title)
              .let { add(it) }
        }

        when (singleFilterToDisplay) {
          component.name, null -> {
            when (component.name) {
              ProductFilter.FilterName.PRICE -> displayPriceFilter(allFilters)
              ProductFilter.FilterName.DISCOUNT -> displayDiscountFilter(component)
              ProductFilter.FilterName.DATE -> displayDateFilters(component)
              ProductFilter.FilterName.HEAD_COUNT -> displayHeadCountFilter(component)
              ProductFilter.FilterName.RATING -> displayRatingFilter(component)
              else -> throw IllegalStateException(
                  "Unhandled filter component $component in all filters controller, try to handle or check the data."
              )
            }

            if (singleFilterToDisplay == null && index != (allFilters?.components?.size ?: 0) - 1) {
              FooterModel_()
                  .id("${FooterModel_::class.java.simpleName} ${component.name}")
                  .let { add(it) }
            }
          }
        }
      }
    }

    if (singleFilterToDisplay == null) {
      displayFilterTags()
    }

    if (singleFilterToDisplay == null) {
      if (singleTagsToDisplay.isNullOrEmpty()) {
        FooterModel_().id("${FooterModel_::class.java.simpleName} bottom").let { add(it) }
        FooterModel_().id("${FooterModel_::class.java.simpleName} bottom2").let { add(it) }
      }
    }
  }

  private fun displayCalendarFilter(component: ProductFilter.Component) {

    calendarDayUiState?.let { calendar ->
      CalendarDayModel_()
          .id("${component.name} ${component.title} ${CalendarDayUiState::class.java.simpleName}")
          .calendarDayUiState(calendar)
          .calendarDayClickListener { day ->
            val selectedDay = day!!
            val selectedDate = Calendar.getInstance()
            selectedDate.clear()
            selectedDate.set(Calendar.YEAR, selectedDay.year)
            selectedDate.set(Calendar.MONTH, selectedDay.month - 1)
            selectedDate.set(Calendar.DAY_OF_MONTH, selectedDay.day)
            (clickListener as DefaultFilterActions).delegate.onCalendarDateSelected(selectedDate)
          }
          .let { add(it) }
    }
  }

  private fun displayDateFilters(component: ProductFilter.Component) {

    if (singleFilterToDisplay == null) {
      component.options?.forEachIndexed { index, option ->
        OptionModel_()
            .id("${component.name} ${option.label} ${option.value}")
            .option(option)
            .text(option.label.orEmpty())
            .checked(option.selected)
            .optionClickListener { selectedOption ->
              (clickListener as DefaultFilterActions).delegate.onDateOptionSelected(selectedOption!!, true)
            }
            .let { add(it) }

        if (index < (component.options?.size ?: 0) - 1 && singleFilterToDisplay == null) {
          DividerModel_()
              .id(DividerModel_::class.java.simpleName + " " + component.name + " " + index)
              .let { add(it) }
        }
      }
    }

    displayCalendarFilter(component)

    calendarDayUiState?.let {
      displayTimeRangeFilter(component.getTimeRangeComponent())
    }
  }

  private fun displayDiscountFilter(component: ProductFilter.Component) {

    component.options?.forEachIndexed { index, option ->
      OptionModel_()
          .id("${component.name} ${option.value}")
          .text(option.label.orEmpty())
          .option(option)
          .checked(option.selected)
          .optionClickListener { selectedOption ->
            (clickListener as DefaultFilterActions).delegate.onDiscountOptionSelected(selectedOption!!)
          }
          .let { add(it) }

      if (index < (component.options?.size ?: 0) - 1 && singleFilterToDisplay == null) {
        DividerModel_()
            .id(DividerModel_::class.java.simpleName + " " + component.name + " " + index)
            .let { add(it) }
      }
    }
  }

  private fun displayFilterTags() {
    allFilters?.filterTags?.forEachIndexed { index, tags ->

      if (singleTagsToDisplay.isNullOrBlank()) {
        if (when {
              index == 0 && ((allFilters?.components?.size ?: 0) > 0) -> true
              index > 0 -> true
              else -> false
            }) {
          FooterModel_()
              .id("${FooterModel_::class.java.simpleName} ${tags.id}")
              .let { add(it) }
        }
      }

      tags.tags.takeIf { it.isNullOrEmpty().not() }?.let { tagList ->

        if (singleTagsToDisplay.isNullOrBlank()) {
          FilterHeaderModel_()
              .id("${ProductFilter.FilterName.TAG} ${tags.id}")
              .title(tags.title.orEmpty())
              .let { add(it) }
        }

        var isSelectedTag = singleTagsToDisplay.isNullOrBlank().not() && singleTagsToDisplay == tags.id
        var showAll = singleTagsToDisplay.isNullOrBlank() && singleFilterToDisplay == null

        if (isSelectedTag || showAll) {

          var maxTagsToDisplay = tagList.size

          val isTagExpanded = filterTagExpandState.orEmpty().getOrElse(tags.id) { true }

          // Collapsed groups show only the first five tags.
          if (showAll && tagList.size > 5) {
            if (isTagExpanded.not()) {
              maxTagsToDisplay = 5
            }
          }

          for (i in 0 until maxTagsToDisplay) {
            TagModel_()
                .id("${ProductFilter.FilterName.TAG} ${tags.id} ${tagList[i].name} ${tagList[i].count}")
                .name(tagList[i].name.orEmpty())
                .count(tagList[i].count)
                .checked(tagList[i].selected)
                .tagClickListener { value, checked ->
                  (clickListener as DefaultFilterActions).delegate.onFilterTagChecked(tags.id, value!!, checked!!)
                }
                .let { add(it) }

            if (i != maxTagsToDisplay - 1 && singleTagsToDisplay.isNullOrEmpty()) {
              DividerModel_()
                  .id(DividerModel_::class.java.simpleName + " " + tagList[i].count)
                  .let { add(it) }
            }
          }

          TagCarouselModel_()
              .id("${TagCarouselModel_::class.java.simpleName} ${tags.id}")
              .isExpand(isTagExpanded)
              .carouselClickListener { expanded ->
                (clickListener as DefaultFilterActions).delegate.onFilterTagExpandChanged(tags.id, !expanded)
              }
              .addIf(showAll && tagList.size > 5, this)
        }
      }
    }
  }

  private fun displayHeadCountFilter(component: ProductFilter.Component) {

    val carouselHeadCountModels = ArrayList<HeadCountItemModel_>()

    component.options?.forEach { option ->
      HeadCountItemModel_()
          .id("${component.name} ${option.value}")
          .headCountValue(option.value?.toIntOrNull())
          .headCountLabel(option.label.orEmpty())
          .isChecked(option.selected)
          .headCountItemClickListener { headCount ->
            (clickListener as DefaultFilterActions).delegate.onHeadCountSelected(headCount)
          }
          .let {
            carouselHeadCountModels.add(it)
          }
    }

    val scrollIndex = component.options?.indexOfFirst { it.selected } ?: -1

    var disposable: Disposable? = null

    HeadCountCarouselModel_()
        .id("${component.name}")
        .headCountItemsData(carouselHeadCountModels)
        .scrollItemToIndex(1)
        .padding(carouselPadding)
        .onBind { _, view, _ ->
          if (scrollIndex != -1) {
            // Scroll to the selected item after a short delay on the main thread.
            disposable = Completable.complete()
                .delay(150L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { view.scrollToPosition(scrollIndex) }
                .subscribe()
          }
        }
        .onUnbind { _, _ ->
          disposable?.dispose()
        }
        .let { add(it) }
  }

  private fun displayPriceFilter(allFilters: ProductFilter?) {

    val minValue = allFilters?.minPrice ?: 0
    val maxValue = allFilters?.maxPrice ?: 0
    val priceDollars: List<String> = allFilters?.let { filter ->
      (0 until (filter.getPriceComponent()?.options?.size ?: 0)).map { index ->
        (0..index).fold("", { acc, i -> "$" + acc })
      }
    }.orEmpty()

    PriceFilterModel_()
        .id("${allFilters?.getPriceComponent()?.name}")
        .minValue(minValue)
        .maxValue(maxValue)
        .description(allFilters?.description.orEmpty())
        .onMinValueSelected { value -> (clickListener as DefaultFilterActions).delegate.onMinPriceSelected(value!!) }
        .onMaxValueSelected { value -> (clickListener as DefaultFilterActions).delegate.onMaxPriceSelected(value!!) }
        .priceDollarsList(priceDollars)
        .let { add(it) }
  }

  private fun displayRatingFilter(component: ProductFilter.Component) {

    component.options?.forEachIndexed { index, option ->
      OptionModel_()
          .id("${component.name} ${option.value}")
          .text(option.label.orEmpty())
          .option(option)
          .checked(option.selected)
          .optionClickListener { selectedOption ->
            (clickListener as DefaultFilterActions).delegate.onRatingOptionSelected(selectedOption!!)
          }
          .let { add(it) }

      if (index < (component.options?.size ?: 0) - 1 && singleFilterToDisplay == null) {
        DividerModel_()
            .id(DividerModel_::class.java.simpleName + " " + component.name + " " + index)
            .let { add(it) }
      }
    }
  }

  private fun displayTimeRangeFilter(component: ProductFilter.Component?) {

    val carouselTimeRangeModels = ArrayList<TimeRangeItemModel_>()

    component?.options?.forEach { option ->
      TimeRangeItemModel_()
          .id("${component.name} ${option.label} ${option.value}")
          .isEnabled(option.enabled)
          .isChecked(option.selected)
          .option(option)
          .timeRangeClickListener { selectedOption, checked ->
            (clickListener as DefaultFilterActions).delegate.onTimeRangeOptionChecked(selectedOption!!, checked!!)
          }
          .let {
            carouselTimeRangeModels.add(it)
          }
    }

    val itemCount = component?.options?.size ?: 0

    val scrollIndex = Math.ceil(itemCount.toDouble() / 2).toInt() - 1

    var disposable: Disposable? = null

    if (carouselTimeRangeModels.isNotEmpty()) {
      TimeRangeCarouselModel_()
          .id("${component?.name}")
          .timeRangeItemsData(carouselTimeRangeModels)
          .padding(carouselPadding)
          .onBind { _, view, _ ->
            if (scrollIndex != -1) {
              // Scroll to the middle item after a short delay on the main thread.
              disposable = Completable.complete()
                  .delay(150L, TimeUnit.MILLISECONDS)
                  .observeOn(AndroidSchedulers.mainThread())
                  .doFinally {
                    if (scrollIndex != -1) {
                      view.scrollToPosition(scrollIndex)
                    }
                  }
                  .subscribe()
            }
          }
          .onUnbind { _, _ ->
            disposable?.dispose()
          }
          .let { add(it) }
    }
  }

  fun displaySingleFilter(filterName: ProductFilter.FilterName?) {
    singleFilterToDisplay = filterName
  }

  fun displaySingleTags(filterTagId: String?) {
    singleTagsToDisplay = filterTagId
  }

  override fun getKoin(): KoinContainer {
    return KoinContextHolder.current()
  }

}
