/*
 * Binds a coordinator layout that holds a toolbar and a frame container and has no variables. The
 * public constructor resolves the three views into an array through mapBindings. The private
 * constructor hands the toolbar and frame to ToolbarFrameBinding and keeps the root itself. The
 * dirty-flag methods only track whether the first, empty binding pass has run.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.belnoro.market.ViewIds;

public class CoordinatorToolbarBinding extends ToolbarFrameBinding {
  private static final IncludedLayouts sIncludes = null;
  /**
   * Maps view IDs to slots in the bindings array: toolbar to 1 and frame container to 2, while
   * slot 0 holds the root coordinator layout.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.toolbar, 1);
    sViewsWithIds.put(ViewIds.frameContainer, 2);
  }

  @NonNull
  private final CoordinatorLayout coordinatorLayout;

  private long mDirtyFlags = -1L;

  public CoordinatorToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CoordinatorToolbarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[2], (Toolbar) bindings[1]);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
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
      // The single flag 0x1 marks a pending pass, and executeBindings clears it, so
      // hasPendingBindings reports true only between the two calls.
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

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
