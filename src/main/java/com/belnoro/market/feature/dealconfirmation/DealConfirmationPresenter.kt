/*
 * Implements the DealConfirmationView callbacks for an AppCompatActivity. Most callbacks show a
 * BaseDialogBuilder dialog through showSafely on the activity's supportFragmentManager, each under
 * its own tag. The remaining callbacks open a deep link through deeplinkManager, with a URL built
 * by linkGenerator. The screen is left in one of three ways: navigateHomeAndFinish opens a
 * payment-result link and finishes, setResultAndFinish finishes with RESULT_OK, and finishActivity
 * finishes with no result. Buttons, dismissals or cancellations inside the dialogs trigger these
 * exits.
 */
package com.belnoro.market.feature.dealconfirmation

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.navigation.deeplinks.DeeplinkTarget
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.feature.contactus.ContactUsItem
import com.belnoro.market.MarketDimens
import com.belnoro.market.MarketStrings
import com.belnoro.market.StringIds
import com.belnoro.market.binding.DealConfirmationBinding
import com.belnoro.market.common.dialog.marketerror.MarketErrorDialog
import com.belnoro.market.feature.dealconfirmation.models.PaymentVerificationItem
import com.belnoro.market.model.PaymentResultCode
import com.belnoro.market.model.api.AmountItem

