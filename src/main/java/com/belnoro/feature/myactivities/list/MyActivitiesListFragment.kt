package com.belnoro.feature.myactivities.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.R
import com.belnoro.binding.MyActivitiesListBinding
import com.belnoro.core.analytics2.BookingListType
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.myactivities.di.MyActivitiesComponent
import com.belnoro.feature.myactivities.di.MyActivitiesModule

class MyActivitiesListFragment : Fragment(), ScreenNameProvider {

    override val screenName: String
        get() = "my-activities-list"

    private lateinit var binder: MyActivitiesBinder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding: MyActivitiesListBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_my_activities_list_page, container, false)

        // The value newInstance stored. Create the fragment through newInstance so this argument
        // is there.
        val statusType = arguments?.getSerializable(EXTRA_STATUS_TYPE) as BookingListType

        // A new component, and with it a new repository and view model, is built on each view
        // creation. The fragment-scoped provider still keeps the first view model.
        val component = MyActivitiesComponent.builder()
            .appComponent(BelnoroApplication.getComponent())
            .module(MyActivitiesModule(statusType))
            .build()

        // Only constructs the binder. Observers are attached in onViewCreated, once the view
        // exists.
        binder = MyActivitiesBinder(this, binding, component)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binder.bindTo(this)
    }

    companion object {

        fun newInstance(statusType: BookingListType): MyActivitiesListFragment {
            return MyActivitiesListFragment()
                .apply {
                    arguments = Bundle().apply {
                        putSerializable(EXTRA_STATUS_TYPE, statusType)
                    }
                }
        }
    }
}

/**
 * Used only by newInstance and onCreateView. Keep both in step when changing it.
 */
private const val EXTRA_STATUS_TYPE = "com.belnoro.feature.myreservations.list.EXTRA_STATUS_TYPE"
