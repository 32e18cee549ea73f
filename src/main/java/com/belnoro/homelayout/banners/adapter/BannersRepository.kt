/*
 * Supplies brand items and error events as LiveData and loads a section by its id.
 */
package com.belnoro.homelayout.banners.adapter

import androidx.lifecycle.MutableLiveData
import com.belnoro.core.error.ErrorResponse

interface BannersRepository {
    fun getItems(): MutableLiveData<List<BrandsSectionItem>>
    fun getEvents(): MutableLiveData<ErrorResponse>
    fun loadSection(sectionId: String)
}
