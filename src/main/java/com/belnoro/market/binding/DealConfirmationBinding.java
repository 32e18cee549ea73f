/*
 * Holds the views of the deal confirmation layout as public final references, together with the
 * current DealConfirmationViewModel, and leaves binding that model to a subclass. The constructor
 * receives every view once from that subclass, which also sets the count of observable slots
 * through _localFieldCount. getViewModel only reports what the subclass last stored in mViewModel.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.belnoro.market.feature.dealconfirmation.DealConfirmationViewModel;
import com.vipulasri.ticketview.TicketView;

public abstract class DealConfirmationBinding extends ViewDataBinding {
    /**
     * Null until a subclass assigns it in its setViewModel; getViewModel returns it unchanged.
     */
    protected DealConfirmationViewModel mViewModel;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView dealSubtitle;
    @NonNull
    public final TextView dealTitle;
    @NonNull
    public final TextView expiryText;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView validityText;
    @NonNull
    public final TextView termsText;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final TextView infoValue;
    /**
     * Ticket-shaped container view from the ticketview library.
     */
    @NonNull
    public final TicketView ticketView;
    @NonNull
    public final TextView infoLabel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView noteLabel;
    @NonNull
    public final TextView noteValue;
    @NonNull
    public final View spacerView;
    @NonNull
    public final TextView redeemText;
    @NonNull
    public final TextView titleText;

  /**
   * The parameters come in a different order from the field declarations, so callers must follow
   * this signature, not the field list; each argument is stored as given.
   */
  protected DealConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, TextView codeText, View footerDivider, View headerDivider, ImageView iconImage, ImageView logoImage, TicketView ticketView, View spacerView, FrameLayout contentContainer, TextView dealSubtitle, TextView dealTitle, ImageButton closeButton, ProgressBar progressBar, TextView expiryText, ConstraintLayout rootLayout, NestedScrollView scrollView, TextView statusText, TextView priceText, TextView validityText, Toolbar toolbar, TextView termsText, TextView infoValue, TextView infoLabel, TextView noteLabel, TextView noteValue, TextView redeemText, TextView titleText) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.codeText = codeText;
    this.footerDivider = footerDivider;
    this.headerDivider = headerDivider;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.ticketView = ticketView;
    this.spacerView = spacerView;
    this.contentContainer = contentContainer;
    this.dealSubtitle = dealSubtitle;
    this.dealTitle = dealTitle;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.expiryText = expiryText;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.statusText = statusText;
    this.priceText = priceText;
    this.validityText = validityText;
    this.toolbar = toolbar;
    this.termsText = termsText;
    this.infoValue = infoValue;
    this.infoLabel = infoLabel;
    this.noteLabel = noteLabel;
    this.noteValue = noteValue;
    this.redeemText = redeemText;
    this.titleText = titleText;
  }

  /**
   * Returns the model last stored by a subclass, or null before any is set.
   */
  public DealConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by a subclass, which decides how the model reaches the views.
   */
  public abstract void setViewModel(DealConfirmationViewModel ViewModel);
}
