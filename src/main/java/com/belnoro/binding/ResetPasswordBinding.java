/*
 * Abstract data-binding base for a reset-password screen that exposes a progress bar and a
 * toolbar. A subclass implements setViewModel and keeps the ResetPasswordViewModel in the
 * protected field.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ResetPasswordBinding extends ViewDataBinding {

	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final Toolbar toolbar;

	/**
	 * Views are assigned once after the superclass constructor runs, so the fields stay final.
	 */
	protected ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ProgressBar progressBar
			, Toolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.progressBar = progressBar;
		this.toolbar = toolbar;
	}

	public abstract void setViewModel(com.belnoro.feature.auth.resetpassword.ResetPasswordViewModel viewModel);

	protected com.belnoro.feature.auth.resetpassword.ResetPasswordViewModel viewModel;
}
