/*
 * Connects the cancellation view model to the screen: the constructor hands the view model to the
 * data binding. observe must be called with a lifecycle owner so that loaded reasons reach the
 * reasons view and a close event reaches the router with true. close sends the router false and is
 * the route for back presses and the toolbar close.
 */
package com.belnoro.feature.reservation.cancellation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.binding.ReservationCancelBinding

class CancellationBinder(
    private val activity: AppCompatActivity,
    private val binding: ReservationCancelBinding,
    private val viewModel: CancellationViewModel,
    val view: CancellationReasonsView,
    val router: CancellationFinisher
) {
    init {
        binding.setViewModel(viewModel)
    }

    fun observe(lifecycleOwner: LifecycleOwner) {
        with(viewModel) {
            reasons.observe(lifecycleOwner, Observer {
                view.showReasons(it)
            })
            error.observe(lifecycleOwner, Observer { release() })
            selectedReason.observe(lifecycleOwner, Observer { release() })
            closeEvent.observe(lifecycleOwner, Observer {
                router.close(true)
            })
            cancelEvent.observe(lifecycleOwner, Observer { release() })
        }
    }

    private fun release() = Unit

    fun close() = router.close(false)
}
