/*
 * Abstract binding base for a ticket-style layout that holds final references to nineteen views
 * and two bound variables, an expiry flag and a DealSummaryViewModel. A subclass passes every view
 * into the constructor, which assigns each field once, so the view fields stay fixed for the
 * binding's life. Subclasses must implement setExpired and setViewModel to store the two protected
 * variables, and the getters return whatever was last stored there.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.market.feature.deal.detail2.DealSummaryViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.vipulasri.ticketview.TicketView;

public abstract class DealTicketBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final FlexboxLayout tagContainer;

  @NonNull
  public final TicketView ticketView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView outletText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView footerText;

  /**
   * A boxed Boolean with no initializer, so it reads null until a subclass sets it; callers of
   * getExpired must handle null as well as true and false.
   */
  protected Boolean mExpired;

  public Boolean getExpired() {
    return mExpired;
  }

  protected DealSummaryViewModel mViewModel;

  public DealSummaryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The arguments arrive in the same order as the field declarations; swapping two parameters of
   * the same type, such as two TextViews, would still compile but bind the wrong view.
   */
  protected DealTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView logoImage, ImageView heroImage, ImageView badgeImage,
      FlexboxLayout tagContainer, TicketView ticketView, TextView priceText,
      TextView originalPriceText, TextView discountText, TextView validityText, TextView codeText,
      TextView dateText, TextView timeText, TextView outletText, TextView addressText,
      TextView termsText, TextView quantityText, TextView statusText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.heroImage = heroImage;
    this.badgeImage = badgeImage;
    this.tagContainer = tagContainer;
    this.ticketView = ticketView;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.validityText = validityText;
    this.codeText = codeText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.outletText = outletText;
    this.addressText = addressText;
    this.termsText = termsText;
    this.quantityText = quantityText;
    this.statusText = statusText;
    this.footerText = footerText;
  }

  /**
   * Abstract so that the concrete binding decides how storing the flag schedules a view refresh.
   */
  public abstract void setExpired(Boolean expired);

  public abstract void setViewModel(DealSummaryViewModel viewModel);
}
