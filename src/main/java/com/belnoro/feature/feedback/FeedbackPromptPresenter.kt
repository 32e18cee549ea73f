/*
 * Links the feedback screen's binding and view model to the router. The constructor hands the view
 * model to the binding. bindTo subscribes to the view model's streams: a submit signal closes the
 * screen, an error shows a message, and a comment error shows a validation message. Injecting the
 * toolbar binder sets up the toolbar as a side effect of its construction.
 */
package com.belnoro.feature.feedback

import androidx.lifecycle.LifecycleOwner
import com.belnoro.binding.FeedbackBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.observeOnceWithOwner
import com.belnoro.core.service.pushnotification.handler.NotificationFeedback
import com.belnoro.coreui.common.permissions.snackbar.ignore
import javax.inject.Inject

class FeedbackPromptPresenter @Inject constructor(
    private val binding: FeedbackBinding,
    private val viewModel: FeedbackViewModel,
    private val view: FeedbackToolbarBinder,
    private val router: FeedbackPromptRouter) : LifecycleBinder {

    init {
        binding.setFeedbackViewModel(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
        // The handler passed here ignores whatever notification arrives.
        viewModel.pushNotification.observeOnceWithOwner(owner, SnackbarErrorHandler)

        // Any emission closes the screen, whatever value it carries.
        viewModel.canSubmit.observe(owner) {
            router.close()
        }

        viewModel.error.observe(owner) {
            // The text comes from the cause of the wrapped throwable, and an empty string is shown
            // when any link in that chain is null.
            router.showError(it.throwable?.cause?.message.orEmpty())
        }
        viewModel.commentErrorEvent.observe(owner) {
            router.showValidationError()
        }
    }

    object SnackbarErrorHandler : (NotificationFeedback?) -> Unit {

        override fun invoke(p1: NotificationFeedback?) {
            ignore()
        }
    }
}
