package com.belnoro.feature.restaurant.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.R
import com.belnoro.binding.RestaurantBinding
import com.belnoro.coreui.injection.auth.ScreenBinder

/**
 * Create it through newInstance, so the restaurant id is kept in the arguments bundle and survives
 * recreation.
 */
class FeedbackFragment : Fragment() {

        private lateinit var binder: FeedbackBinder

	private lateinit var loadingFeedbackBinder: ScreenBinder<List<FeedbackItem>>



        override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View? {
                val binding = DataBindingUtil.inflate<RestaurantBinding>(inflater, R.layout.fragment_feedback, container, false)
                // requireArguments throws when no arguments were set, and getLong returns 0 when
                // the key is absent.
                val restaurantId = requireArguments().getLong(ARG_RESTAURANT_ID)
                // Both binders need the inflated binding, so they are built here and only bound in
                // onViewCreated.
                binder = FeedbackBinder(this, binding, restaurantId)
                loadingFeedbackBinder = ScreenBinder(this, binding.stateView, binder.feedbackList)
                return binding.root
        }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binder.bindTo(this)
		loadingFeedbackBinder.bindTo(this)
	}

        companion object {
                val ARG_RESTAURANT_ID = "EXTRA_RESTAURANT_ID"

                fun newInstance(restaurantId: Long): FeedbackFragment {
                        val fragment = FeedbackFragment()
                        val args = Bundle()
                        args.run { putLong(ARG_RESTAURANT_ID, restaurantId) }
                        fragment.arguments = args
                        return fragment
                }
        }
}
