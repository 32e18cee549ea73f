/*
 * Shows an error dialog, built from resources, that offers a retry action and a contact-us action.
 * MarketErrorDialog.Builder packs a display item and a contact-us item into the fragment
 * arguments. onCreateView reads the contact-us item back and hands it, with the inflated binding,
 * to a MarketErrorPresenter that wires the buttons. Hosts observe viewAction for retry clicks. The
 * dialog needs the Builder to create it, because its arguments are read back by exact key.
 */
package com.belnoro.market.common.dialog.marketerror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.belnoro.core.common.event.ClickEvent
import com.belnoro.coreui.feature.contactus.ContactUsItem
import com.belnoro.market.R
import com.belnoro.market.binding.MarketErrorDialogBinding

class MarketErrorDialog : DialogFragment() {

  /**
   * Assigned only in onCreateView, so it is uninitialized until the view has been created.
   */
  lateinit var presenter: MarketErrorPresenter
  /**
   * The presenter wires the retry button to this event, so whoever observes it receives retry
   * clicks.
   */
  val viewAction = ClickEvent()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.MarketErrorDialogTheme)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val view = DataBindingUtil.inflate<MarketErrorDialogBinding>(
        LayoutInflater.from(activity),
        R.layout.dialog_market_error, null, false
    )

    // This key must match the one written in Builder.build; without it the non-null assertion
    // below throws when the view is created.
    val item: ContactUsItem? =
        arguments?.getParcelable("com.belnoro.market.common.dialog.marketerror.EXTRA_CONTACT_US_ITEM")

    presenter = MarketErrorPresenter(
        this@MarketErrorDialog,
        view,
        item!!
    )
    return view.root
  }

  /**
   * The fields below hold the defaults; configure runs in init with this builder as receiver, so
   * calls such as setTitleRes inside it replace those defaults before build is called.
   */
  class Builder(private val contactUsItem: ContactUsItem, configure: (Builder.() -> Unit)) {

    @StringRes
    private var titleRes: Int = R.string.market_error_title

    @DrawableRes
    private var iconRes: Int = R.drawable.ic_market_error

    @StringRes
    private var messageRes: Int = R.string.market_error_message

    @StringRes
    private var buttonRes: Int = R.string.market_error_button

    private var cancelable: Boolean = true

    init {
      configure()
    }

    fun setTitleRes(@StringRes titleRes: Int) {
      this.titleRes = titleRes
    }

    fun setCancelable(cancelable: Boolean) {
      this.cancelable = cancelable
    }

    fun build(): MarketErrorDialog {
      val newFragment = MarketErrorDialog()
      val bundle = Bundle()
      // Title, icon, message, button and cancelable travel as one parcelable item, which the
      // presenter reads back under this same key.
      bundle.putParcelable(
          "com.belnoro.market.common.dialog.marketerror.ITEM",
          MarketErrorDialogItem(
              titleRes,
              iconRes,
              messageRes,
              buttonRes,
              cancelable
          )
      )
      bundle.putParcelable("com.belnoro.market.common.dialog.marketerror.EXTRA_CONTACT_US_ITEM", contactUsItem)
      newFragment.arguments = bundle
      return newFragment
    }
  }

  companion object
}
