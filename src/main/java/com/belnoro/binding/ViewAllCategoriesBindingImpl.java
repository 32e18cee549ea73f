package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.R;
import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.homeold.viewallcategories.ViewAllCategoriesViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the model's title to the toolbar and forwards binding passes to the included state layout.
 */
public class ViewAllCategoriesBindingImpl extends ViewAllCategoriesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout constraintLayout;

  public ViewAllCategoriesBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }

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

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 (4) only. Mask 6 = 2|4 contains it, so a full invalidation reapplies the title.
      dirtyFlags = 4L;
    }
    // The include's own flags are reset separately.
    partialState.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The only observed local is the included binding, at id 0.
    switch (localFieldId) { 
      case 0 :
      return onChangePartialState((BaseEmailBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangePartialState(BaseEmailBinding PartialScreenStateBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // Bit 0 (1) is outside mask 6. An include change only marks this binding pending,
              // and executeBindingsOn updates the include.
              this.dirtyFlags |= 1L;
        }
        return true;
    }
  
    return false;
  }

  @Override
  public void setViewModel(ViewAllCategoriesViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 1 (2) is in mask 6, so a new model rereads the title.
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String androidxDatabindingViewDataBindingSafeUnboxViewModelH = null;
    ViewAllCategoriesViewModel viewModel =  this.viewModel;

    // A null model leaves the title null, and that null is still applied to the toolbar.
    if ((dirtyFlags & 6L) != 0) {
      if ((dirtyFlags & 6L) != 0) {
        if(viewModel != null) {
          // read viewModel.title
          androidxDatabindingViewDataBindingSafeUnboxViewModelH = viewModel.getTitle();
        }
      }
    }
    if ((dirtyFlags & 6L) != 0) {
      this.toolbar.setTitle(androidxDatabindingViewDataBindingSafeUnboxViewModelH);
    }
    // The include's pending work runs after the toolbar title is set.
    executeBindingsOn(partialState);
  }
  /* flag mapping
      flag 0 (0x1L): partialState
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
  private ViewAllCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observable slot, used by the include. Slot 1 is the toolbar, slot 2 the include, and slots
    // 3 and 4 come from sViewsWithIds.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (BaseEmailBinding) bindings[2]
        , (Toolbar) bindings[1]
        );
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    // Routes the include's rebind requests through this binding.
    setContainedBinding(this.partialState);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
}
  static {
    // The partial_screen_state include under root slot 0 fills slot 2.
    sIncludes.setIncludes(0, new String[]{"partial_screen_state"}, new int[]{2}, new int[]{R.layout.partial_screen_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.list, 4);
  }

}
