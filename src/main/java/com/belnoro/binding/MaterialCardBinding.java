/*
 * Binds a card layout with no variables: a MaterialCardView root, a title TextView and a divider
 * View. The constructor resolves three slots, passes the title and divider to the superclass,
 * keeps the card itself and calls invalidateAll. executeBindings only clears the dirty bit, so
 * nothing is written to the views after creation.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.google.android.material.card.MaterialCardView;

public class MaterialCardBinding extends TitleDividerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts)null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final MaterialCardView cardView;
  static {
    // Title and divider are found by resource id into slots 1 and 2, and slot 0 holds the root
    // card.
    sViewsWithIds.put(R.id.blockTitle, 1);
    sViewsWithIds.put(R.id.myOrderDivider, 2);
  }

  /**
   * Starts with every bit set and is reset to 1 by invalidateAll at the end of the constructor.
   */
  private long mDirtyFlags = -1L;
  public MaterialCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MaterialCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (View) bindings[2]
        );
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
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
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
