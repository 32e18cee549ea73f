package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.common.customview.ImageRatioView;
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesSectionItem;
import com.belnoro.market.BindingVariables;
import com.belnoro.market.StringIds;
import com.google.android.material.card.MaterialCardView;

public class DealCategoryItemBindingImpl extends DealCategoryItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no includes and no id-only views. All four slots are tagged views: 0 card, 1
    // image, 2 title, 3 subtitle.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final MaterialCardView cardView;

  @NonNull
  private final TextView titleText;

  @NonNull
  private final TextView subtitleText;

  // Bit 0: sectionItem, bit 1: clickListener, bit 2: full rebind
  private long mDirtyFlags = -1;

  public DealCategoryItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DealCategoryItemBindingImpl(DataBindingComponent __internalBindingComponent, @NonNull View root,
      Object[] bindings) {
        // Zero local observable slots, so nothing on the section item is observed. Changes to its
        // contents show only after setSectionItem is called again.
        super(__internalBindingComponent, root, 0
                , (ImageRatioView) bindings[1]
                );
        this.imageRatioView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        
        setRootTag(root);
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
    synchronized(this) {
            // Sets bit 2 alone. Masks 0x5 and 0x6 both include it, so a full rebind updates every
            // view.
            mDirtyFlags = 4;
    }
          requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are ever registered, so there is no field change to handle.
    return false;
  }

  @Override
  public void setSectionItem(DealCategoriesSectionItem sectionItem) {
      this.dealCategoriesSectionItem = sectionItem;
      synchronized(this) {
      mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BindingVariables.sectionItem);
      super.requestRebind();
  }
  @Override
  public void setClickListener(View.OnClickListener clickListener) {
      this.onClickListener = clickListener;
      synchronized(this) {
      mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BindingVariables.clickListener);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
       dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int counterGet = 0;
    String nameGet = null;
    DealCategoriesSectionItem dealCategoriesSectionItem = this.dealCategoriesSectionItem;
    String imageSourceGet = null;
    View.OnClickListener onClickListener = this.onClickListener;

    // Runs when the item changed or on full rebind. A null item leaves the image source and name
    // null and the counter 0, and these values are still pushed to the views below.
    if ((dirtyFlags & 0x5L) != 0) {

        if (dealCategoriesSectionItem != null) {
            imageSourceGet = dealCategoriesSectionItem.getImageUrl();
            counterGet = dealCategoriesSectionItem.getDealCount();
            nameGet = dealCategoriesSectionItem.getName();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        ImageViewBindings.loadImage(this.imageRatioView, imageSourceGet);
        TextViewBindingAdapter.setText(this.titleText, nameGet);
        TextViewBindings.setQuantityText(this.subtitleText, counterGet, StringIds.deal_count);
    }
    // Runs when the listener changed or on full rebind. A null listener is passed through
    // unchanged.
    if ((dirtyFlags & 0x6L) != 0) {

        this.cardView.setOnClickListener(onClickListener);
    }
  }
}
