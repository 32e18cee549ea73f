package com.belnoro.menu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.menu.BR;
import com.belnoro.menu.R;
import com.belnoro.menu.model.MenuGroup;

public class SectionBindingImpl extends SectionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // sectionList takes slot 3. Slots 0 to 2 are the container and the two texts, which have no id
    // here and are filled by position.
    sViewsWithIds.put(R.id.sectionList, 3);
  }

  // views
  @NonNull
  private final LinearLayout container;

  @NonNull
  private final TextView primaryText;

  @NonNull
  private final TextView secondaryText;

  public SectionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the container, the two texts and the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.primaryText = (TextView) bindings[1];
    this.primaryText.setTag(null);
    this.secondaryText = (TextView) bindings[2];
    this.secondaryText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is not the presenter flag, but it falls inside the 0x3 mask, so the next
        // executeBindings evaluates every expression.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public void setPresenter(MenuGroup Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      // Sets the presenter bit so that the next pass reads the new group.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A setter call during this pass then sets
      // fresh bits for a later pass instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MenuGroup presenter = this.presenter;
    java.lang.String presenterNotes = null;
    java.lang.Integer presenterText = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null presenter leaves both values null, and null is what reaches both text adapters.
        if (presenter != null) {
          presenterNotes = presenter.getNotes();
          presenterText = presenter.getText();
        }
    }
    // Both texts are set together whenever either the presenter bit or the invalidate bit is
    // pending.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindings.setTextResource(this.primaryText, presenterText);
      TextViewBindings.setTextOrGone(this.secondaryText, presenterNotes);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
    flag mapping end*/
}
