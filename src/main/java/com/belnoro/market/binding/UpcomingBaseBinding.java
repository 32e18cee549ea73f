/*
 * Declares references to the views of the upcoming-deal layout, from the action and secondary
 * buttons and the ticket card to the progress bar, scroll content and footer texts, plus the
 * DealUpcomingViewModel slot. A concrete subclass supplies all twenty-two references through the
 * protected constructor and implements setViewModel. getViewModel returns the last model stored,
 * and null before the first call.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.market.feature.dealactivation.upcoming.DealUpcomingViewModel;
import com.vipulasri.ticketview.TicketView;

public abstract class UpcomingBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView heroImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout cardContainer;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TicketView ticketView;

    @NonNull
    public final ConstraintLayout detailsLayout;

    @NonNull
    public final FrameLayout contentContainer;

    /**
     * Unlike the other fields, this is the binding of an included layout, so that layout's widgets
     * are read from its own fields.
     */
    @NonNull
    public final BaseEmailBinding toolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView dealTitle;

    @NonNull
    public final TextView dealSubtitle;

    @NonNull
    public final TextView validityText;

    /**
     * A separate androidx Toolbar view, distinct from the included toolbar binding above.
     */
    @NonNull
    public final Toolbar appToolbar;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView expiryText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView termsText;

    /**
     * Protected so that a subclass can read the current model while binding.
     */
    protected DealUpcomingViewModel viewModel;

    public DealUpcomingViewModel getViewModel() {
      return viewModel;
    }

    /**
     * Arguments are assigned to the fields one to one and in this order. Many of them share a
     * type, so a view passed in the wrong position would still compile but would bind the wrong
     * widget.
     */
    protected UpcomingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
              Button actionButton,
              ImageView heroImage,
              ImageView logoImage,
              ConstraintLayout cardContainer,
              Button secondaryButton,
              TicketView ticketView,
              ConstraintLayout detailsLayout,
              FrameLayout contentContainer,
              BaseEmailBinding toolbar,
              ProgressBar progressBar,
              NestedScrollView scrollView,
              View footerDivider,
              ConstraintLayout footerLayout,
              TextView dealTitle,
              TextView dealSubtitle,
              TextView validityText,
              Toolbar appToolbar,
              TextView priceText,
              TextView expiryText,
              TextView statusText,
              TextView codeText,
              TextView termsText
        ) {
        // The parent constructor runs first with the local field count, which sets how many
        // observables a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.heroImage = heroImage;
        this.logoImage = logoImage;
        this.cardContainer = cardContainer;
        this.secondaryButton = secondaryButton;
        this.ticketView = ticketView;
        this.detailsLayout = detailsLayout;
        this.contentContainer = contentContainer;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.footerDivider = footerDivider;
        this.footerLayout = footerLayout;
        this.dealTitle = dealTitle;
        this.dealSubtitle = dealSubtitle;
        this.validityText = validityText;
        this.appToolbar = appToolbar;
        this.priceText = priceText;
        this.expiryText = expiryText;
        this.statusText = statusText;
        this.codeText = codeText;
        this.termsText = termsText;
    }

    /**
     * The implementing subclass decides which dirty bit this sets and when the views are
     * refreshed.
     */
    public abstract void setViewModel(DealUpcomingViewModel viewModel);
}
