/*
 * Exposes the icon ImageView of a promo code layout and stores the PromoCodeItem passed to
 * setPromoCode, leaving subclasses to bind that item's data to the views.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.core.feature.promocode.PromoCodeItem;

public abstract class PromoCodeBinding3 extends ViewDataBinding {

	@NonNull
	public final ImageView iconImage;
	protected PromoCodeItem promoCode;

	protected PromoCodeBinding3(Object bindingComponent, View root, int numBindings, ImageView iconImage) {
		super(bindingComponent, root, numBindings);
		this.iconImage = iconImage;
	}

	public abstract void setPromoCode(PromoCodeItem promoCodeItem);
}
