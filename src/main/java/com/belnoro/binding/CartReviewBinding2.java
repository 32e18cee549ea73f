/*
 * Abstract binding base for a cart review layout that exposes its views as public final fields and
 * holds one DeliveryServiceViewModel variable. The constructor receives the views already located
 * and stores each one once. Concrete subclasses must implement setViewModel and read viewModel
 * when binding.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.feature.cartreview.adapter.DeliveryServiceViewModel;

public abstract class CartReviewBinding2 extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Space bottomSpacer;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Space spacer;
    @NonNull
    public final ProgressBar footerProgress;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView noticeText;
    /**
     * Protected, so subclasses can read it during binding; it changes only through their
     * setViewModel.
     */
    protected DeliveryServiceViewModel viewModel;

    /**
     * The parameter order differs from the field declaration order, so a caller must pass views in
     * this order; localFieldCount goes to ViewDataBinding and sets how many observable slots can
     * be registered.
     */
    protected CartReviewBinding2(Object bindingComponent, View view, int localFieldCount, Button actionButton, RecyclerView itemsList, ProgressBar loadingProgress, Space spacer, TextView titleText, TextView subtitleText, RecyclerView secondaryList, TextView totalText, ProgressBar footerProgress, TextView noticeText, View divider, ImageView iconImage, Space bottomSpacer) {
        super(bindingComponent, view, localFieldCount);
        this.actionButton = actionButton;
        this.itemsList = itemsList;
        this.loadingProgress = loadingProgress;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.secondaryList = secondaryList;
        this.totalText = totalText;
        this.footerProgress = footerProgress;
        this.noticeText = noticeText;
        this.divider = divider;
        this.iconImage = iconImage;
        this.bottomSpacer = bottomSpacer;
    }

    /**
     * Subclasses store the model and schedule a rebind.
     */
    public abstract void setViewModel(DeliveryServiceViewModel viewModel);
}
