/*
 * Inflates the time picker layout with data binding and gives it the same PaxDateTimeViewModel
 * type the pax picker uses. The view model comes from a ViewModelProvider scoped to this fragment.
 * Its factory returns the view model exposed by a new ApplicationComponent, built from the host
 * activity and BelnoroApplication.applicationComponent.
 */
package com.belnoro.app.mapping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.app.component.ApplicationComponent
import com.belnoro.app.component.SortGridComponent
import com.belnoro.binding.NumberPickerBinding
import com.belnoro.feature.BelnoroApplication

class TimePickerFragment : Fragment() {

  companion object {
    fun newInstance(): TimePickerFragment = TimePickerFragment()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The binding is local; the fragment keeps no reference to it after returning its root.
    val binding: NumberPickerBinding =
      DataBindingUtil.inflate(
        inflater,
        R.layout.fragment_time_picker,
        container,
        false
      )
    binding.setViewModel(createViewModel())
    binding.setLifecycleOwner(this.viewLifecycleOwner)
    return binding.root
  }

  /**
   * requireActivity throws if the fragment is not attached, so this must run only while attached,
   * as it does from onCreateView.
   */
  private fun createViewModel() =
    ViewModelProvider(this, TimeViewModelFactory(
      ApplicationComponent
        .builder()
        .setActivity(requireActivity())
        .setDependencies(BelnoroApplication.applicationComponent)
        .build()
    )).get(PaxDateTimeViewModel::class.java)

  class TimeViewModelFactory constructor(
    private val component: SortGridComponent
  ) : ViewModelProvider.NewInstanceFactory() {

    // Returns the component's view model whatever modelClass asks for.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return component.viewModel as T
    }
  }
}
