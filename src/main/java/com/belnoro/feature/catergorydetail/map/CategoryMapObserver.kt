/*
 * Links map view model events to the shared loading flag. New map content sets loading to true,
 * and each hideLoading emission sets it to false whatever its value. The mediators copy from their
 * sources only while observed, so the flag changes only after observe is called with a lifecycle
 * owner.
 */
package com.belnoro.feature.catergorydetail.map

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.belnoro.feature.catergorydetail.CategoryDetailShareViewModel
import com.belnoro.feature.map.BelnoroMapContentItem
import com.belnoro.feature.map.MapViewModel

class CategoryMapObserver(mapViewModel: MapViewModel, val shareViewModel: CategoryDetailShareViewModel) {

    val mapStateLiveData = MediatorLiveData<BelnoroMapContentItem>().apply {
        addSource(mapViewModel.mapContent) { value = it }
    }

    val unitLiveData = MediatorLiveData<Any>().apply {
        addSource(mapViewModel.hideLoading) { value = it }
    }

    fun observe(owner: LifecycleOwner) {
        mapStateLiveData.observe(owner, Observer { it -> shareViewModel.loading.set(true) })
        unitLiveData.observe(owner, Observer { it -> shareViewModel.loading.set(false) })
    }
}
