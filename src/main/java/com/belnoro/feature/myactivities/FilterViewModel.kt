/*
 * Holds the activity-scoped page filter that MyActivitiesBinder copies from the screen's view
 * model.
 */
package com.belnoro.feature.myactivities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.feature.myactivities.list.MyActivityPageFilter

internal class FilterViewModel : ViewModel() {
  val filter = MutableLiveData<MyActivityPageFilter>()
}
