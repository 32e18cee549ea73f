/*
 * Declares the contract for a map filter screen's view model and holds no state or logic of its
 * own. Subclasses supply the setters for filter choices, the label and selection holders the UI
 * observes, a status holder and event subject, and the load, refresh, apply, reset and close
 * hooks. This type fixes no order for these calls; each subclass decides how they change state and
 * when they may run.
 */
package com.evlebex.belnoro.map.filter

import androidx.lifecycle.e0_2
import androidx.lifecycle.g0_2
import androidx.lifecycle.i0_2

import com.evlebex.belnoro.common.base.BaseFunNowViewModel
import com.evlebex.belnoro.data.maplist.ProductFilter
import com.evlebex.belnoro.data.maplist.VisibleRect

import rxsubjects.EventSubject

import java.util.Calendar

/**
 * 篩選 ViewModel 抽象
 */
abstract class FilterViewModel : BaseFunNowViewModel() {

    // tab / toggle / 排序
    abstract fun setTabIndex(index: Int)
    abstract fun setToggle(value: Boolean)
    abstract fun setSortOptionItem(option: ProductFilter.Option)
    abstract fun setOptionEnabled(option: ProductFilter.Option, enabled: Boolean)
    abstract fun clearAll()

    // 狀態流
    abstract val status: e0_2<*>
    /**
     * The star projection hides the element type from callers, so they cannot rely on what the
     * status holder or event subject carries.
     */
    abstract val events: EventSubject<*>

    // Label LiveData
    abstract val dateLabel: i0_2<String>
    abstract val timeLabel: i0_2<String>
    abstract val partySizeLabel: i0_2<String>
    abstract val categoryLabel: i0_2<String>
    abstract val selectedOptions: g0_2<String>
    abstract val selectedDate: g0_2<Calendar>

    // 進入/重載 context 與可視區域
    abstract fun setContext(ctx: FilterContext)
    abstract fun setVisibleRect(rect: VisibleRect)
    abstract fun reset()
    /**
     * Both parameters have defaults, so updateCategory() can be called with no arguments;
     * overrides inherit these defaults and cannot change them.
     */
    abstract fun updateCategory(id: Int? = null, keep: Boolean = false)
    // Flag 操作
    abstract fun setFlag(flag: Int, value: Boolean)
    // Data 操作

    abstract fun load()
    abstract fun refresh()

    /**
     * The id is nullable, so every implementation must handle null.
     */
    abstract fun setId(s: Int?)
    abstract fun setPage(i: Int)

    // UI 事件
    abstract fun onApply()
    abstract fun onReset()
    abstract fun onClose()

    abstract fun toggleOption(option: ProductFilter.Option, tab: Boolean)
    abstract fun setDate(calendar: Calendar)
    abstract fun setSortOption(option: ProductFilter.Option)
    abstract fun setTag(id: String, flag: Int,  ts: Boolean)
    abstract fun setKeywordFlag(flag: String,  enabled: Boolean)

    // setters
    abstract fun setCategoryId(id: Int?)
    abstract fun setPartySize(size: Int)
}
