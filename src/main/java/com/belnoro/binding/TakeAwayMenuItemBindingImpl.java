/*
 * Concrete binding for a take-away menu item row. setItem and setClickListener store their value,
 * mark a dirty bit and request a rebind. executeBindings then copies the item's image, count,
 * discount, name and prices into the views. The dirty bits decide which part of that work runs,
 * and every flag read and write happens under the object's lock.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.R;
import com.belnoro.feature.menucart.TakeAwayMenuItemUi;
import com.belnoro.feature.menucart.adapters.TakeAwayBindingsKt;
import com.google.android.material.card.MaterialCardView;

public class TakeAwayMenuItemBindingImpl extends TakeAwayMenuItemBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Slots 8 to 10 hold views found by id that have no bound expressions; the views in slots
		// 0 to 7 are located through their binding tags.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.startGuideLine, 8);
		sViewsWithIds.put(R.id.image, 9);
		sViewsWithIds.put(R.id.bottomDivider, 10);
	}

	// dirty flags: 0x1 item, 0x2 clickListener, 0x4 rebind all
	private long mDirtyFlags = -1L;
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final ImageView imageView;
	@NonNull
	private final TextView itemCountView;
	@NonNull
	private final View dividerView;

	public TakeAwayMenuItemBindingImpl(
			DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private TakeAwayMenuItemBindingImpl(DataBindingComponent bindingComponent, View root
			, Object[] bindings) {
		super(bindingComponent, root, 0
				, (View) bindings[10]
				, (TextView) bindings[2]
				, (TextView) bindings[7]
				, (MaterialCardView) bindings[9]
				, (TextView) bindings[3]
				, (TextView) bindings[5]
				, (Guideline) bindings[8]
		);
		// Each bound view has the tag it carried from inflation cleared, and setRootTag then marks
		// the root as belonging to this binding.
		this.nameText.setTag(null);
		this.priceText.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.imageView = (ImageView) bindings[1];
		this.imageView.setTag(null);
		this.itemCountView = (TextView) bindings[4];
		this.itemCountView.setTag(null);
		this.dividerView = (View) bindings[6];
		this.dividerView.setTag(null);
		this.descriptionText.setTag(null);
		this.badgeText.setTag(null);
		setRootTag(root);
		// Schedules the first pass with the rebind-all bit, so the item views and the click
		// listener are both applied before any setter runs.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}


	@Override
	public void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		synchronized (this) {
			// Marks only the listener bit. Flags of 2 give 2 & 6 = 2, so the listener is set
			// again, and 2 & 5 = 0, so the item views are left alone.
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}

	@Override
	public void setItem(TakeAwayMenuItemUi item) {
		this.item = item;
		synchronized (this) {
			// Marks only the item bit. Flags of 1 give 1 & 5 = 1, so the item views update, and 1
			// & 6 = 0, so the listener is not set again.
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and cleared together under the lock. A setter that runs during this
		// pass therefore sets a fresh bit and schedules another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		TakeAwayMenuItemUi item = this.item;
		android.view.View.OnClickListener clickListener = this.clickListener;
		java.lang.String takeAwayItemAddedCountOfItemsFormat = null;
		java.lang.Integer takeAwayItemOriginalPrice = null;
		java.lang.String currencySymbol = null;
		int offPercent = 0;
		java.lang.Integer takeAwayItemDiscountedPrice = null;
		java.lang.String itemImageUrl = null;
		java.lang.String itemName = null;
		boolean countGreaterThanZero = false;
		boolean visibleDiscount = false;

		long itemVisible = 5L & dirtyFlags;

		if (itemVisible != 0) {
			int takeAwayItemAddedCount = 0;
			// With a null item every value keeps its default: a count of 0, null prices, name and
			// image, and no discount.
			if (item != null) {
				itemImageUrl = item.getImageUrl();
				offPercent = item.getRestaurantDiscount();
				takeAwayItemAddedCount = item.getAddedCount();
				takeAwayItemOriginalPrice = item.getOriginalPriceCents();
				takeAwayItemDiscountedPrice = item.getDiscountedPriceCents();
				itemName = item.getName();
				visibleDiscount = item.getHasDiscount();
				currencySymbol = item.getCurrencySymbol();
			}

			// A count of 0 hides the count text below. A count of 3 gives true and shows the
			// resource string formatted with 3.
			countGreaterThanZero = takeAwayItemAddedCount > 0;

			// The format also runs for a null item and produces the string for 0, although the
			// view is then hidden.
			takeAwayItemAddedCountOfItemsFormat = String.format(this.nameText.getResources()
					.getString(R.string.cart_review_item_count), Integer.valueOf(takeAwayItemAddedCount));
		}
		long countOfCount = dirtyFlags & 6L;
		if (itemVisible != 0) {
			TextViewBindingAdapter.setText(this.nameText,
					takeAwayItemAddedCountOfItemsFormat);
			com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.nameText
					, countGreaterThanZero);
			// priceText shows the discounted amount and badgeText shows the original amount below,
			// both with the same currency symbol.
			TakeAwayBindingsKt.setPriceText(this.priceText, takeAwayItemDiscountedPrice,
					currencySymbol, null);
			com.belnoro.coreui.binding.ImageViewBindings
					.loadImageOrPlaceholder(this.imageView, itemImageUrl, R.drawable.svg_ic_menu_placeholder);
			TakeAwayBindingsKt.setOffText(this.itemCountView, offPercent);
			// The discount percentage text, the divider and the original-price badge are all shown
			// or hidden by the same hasDiscount flag.
			com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.itemCountView
					, visibleDiscount);
			com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.dividerView
					, visibleDiscount);
			TextViewBindingAdapter.setText(this.descriptionText, itemName);
			com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.badgeText
					, visibleDiscount);
			TakeAwayBindingsKt.setPriceText(this.badgeText, takeAwayItemOriginalPrice,
					currencySymbol, null);
		}
		if (countOfCount != 0) {
			this.rootLayout.setOnClickListener(clickListener);
		}
	}
}
