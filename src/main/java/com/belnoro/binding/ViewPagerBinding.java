/*
 * Concrete binding for a layout whose only view is the pager, held by the parent class. There are
 * no variables or observables, so the only dirty bit is the full-refresh bit. executeBindings just
 * clears it, and invalidateAll sets it and schedules that rebind.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.common.customview.FixedManyFingersViewPager;

public class ViewPagerBinding extends PagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows this to 1.
   */
  private long dirtyFlags = -1L;

  public ViewPagerBinding(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
  }

  /**
   * True only between an invalidateAll and the next executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the flags without changing any view, since nothing is bound.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/

private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root view itself, slot 0, is the pager passed to the parent, and the local field count 0
    // means no observable registrations.
    super(bindingComponent, root, 0
        , (FixedManyFingersViewPager) bindings[0]
        );
    this.viewPager.setTag(null);
    setRootTag(root);
    // Marks bit 1 and requests the first, empty, binding pass.
    invalidateAll();
}
}
