/*
 * Offers a person-count picker of 1 through 25, starting with the passed count as subtitle; the
 * options field feeds setItems as strings through its observer, and loadData shows and posts the
 * option at selectedIndex.
 */
package com.belnoro.feature.simplepicker

import androidx.databinding.ObservableField
import com.belnoro.R
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.resources.ResourceProvider

class PaxPickerViewModel(
    resourceService: ResourceProvider,
    private val pax: Int
) : PickerViewModel() {

    private val paxOptions = ObservableField<Array<Int>>()

    init {
        title.set(resourceService.getString(R.string.common_person))
        paxOptions.observeNotNull { options -> setItems(options.map { pax -> pax.toString() }.toTypedArray()) }
        setSubtitle(pax.toString())
        populateOptions()
    }

    private fun populateOptions() {
        paxOptions.set(Array(25) { it + 1 })
    }

    override fun loadData() {
        // selectedIndex maps straight onto the options, so index 0 gives 1 and index 24 gives 25.
        setSubtitle(paxOptions.get()!![selectedIndex].toString())
        results.postValue(PickerResult.PaxResult(paxOptions.get()!![selectedIndex]))
    }

}
