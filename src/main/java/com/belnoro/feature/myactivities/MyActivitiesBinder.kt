/*
 * Connects the my-activities screen to its state. It builds a fragment-scoped
 * MyActivitiesViewModel and an activity-scoped FilterViewModel, binds the first to the layout, and
 * routes tab and toolbar updates to a tabs presenter. The binder must be constructed before bind
 * is called with a lifecycle owner. bind forwards each non-null filter into the shared activity
 * filter, passes tab lists and back events to the presenter, and refreshes reservations through
 * runOnResume.
 */
package com.belnoro.feature.myactivities

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.MyActivitiesBinding4
import com.belnoro.core.common.filterNotNull
import com.belnoro.coreui.common.extensions.runOnResume
import com.belnoro.feature.BelnoroApplication
import com.google.android.material.tabs.TabLayout

class MyActivitiesBinder constructor(
  fragment: Fragment,
  fm: FragmentManager,
  binding: MyActivitiesBinding4,
  tabLayout: TabLayout
) {
  /**
   * The fragment must be attached to an AppCompatActivity when the binder is built, or this cast
   * fails. It is declared before filterViewModel because that property uses it.
   */
  private val activity =
      fragment.activity as AppCompatActivity

  private val viewModel: MyActivitiesViewModel = ViewModelProvider(
          fragment,
      MyActivitiesViewModelFactory(
        fragment
      )
  ).get(MyActivitiesViewModel::class.java)

  /**
   * Scoped to the activity, so every fragment in that activity gets the same instance and sees the
   * same filter.
   */
  private val filterViewModel: FilterViewModel = ViewModelProvider(
      activity,
      FilterViewModelFactory()
  ).get(FilterViewModel::class.java)

  init {
    binding.setViewModel(viewModel)
  }

  private val tabsView: MyActivitiesView =
      MyActivitiesTabsPresenter(activity, fm, binding, tabLayout)

  fun bind(owner: LifecycleOwner) {
    viewModel.filter.filterNotNull().observe(owner, Observer {
      filterViewModel.filter.value = it
    })
    viewModel.upcomingCount.observe(owner, Observer {
      clearState()
    })
    viewModel.tabs.filterNotNull().observe(owner, Observer {
      tabsView.showTabs(it)
    })
    viewModel.backEvent.observe(owner, Observer {
      tabsView.showToolbar(it)
    })
    owner.lifecycle.runOnResume {
      viewModel.refreshReservations()
    }
  }

  private fun clearState() {
  }

  /**
   * Reads FROM_MENU from the fragment arguments and falls back to false when there are no
   * arguments.
   */
  class MyActivitiesViewModelFactory(private val fragment: Fragment) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MyActivitiesViewModel(
            BelnoroApplication.applicationComponent.reservationService,
            BelnoroApplication.applicationComponent.userApi,
            fragment.arguments?.getBoolean("FROM_MENU", false) ?: false
        ) as T
  }

  class FilterViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        FilterViewModel() as T
  }
}
