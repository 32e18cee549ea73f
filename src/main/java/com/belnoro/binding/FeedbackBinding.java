/*
 * Abstract data-binding holder for a feedback screen. A concrete subclass finds the views and
 * passes them in. The constructor hands the binding component, root and observable-field count to
 * ViewDataBinding and keeps each view in a public final field, so callers can reach it directly.
 * The subclass also implements setFeedbackViewModel, which attaches the FeedbackViewModel kept in
 * the protected field.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.common.customview.VectorDrawableTextView;
import com.belnoro.feature.feedback.FeedbackViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FeedbackBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final VectorDrawableTextView headerText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView ratingTitle;
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView ratingMessage;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView commentError;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Stays null until a subclass assigns it through setFeedbackViewModel.
     */
    protected FeedbackViewModel feedbackViewModel;
    /**
     * The view arguments come in the order the concrete subclass pulls them from its mapped views,
     * and _localFieldCount tells the base class how many observable slots to track.
     */
    protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, VectorDrawableTextView headerText, View divider, TextView ratingTitle, EditText commentInput, RatingBar ratingBar, TextView ratingMessage, ImageView iconView, TextView commentError, Button submitButton, TextView messageText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.headerText = headerText;
        this.divider = divider;
        this.ratingTitle = ratingTitle;
        this.commentInput = commentInput;
        this.ratingBar = ratingBar;
        this.ratingMessage = ratingMessage;
        this.iconView = iconView;
        this.commentError = commentError;
        this.submitButton = submitButton;
        this.messageText = messageText;
        this.toolbar = toolbar;
    }

    public abstract void setFeedbackViewModel(FeedbackViewModel viewModel);
}
