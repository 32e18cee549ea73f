/*
 * Inflates the pax picker layout through data binding and attaches a PaxDateTimeViewModel from a
 * ViewModelProvider scoped to this fragment. The provider's factory hands back the view model held
 * by an ApplicationComponent built from the host activity and
 * BelnoroApplication.applicationComponent. The binding is given the view lifecycle owner, so
 * LiveData-backed expressions follow the view's lifecycle rather than the fragment's.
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
import com.belnoro.binding.NumberPickerBinding2
import com.belnoro.feature.BelnoroApplication

class PaxPickerFragment : Fragment() {

  companion object {
    fun newInstance(): PaxPickerFragment = PaxPickerFragment()
  }

  /**
   * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: NumberPickerBinding2

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding =
      DataBindingUtil.inflate(
        inflater,
        R.layout.fragment_pax_picker,
        container,
        false
      )
    binding.setViewModel(createViewModel())
    binding.setLifecycleOwner(this.viewLifecycleOwner)
    return binding.root
  }

  /**
   * The component is built on every call, but the provider only asks the factory the first time;
   * later calls return the cached instance.
   */
  private fun createViewModel() =
    ViewModelProvider(this, PaxViewModelFactory(
      ApplicationComponent
        .builder()
        .setActivity(requireActivity())
        .setDependencies(BelnoroApplication.applicationComponent)
        .build()
    )).get(PaxDateTimeViewModel::class.java)


  class PaxViewModelFactory constructor(
    private val component: SortGridComponent
  ) : ViewModelProvider.NewInstanceFactory() {

    // Ignores modelClass and casts the component's view model to T, so the requested class must
    // match what the component holds.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return component.viewModel as T
    }
  }


}
