/*
 * Backs a feedback screen through data-binding fields. The rating value decides which title and
 * message texts appear and whether the comment box or the hint shows. Notification data from the
 * repository fills the header fields and sets the id that is later sent. Submitting checks the
 * comment length locally and emits a one-shot error event if it fails; otherwise it passes the id,
 * the truncated rating and the comment to the repository, whose success and result streams are
 * exposed as they are.
 */
package com.belnoro.feature.feedback

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.belnoro.R
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.onEachValue
import com.belnoro.core.resources.ResourceProvider

class FeedbackViewModel(
    private val repository: FeedbackPromptViewModel,
    private val resources: ResourceProvider
): ViewModel() {

    /**
     * Starts at 0 until a notification or a caller sets it, and submit sends whatever value is
     * held at that moment.
     */
    private var restaurantId = 0L

    val title = ObservableField<String>()
    val message = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val rating = ObservableField<Int>()
    val ratingValue = ObservableField<Float>()
    val comment = ObservableField<String>()
    val commentVisible = ObservableField<Boolean>(false)
    val ratingTitle = ObservableField<String>()
    val ratingMessage = ObservableField<String>()
    val hintVisible = ObservableField<Boolean>()

    val commentErrorEvent = SingleEventLiveData<Unit>()

    init {
        // A rating of exactly 0f counts as unrated: the hint is shown and the comment box is
        // hidden. Any other value, even 0.4f, reveals the comment box.
        ratingValue.observeNotNull {
            if (it != 0f) {
                updateRatingTexts(it)
                hintVisible.set(false)
                commentVisible.set(true)
            } else {
                hintVisible.set(true)
                commentVisible.set(false)
            }
        }
    }

    val pushNotification = repository.notificationLiveData.onEachValue {
        // A null notification leaves every field as it was.
        it?.run {
            title.set(it.restaurantName)
            message.set(it.restaurantImageUrl)
            subtitle.set(it.bookingDate)
            rating.set(it.bookingDiscount)
            setRestaurantId(it.bookingId)
        }
    }
    val canSubmit = repository.successLiveData
    val error = repository.resultLiveData

    fun setRestaurantId(value: Long) {
        restaurantId = value
    }

    /**
     * Truncates the rating, so 3.7f picks the ok title with the excellent message. Whole parts
     * outside 1 to 5 set nothing, and the earlier texts remain.
     */
    private fun updateRatingTexts(f: Float) {
        when (f.toInt()) {
            1 -> {
                ratingTitle.set(resources.getString(R.string.feedback_verybad))
                ratingMessage.set(resources.getString(R.string.feedback_bad_message))
            }
            2 -> {
                ratingTitle.set(resources.getString(R.string.feedback_bad))
                ratingMessage.set(resources.getString(R.string.feedback_bad_message))
            }
            3 -> {
                ratingTitle.set(resources.getString(R.string.common_ok))
                ratingMessage.set(resources.getString(R.string.feedback_excellent_message))
            }
            4 -> {
                ratingTitle.set(resources.getString(R.string.feedback_good))
                ratingMessage.set(resources.getString(R.string.feedback_excellent_message))
            }
            5 -> {
                ratingTitle.set(resources.getString(R.string.feedback_excellent))
                ratingMessage.set(resources.getString(R.string.feedback_excellent_message))
            }
        }
    }

    fun submit() {
        // For example, "tasty" has 5 characters, so it raises the error event and nothing is sent.
        when {
            // An empty comment is allowed, a non-empty one needs at least 9 characters
            comment.get().run { !isNullOrEmpty() && length < 9 } -> commentErrorEvent.emitUnit()
            else -> {
                // The rating is truncated, so 4.9f is sent as 4, and an unset rating is sent as
                // null.
                repository.sendFeedback(restaurantId, ratingValue.get()?.toInt(), comment.get())
            }
        }
    }
}
