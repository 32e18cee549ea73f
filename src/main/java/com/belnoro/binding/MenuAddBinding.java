/*
 * Abstract data-binding base for a menu-add screen. It holds a scroll view with a photo, a name
 * input, description, tag, price, rating and count texts, a back button, a save button and a
 * circular progress indicator. The constructor takes all sixteen views from a generated subclass
 * and keeps each in a public final field. The subclass implements setViewModel, which stores a
 * MenuAddViewModel in the protected field for its binding pass.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class MenuAddBinding extends ViewDataBinding {

	@NonNull
	public final ImageView photoView;
	@NonNull
	public final ImageButton backButton;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final View dividerView;
	@NonNull
	public final EditText nameInput;
	@NonNull
	public final TextView priceText;
	@NonNull
	public final Guideline midGuideline;
	@NonNull
	public final MaterialCardView cardView;
	@NonNull
	public final TextView tagText;
	@NonNull
	public final TextView descriptionText;
	@NonNull
	public final NestedScrollView scrollView;
	@NonNull
	public final TextView ratingText;
	@NonNull
	public final TextView countText;
	@NonNull
	public final Button saveButton;
	@NonNull
	public final CircularProgressIndicator progressIndicator;

	/**
	 * Callers pass the views by position, and many of them share the TextView type. Reordering
	 * these parameters without updating the callers would swap views without any compile error.
	 */
	protected MenuAddBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ImageView photoView
			, ImageButton backButton
			, TextView titleText
			, TextView subtitleText
			, View dividerView
			, EditText nameInput
			, TextView priceText
			, Guideline midGuideline
			, MaterialCardView cardView
			, TextView tagText
			, TextView descriptionText
			, NestedScrollView scrollView
			, TextView ratingText
			, TextView countText
			, Button saveButton
			, CircularProgressIndicator progressIndicator) {
		super(_bindingComponent, _root, _localFieldCount);
		this.photoView = photoView;
		this.backButton = backButton;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.dividerView = dividerView;
		this.nameInput = nameInput;
		this.priceText = priceText;
		this.midGuideline = midGuideline;
		this.cardView = cardView;
		this.tagText = tagText;
		this.descriptionText = descriptionText;
		this.scrollView = scrollView;
		this.ratingText = ratingText;
		this.countText = countText;
		this.saveButton = saveButton;
		this.progressIndicator = progressIndicator;
	}

	/**
	 * This is the only variable this binding declares; every other member is a fixed view
	 * reference.
	 */
	public abstract void setViewModel(com.belnoro.feature.menuadd.MenuAddViewModel viewModel);

	protected com.belnoro.feature.menuadd.MenuAddViewModel viewModel;
}
