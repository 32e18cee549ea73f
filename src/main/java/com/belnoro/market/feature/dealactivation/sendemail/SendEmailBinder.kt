/*
 * Connects the send-email view model to its data-binding layout and to the router. The init block
 * gives the view model to the binding, and bindTo then observes the view model's LiveData streams
 * for a lifecycle owner, closing the screen whenever a send event arrives.
 */
package com.belnoro.market.feature.dealactivation.sendemail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.error.ErrorResponse
import com.belnoro.market.binding.SendEmailBinding
import com.belnoro.market.feature.dealactivation.sendemail.SendEmailInteractor.SendEmailItem

class SendEmailBinder(
    binding: SendEmailBinding,
    private val view: ToolbarBinder,
    private val router: SendEmailRouter,
    private val viewModel: SendEmailViewModel
) : LifecycleBinder {

    init {
        binding.viewModel = viewModel
    }

    /**
     * The observers are tied to owner, so LiveData stops delivering to them once that lifecycle is
     * destroyed.
     */
    override fun bindTo(owner: LifecycleOwner) {

        // Any sendEvent emission closes the screen, and the emitted value itself is ignored.
        viewModel.sendEvent.observe(owner) { router.close() }
        viewModel.resultLiveData.observe(owner, SendEmailItemObserver<SendEmailItem>())
        viewModel.errorLiveData.observe(owner, ResultObserver<ErrorResponse>())
        viewModel.resetLiveData.observe(owner, CompletionObserver<Unit>())
    }

    class SendEmailItemObserver<T> : Observer<T> {
        override fun onChanged(t: T) {
            val it = t as SendEmailItem
        }
    }

    class CompletionObserver<T> : Observer<T> {
        override fun onChanged(t: T) {
            val unit = t as Unit
        }
    }

    class ResultObserver<T> : Observer<T> {
        override fun onChanged(t: T) {
            val it = t as ErrorResponse
        }
    }
}
