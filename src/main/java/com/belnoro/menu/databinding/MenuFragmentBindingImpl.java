/*
 * Concrete binding for the menu screen layout. It resolves the screen's views once, by id, into an
 * index array and casts each slot to its view type. A dirty-flag field drives rebinding:
 * invalidateAll() sets a bit and requests a rebind, hasPendingBindings() reports any set bit, and
 * executeBindings() clears the flags. setViewModel() only stores the reference and does not mark
 * anything dirty.
 */
package com.belnoro.menu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.menu.R;
import com.belnoro.menu.screen.MenuViewModel;

public class MenuFragmentBindingImpl extends MenuFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. The slots run from 1 to 9, and slot 0 is
   * taken by the root view.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_Layout, 1);
    sViewsWithIds.put(R.id.closeImage, 2);
    sViewsWithIds.put(R.id.footerText, 3);
    sViewsWithIds.put(R.id.subtitleText, 4);
    sViewsWithIds.put(R.id.headerImage, 5);
    sViewsWithIds.put(R.id.container, 6);
    sViewsWithIds.put(R.id.titleText, 7);
    sViewsWithIds.put(R.id.actionButton, 8);
    sViewsWithIds.put(R.id.list, 9);
  }

  // views
  @NonNull
  private final CoordinatorLayout coordinatorRoot;

  public MenuFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for 10 slots: nine id-mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MenuFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type its id expects. For example, slot 5 holds headerImage, so it
    // is cast to ImageView and passed first.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[9]
        , (Button) bindings[8]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
    // Slot 0 is the layout's root CoordinatorLayout, which has no entry in sViewsWithIds.
    this.coordinatorRoot = (CoordinatorLayout) bindings[0];
    // Clears the tag on the root so that only the binding's own setRootTag marks it.
    this.coordinatorRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with a single bit, so hasPendingBindings() returns true until
        // executeBindings() runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag counts as pending. The initial value of all ones also counts.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(MenuViewModel ViewModel) {
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the only work done, because no expressions are bound to views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
