/*
 * Concrete binding for the list-with-partial-state layout. The public constructor maps the view
 * tree into three slots. Slot 0 is the root FrameLayout, slot 1 is the included
 * partial_screen_state binding and slot 2 is the view with id list. Because the layout has no
 * variables of its own, executeBindings only clears the dirty flags and then rebinds the included
 * binding. Pending-work and invalidation checks therefore cover both this binding and the included
 * one.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.R;
import com.belnoro.coreui.binding2.BaseEmailBinding;

public class ListPartialBindingImpl extends ListPartialBinding {
  /**
   * Describes one include group with three view slots in total; the static block fills it in.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

  /**
   * Maps the RecyclerView's id to slot 2 so mapBindings can find it by id.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows this to 4.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final FrameLayout frameLayout;

  /**
   * The length 3 here must match the slot indexes used in the static block and in the private
   * constructor.
   */
  public ListPartialBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  /**
   * Reports pending work when this binding has dirty bits or the included partial state binding
   * has pending work of its own.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (partialState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Overwrites the flags with bit 4 (the mapping's null flag), then invalidates the included
   * binding before requesting a rebind so both refresh together.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    partialState.invalidateAll();
    requestRebind();
  }

  /**
   * Local field 0 is the included partial state binding, registered through setContainedBinding in
   * the constructor.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) { 
      case 0 :
      return onChangePartialState((BaseEmailBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 sets bit 1 and reports a change; any other id is ignored.
   */
  private boolean onChangePartialState(BaseEmailBinding PartialScreenStateBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              this.dirtyFlags |= 1L;
        }
        return true;
    }
  
    return false;
  }

  /**
   * The flags are cleared without being read because nothing in this layout depends on them; the
   * included binding still gets its own pass.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(partialState);
  }
  /* flag mapping
      flag 0 (0x1L): partialState
      flag 2 (0x4L): null
  flag mapping end*/
  private ListPartialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1, which covers the contained partialState. The RecyclerView is
    // passed before the include to match the parent constructor's order.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (BaseEmailBinding) bindings[1]
        );
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    // Registers the include as local field 0 so its changes reach onFieldChange.
    setContainedBinding(this.partialState);
    setRootTag(root);
    // Schedules the first full bind.
    invalidateAll();
}
  static {
    // Declares that the root, slot 0, includes partial_screen_state and that its binding goes to
    // slot 1.
    sIncludes.setIncludes(0, new String[]{"partial_screen_state"}, new int[]{1}, new int[]{R.layout.partial_screen_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list, 2);
  }

}
