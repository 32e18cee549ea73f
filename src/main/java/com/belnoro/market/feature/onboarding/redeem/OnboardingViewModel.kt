/*
 * Holds the state of the redeem onboarding flow. It keeps the observable title and subtitle for
 * the current page, plus a pager listener that keeps them and the page index in step with the
 * pager. A click listener emits either a next or a finish event, which the binder turns into a
 * page advance or closing the activity. Creating the view model records in OnboardingPrefs that
 * the flow was shown and fills the texts for page 0.
 */
package com.belnoro.market.feature.onboarding.redeem

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.onboarding.OnboardingPrefs
import com.belnoro.core.resources.ResourceProvider

class OnboardingViewModel(private val onboardingType: OnboardingType,
                          private val resourceService: ResourceProvider,
                          private val onboardingPrefs: OnboardingPrefs) : ViewModel() {

    val titleText = ObservableField<String>()
    val subtitleText = ObservableField<String>()

    /**
     * Changed only through setCurrentPage; it decides whether a click means next or finish.
     */
    private var currentPage: Int = 0

    val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        // position must be a valid index into onboardingType.pages, or the resource lookups below
        // throw.
        override fun onPageSelected(position: Int) {
            updateTitle(position)
            updateSubtitle(position)
            setCurrentPage(position)
        }
    }

    val clickListener = View.OnClickListener {
        onButtonClicked(it)
    }

    val nextClicks = SingleEventLiveData<Unit>()
    val finishClicks = SingleEventLiveData<Unit>()

    init {
        markOnboardingShown(onboardingType)
        updateTitle(0)
        updateSubtitle(0)
    }

    // Moves to the next page, or finishes when the last page is shown.
    private fun onButtonClicked(view: View ) {
        // Example: BOTH_OF_THEM has 2 pages, so on page 0 the check 0 < 1 emits next, and on page
        // 1 it emits finish. Single-page types finish on the first click.
        if (currentPage < onboardingType.pages.size - 1) {
            nextClicks.emitUnit()
        } else {
            finishClicks.emitUnit()
        }

    }

    private fun markOnboardingShown(type: OnboardingType) {
        // BOTH_OF_THEM and JUST_REDEEM_CHANGE_DATE set the same flag, while JUST_QR sets a
        // different one.
        when(type) {
            OnboardingType.JUST_QR -> onboardingPrefs.setRedeemFlexibleShown()
            OnboardingType.BOTH_OF_THEM -> onboardingPrefs.setRedeemValidByDateShown()
            OnboardingType.JUST_REDEEM_CHANGE_DATE -> onboardingPrefs.setRedeemValidByDateShown()
            else -> {}

        }
    }

    private fun updateSubtitle(position: Int) {
        val title = resourceService.getString(onboardingType.pages[position].subtitleRes)
        subtitleText.set(title)
    }

    private  fun updateTitle(position: Int) {
        val subtitle = resourceService.getString(onboardingType.pages[position].titleRes)
        titleText.set(subtitle)

    }

    fun setCurrentPage(position: Int) {
        currentPage = position
    }

}
