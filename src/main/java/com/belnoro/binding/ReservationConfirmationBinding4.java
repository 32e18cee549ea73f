/*
 * Gathers the views of a reservation confirmation screen: app bar and toolbar, a scroll area with
 * a ratio image, constraint and linear containers, and two text buttons. It also holds two nested
 * bindings, one for an included state layout and one of type ReservationConfirmationBinding3 for
 * an included toolbar. A subclass finds the views and passes them in, and setConfirmation delivers
 * the ReservationConfirmationViewModel whose data the subclass binds.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.coreui.common.customview.ImageRatioView;
import com.belnoro.coreui.common.customview.VectorDrawableTextView;
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ReservationConfirmationBinding4 extends ViewDataBinding {

	@NonNull
	public final AppBarLayout appBar;
	@NonNull
	public final LinearLayout contentContainer;
	@NonNull
	public final View divider;
	@NonNull
	public final BaseEmailBinding includedState;
	@NonNull
	public final ConstraintLayout constraintContent;
	/**
	 * Nested binding for an included layout; its own views are reached through it, not through
	 * fields of this class.
	 */
	@NonNull
	public final ReservationConfirmationBinding3 includedToolbar;
	@NonNull
	public final LinearLayout buttonContainer;
	@NonNull
	public final FrameLayout frameContainer;
	@NonNull
	public final ImageRatioView ratioImage;
	@NonNull
	public final NestedScrollView scrollContent;
	@NonNull
	public final VectorDrawableTextView leftTextButton;
	@NonNull
	public final VectorDrawableTextView rightTextButton;
	@NonNull
	public final Toolbar toolbar;
	/**
	 * Defaults to null until setConfirmation is called with a model.
	 */
	protected ReservationConfirmationViewModel confirmation;

	/**
	 * Parameter order differs from field order, with frameContainer first, so callers must pass
	 * the views in exactly this sequence.
	 */
	protected ReservationConfirmationBinding4(Object bindingComponent, View root, int numBindings, FrameLayout frameContainer, AppBarLayout appBar,
	                                          LinearLayout contentContainer, View divider, BaseEmailBinding includedState, ConstraintLayout constraintContent, ReservationConfirmationBinding3 includedToolbar, LinearLayout buttonContainer,
	                                          ImageRatioView ratioImage, NestedScrollView scrollContent, VectorDrawableTextView leftTextButton, VectorDrawableTextView rightTextButton, Toolbar toolbar) {
		super(bindingComponent, root, numBindings);
		this.frameContainer = frameContainer;
		this.appBar = appBar;
		this.contentContainer = contentContainer;
		this.divider = divider;
		this.includedState = includedState;
		this.constraintContent = constraintContent;
		this.includedToolbar = includedToolbar;
		this.buttonContainer = buttonContainer;
		this.ratioImage = ratioImage;
		this.scrollContent = scrollContent;
		this.leftTextButton = leftTextButton;
		this.rightTextButton = rightTextButton;
		this.toolbar = toolbar;
	}

	public abstract void setConfirmation(ReservationConfirmationViewModel confirmation);
}
