/*
 * Binds one deal-category item: an ImageRatioView plus two variables, a DealCategoriesSectionItem
 * and a click listener, each set through an abstract setter that a subclass implements.
 */
package com.belnoro.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.common.customview.ImageRatioView;
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesSectionItem;

public abstract class DealCategoryItemBinding extends ViewDataBinding {
	@NonNull
	public final ImageRatioView imageRatioView;

	protected DealCategoriesSectionItem dealCategoriesSectionItem;

	public DealCategoriesSectionItem getDealCategoriesSectionItem() {
		return dealCategoriesSectionItem;
	}

	protected View.OnClickListener onClickListener;

	public View.OnClickListener getOnClickListener() {
		return onClickListener;
	}

	protected DealCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageRatioView imageRatioView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageRatioView = imageRatioView;
	}

	/**
	 * Fills dealCategoriesSectionItem; getDealCategoriesSectionItem and getSectionItem both read
	 * that one field, so either getter sees the value.
	 */
	public abstract void setSectionItem(DealCategoriesSectionItem dealCategoriesSectionItem);

	/**
	 * Fills onClickListener, which getOnClickListener and getClickListener both return.
	 */
	public abstract void setClickListener(View.OnClickListener onClickListener);

  public DealCategoriesSectionItem getSectionItem() {
    return dealCategoriesSectionItem;
  }

  public View.OnClickListener getClickListener() {
    return onClickListener;
  }
}
