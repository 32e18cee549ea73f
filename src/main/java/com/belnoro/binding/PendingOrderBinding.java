/*
 * Exposes the views of a pending order screen as public final fields and declares setViewModel for
 * a PendingOrderViewModel. The views cover an app bar and toolbar, order, contact, summary,
 * payment and info cards, and primary, cancel, retry and refresh buttons. They also include a
 * steps layout, a RecyclerView, a SwipeRefreshLayout, a Lottie loading animation, a countdown text
 * and two nested bindings for map loading and a placeholder. An implementing subclass finds the
 * views and passes them to the constructor, which forwards the component, root and observable-slot
 * count to ViewDataBinding before storing each one.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.belnoro.coreui.binding2.PlaceholderBinding;
import com.belnoro.coreui.common.customview.CountdownTextView;
import com.belnoro.feature.pendingorder.PendingOrderViewModel;
import com.belnoro.map.delegate.databinding.PartialMapLoadingBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class PendingOrderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final MaterialCardView orderCard;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final MaterialCardView contactCard;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final MaterialCardView summaryCard;
    @NonNull
    public final ImageView summaryIcon;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final LinearLayout stepsLayout;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Button retryButton;
    /**
     * mapLoading is typed as PartialMapLoadingBinding, a binding object rather than a View, so its
     * views are reached through it.
     */
    @NonNull
    public final PartialMapLoadingBinding mapLoading;
    @NonNull
    public final Button refreshButton;
    /**
     * Like mapLoading, placeholder holds a binding, a PlaceholderBinding, rather than a widget.
     */
    @NonNull
    public final PlaceholderBinding placeholder;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialCardView paymentCard;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final MaterialCardView infoCard;
    @NonNull
    public final CountdownTextView countdownText;
    @NonNull
    public final Toolbar toolbar;
    // variables
    protected PendingOrderViewModel mViewModel;

    /**
     * Twenty-seven arguments are matched by position alone. Four Button, five MaterialCardView,
     * five TextView, two ImageView and two LinearLayout parameters share types, so a swapped pair
     * still compiles but binds the wrong view. Any change to this order must be mirrored in the
     * subclass call.
     */
    protected PendingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , LinearLayout actionsLayout
        , Button primaryButton
        , MaterialCardView orderCard
        , TextView titleText
        , TextView subtitleText
        , Button cancelButton
        , MaterialCardView contactCard
        , ImageView icon
        , TextView dateText
        , TextView timeText
        , TextView statusText
        , MaterialCardView summaryCard
        , ImageView summaryIcon
        , LottieAnimationView loadingAnimation
        , LinearLayout stepsLayout
        , FrameLayout container
        , Button retryButton
        , PartialMapLoadingBinding mapLoading
        , Button refreshButton
        , PlaceholderBinding placeholder
        , RecyclerView recyclerView
        , MaterialCardView paymentCard
        , SwipeRefreshLayout refreshLayout
        , MaterialCardView infoCard
        , CountdownTextView countdownText
        , Toolbar toolbar
        ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its observable-slot tracking from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionsLayout = actionsLayout;
        this.primaryButton = primaryButton;
        this.orderCard = orderCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cancelButton = cancelButton;
        this.contactCard = contactCard;
        this.icon = icon;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.summaryCard = summaryCard;
        this.summaryIcon = summaryIcon;
        this.loadingAnimation = loadingAnimation;
        this.stepsLayout = stepsLayout;
        this.container = container;
        this.retryButton = retryButton;
        this.mapLoading = mapLoading;
        this.refreshButton = refreshButton;
        this.placeholder = placeholder;
        this.recyclerView = recyclerView;
        this.paymentCard = paymentCard;
        this.refreshLayout = refreshLayout;
        this.infoCard = infoCard;
        this.countdownText = countdownText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(PendingOrderViewModel viewModel);

}
