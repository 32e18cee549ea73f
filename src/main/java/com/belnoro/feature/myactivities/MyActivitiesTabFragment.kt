/*
 * Fragment that hosts the my-activities tabs. onCreateView inflates the layout and builds a
 * MyActivitiesBinder over it, and onViewCreated binds that binder to the view lifecycle.
 * newInstance stores the FROM_MENU flag in the arguments, where the binder's view model factory
 * reads it.
 */
package com.belnoro.feature.myactivities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.R
import com.belnoro.binding.MyActivitiesBinding4
import com.belnoro.core.screen.ScreenNameProvider

class MyActivitiesTabFragment : Fragment(), ScreenNameProvider {
  override val screenName: String
    get() = "my-activities"

  lateinit var binding: MyActivitiesBinding4
  /**
   * Created in onCreateView; because it is lateinit, reading it before then throws.
   */
  lateinit var binder: MyActivitiesBinder


  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_activities_tab_layout, container, false)

    if (requireActivity().intent.getBooleanExtra("isFromPending", false)) {
      Toast.makeText(requireActivity(), "yes from pending and in fragment", Toast.LENGTH_LONG).show()
    }
    binder = MyActivitiesBinder(this, childFragmentManager, binding, binding.tab)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The view lifecycle owner drops these observers when the view is destroyed, so a recreated
    // view, which gets a new binder, binds afresh.
    binder.bind(viewLifecycleOwner)
  }

  companion object {
    fun newInstance(fromMenu: Boolean = false): MyActivitiesTabFragment {
      return MyActivitiesTabFragment().apply {
        val bundle = Bundle()
        bundle.putBoolean("FROM_MENU", fromMenu)
        arguments = bundle
      }
    }
  }
}
