/*
 * Binds a MyDealsSectionItem to a row made of an icon and a title inside a constraint layout.
 * setViewModel stores the item in the inherited mViewModel field, sets flag 0x1 and requests a
 * rebind. executeBindings then reads the name and icon resource and writes them into the inherited
 * logoImage and the title view. The item's fields are not observed, so later changes inside it
 * appear only after the item is set again or the binding is invalidated.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.market.BindingVariables;
import com.belnoro.market.feature.mydeals.list.MyDealsSectionItem;

public class ImageTextBinding extends MyDealsListBinding {
  private static final IncludedLayouts sIncludes = null;
  /**
   * No view IDs are mapped, so all three views are located by binding tags: the root in slot 0,
   * the logo in slot 1 and the title in slot 2.
   */
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView titleView;
  private long mDirtyFlags = -1L;

  public ImageTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ImageTextBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.logoImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the null flag; it falls inside the 0x3 mask below, so it forces a full pass even
      // before any item is set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(MyDealsSectionItem viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    com.belnoro.market.feature.mydeals.list.MyDealsSectionItem viewModel = this.mViewModel;
    int viewModelIcon = 0;

    if ((dirtyFlags & 0x3L) != 0) {



      // With no item, the title stays null and the icon stays 0, and both are still written to the
      // views because the mask matched.
      if (viewModel != null) {
        // read viewModel.title
        viewModelTitle = viewModel.getName();
        // read viewModel.icon
        viewModelIcon = viewModel.getIcon();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      this.logoImage.setImageResource(viewModelIcon);
      TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