internal class DealConfirmationPresenter(
    private val activity: AppCompatActivity,
    val binding: DealConfirmationBinding,
    private val linkGenerator: DeepLinkUrls,
    private val deeplinkManager: DeeplinkNavigator
) : DealConfirmationView {
    /**
     * Runs at construction, so binding.toolbar becomes the support action bar before any dialog
     * appears. supportActionBar is read only after setSupportActionBar, so it refers to that
     * toolbar. The safe calls skip the setup if it is null.
     */
    init {
        with(activity) {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }

    override fun showProgress() {
        // Dismissing or cancelling this dialog leaves the screen through navigateHomeAndFinish, so
        // the activity does not stay open behind it.
        BaseDialogBuilder()
            .setTitleResId(MarketStrings.noDealsTitle)
            .setContentIconResId(MarketStrings.noMoreDealMessage)
            .setImageCaptionResId(MarketStrings.noMoreDealCaption)
            .setShowNegativeButton(true)
            .setDismissListener {
                navigateHomeAndFinish()
            }
            .setCancelListener {
                navigateHomeAndFinish()
            }
            .build()
            .showSafely(activity.supportFragmentManager, "NO_MORE_DEAL")
    }

    override fun showStatus(paymentResult: PaymentVerificationItem) {
        // resultCode?.name passes the enum constant's name, for example "REFUSED" for
        // PaymentResultCode.REFUSED, or null when resultCode is null. The activity finishes after
        // navigation, so this screen does not remain under the result screen.
        deeplinkManager.navigateFromTarget(
            target = DeeplinkTarget.forContext(activity),
            url = linkGenerator.buildPaymentResultUrl(paymentResultCode = paymentResult.resultCode?.name)
        )
        activity.finish()
    }

    override fun hideProgress() {
        // Only the positive button has an action: it reports RESULT_OK to the caller and finishes.
        BaseDialogBuilder()
            .setTitleResId(MarketStrings.noDealsTitle)
            .setContentIconResId(MarketStrings.noDealsForThisDayMessage)
            .setPositiveButtonTextResId(MarketStrings.finishWithResultButtonText)
            .setTitleIconResId(MarketDimens.dealsDialogIcon)
            .setPositiveButtonClickListener {
                setResultAndFinish()
            }
            .setShowPositiveButton(true)
            .build()
            .showSafely(activity.supportFragmentManager, "NO_DEALS_FOR_THIS_DAY")
    }

    override fun showError() {
        // Only the positive button finishes the activity, and it sets no result. The negative
        // button has no listener here.
        BaseDialogBuilder()
            .setTitleResId(MarketStrings.leavingDialogTitle)
            .setContentIconResId(MarketStrings.leavingDialogMessage)
            .setTitleIconResId(MarketDimens.leavingDialogIcon)
            .setNegativeButtonTextResId(MarketStrings.leavingDialogNegativeButton)
            .setPositiveButtonTextResId(MarketStrings.leavingDialogPositiveButton)
            .setPositiveButtonClickListener {
                finishActivity()
            }
            .setShowNegativeButton(true)
            .build()
            .showSafely(activity.supportFragmentManager, "LEAVING_DIALOG")
    }

    override fun showContactUs(contactUsItem: ContactUsItem, paymentResult: PaymentVerificationItem?) {
        val dialogBuilder = MarketErrorDialog.Builder(contactUsItem) {

        }
        // A null paymentResult, a null resultCode, or any other code falls to the default title.
        // Only REFUSED also makes the dialog non-cancelable.
        when (paymentResult?.resultCode) {
            PaymentResultCode.REFUSED -> {
                dialogBuilder.setTitleRes(MarketStrings.errorTitlePaymentRefused)
                dialogBuilder.setCancelable(false)
            }
            PaymentResultCode.CANCELLED -> dialogBuilder.setTitleRes(MarketStrings.errorTitlePaymentCancelled)
            else -> dialogBuilder.setTitleRes(MarketStrings.errorTitleDefault)
        }
        val dialog = dialogBuilder.build()
        // The observer is tied to the activity's lifecycle. Any value emitted by viewAction
        // finishes the activity, whatever that value is.
        dialog.viewAction.observe(activity) {
            finishActivity()
        }

        dialog.showSafely(activity.supportFragmentManager, "ERROR_DIALOG")
    }

    override fun dismiss() {
        // This dialog has no listeners, so acknowledging it leaves the activity open.
        BaseDialogBuilder()
            .setTitleResId(MarketStrings.multipleDealsTitle)
            .setContentIconResId(MarketStrings.multipleDealsMessage)
            .setPositiveButtonTextResId(MarketStrings.acknowledgeButtonText)
            .setShowPositiveButton(true)
            .build()
            .showSafely(activity.supportFragmentManager, "MULTIPLE_DEALS_DIALOG")
    }

    override fun showRetry() {
        // No click or dismiss listeners are set, so the presenter takes no action on this dialog's
        // buttons.
        BaseDialogBuilder()
            .setTitleResId(MarketStrings.dealConfirmationDialogTitle)
            .setContentIconResId(MarketStrings.dealConfirmationDialogMessage)
            .setShowNegativeButton(true)
            .setPositiveButtonTextResId(MarketStrings.acknowledgeButtonText)
            .build()
            .showSafely(activity.supportFragmentManager, "DealConfirmtion")
    }

    override fun showAmount(amount: AmountItem?) {
        // A null amount or a null remainAmount becomes 0. With remainAmount 3, getQuantityString
        // picks the plural form for 3 and formats it with 3. The result is then placed into
        // notEnoughDealsMessage.
        val quantities = amount?.remainAmount ?: 0
        val message = activity.getString(MarketStrings.notEnoughDealsMessage, activity.resources.getQuantityString(StringIds.secondString, quantities, quantities))
        BaseDialogBuilder()
            .setTitleResId(MarketStrings.notEnoughDealsTitle)
            .setContentText(message)
            .setTitleIconResId(MarketDimens.dealsDialogIcon)
            .setPositiveButtonTextResId(MarketStrings.notEnoughDealsPositiveButton)
            .setNegativeButtonTextResId(MarketStrings.finishWithResultButtonText)
            .setPositiveButtonClickListener {
                // Hands the same amount back to the binding's view model. Nothing happens if the
                // binding has no view model.
                binding.viewModel?.syncQuantityWithAmount(amount)
            }
            .setNegativeButtonClickListener {
                setResultAndFinish()
            }
            .setShowNegativeButton(true)
            .build()
            .showSafely(activity.supportFragmentManager, "NOT_ENOUGH_DEALS_DIALOG")
    }

    override fun clearAmount() {
        // The positive button, a dismissal and a cancellation all leave the screen the same way:
        // through navigateHomeAndFinish.
        BaseDialogBuilder()
            .setTitleResId(MarketStrings.noDealsTitle)
            .setContentIconResId(MarketStrings.noFlexibleDealsMessage)
            .setPositiveButtonTextResId(MarketStrings.noFlexibleDealsButton)
            .setPositiveButtonClickListener {
                navigateHomeAndFinish()
            }
            .setShowPositiveButton(true)
            .setDismissListener {
                navigateHomeAndFinish()
            }
            .setCancelListener {
                navigateHomeAndFinish()
            }
            .build()
            .showSafely(activity.supportFragmentManager, "NO_FLEXIBLE_DEALS_THIS_DAY")
    }

    override fun showMessage(paymentResult: String) {
        // Opens the URL from buildMyDealsUrl and then finishes, the same way showStatus does.
        deeplinkManager.navigateFromTarget(
            target = DeeplinkTarget.forContext(activity),
            url = linkGenerator.buildMyDealsUrl()
        )
        activity.finish()
    }

    /**
     * Calls buildPaymentResultUrl with no result code, unlike showStatus. The activity is finished
     * after navigating.
     */
    fun navigateHomeAndFinish() {
        deeplinkManager.navigateFromTarget(
            target = DeeplinkTarget.forContext(activity),
            url = linkGenerator.buildPaymentResultUrl()
        )
        activity.finish()
    }

    fun finishActivity() {
        activity.finish()
    }

    private fun setResultAndFinish() {
        // RESULT_OK is set before finish so that the result reaches the activity that started this
        // one.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    companion object
}
