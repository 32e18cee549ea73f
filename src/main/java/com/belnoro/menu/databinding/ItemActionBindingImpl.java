package com.belnoro.menu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.menu.BR;
import com.belnoro.menu.model.MenuGroup;

public class ItemActionBindingImpl extends ItemActionBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No ids are mapped, so all six slots are assigned by position.
   */
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final ImageView icon;

  @NonNull
  private final TextView label;

  @NonNull
  private final LinearLayout actionContainer;

  @NonNull
  private final TextView actionLabel;

  public ItemActionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[4]
        );
    this.root.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.icon = (ImageView) bindings[1];
    this.icon.setTag(null);
    this.label = (TextView) bindings[2];
    this.label.setTag(null);
    this.actionContainer = (LinearLayout) bindings[3];
    this.actionContainer.setTag(null);
    this.actionLabel = (TextView) bindings[5];
    this.actionLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is neither setter flag, but it falls inside both the 0x5 and 0x6 masks. The first
        // pass therefore sets both the listener and every state view.
        mDirtyFlags = 0x4L;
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
  public void setState(MenuGroup.MenuItem2 state) {
    this.state = state;
    synchronized(this) {
      // 0x1 selects only the state-driven views, through mask 0x5.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }
  @Override
  public void setClickHandler(View.OnClickListener clickHandler) {
    this.clickHandler = clickHandler;
    synchronized(this) {
      // 0x2 selects only the listener, through mask 0x6, so changing the handler does not rebind
      // the texts or icon.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickHandler);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MenuGroup.MenuItem2 state = this.state;
    View.OnClickListener clickHandler = this.clickHandler;
    // These defaults apply when state or its bubble is null. Resource ids become 0; text, color
    // and background become null; flags become false, which leaves root and the action views
    // disabled.
    int stateTextValue = 0;
    MenuGroup.MenuItem2.Bubble stateBubble = null;
    java.lang.Integer stateBubbleTextColor = null;

    int stateIcon = 0;
    java.lang.String stateBubbleText = null;
    boolean stateBubbleShowPoint = false;
    java.lang.Integer stateBubbleBackground = null;
    boolean stateBubbleIsActive = false;
    boolean stateBubbleNotNull = false;

    if ((dirtyFlags & 0x5L) != 0) {
        // With null state the bubble stays null, so every bubble-derived value keeps its default.
        if (state != null) {
          stateBubble = state.getBubble();
          stateIcon = state.getIcon();
          stateTextValue = state.getText();
        }

        // the action container is only shown when there is a bubble
        stateBubbleNotNull = (stateBubble) != (null);
        if (stateBubble != null) {
          stateBubbleTextColor = stateBubble.getTextColor();
          stateBubbleText = stateBubble.getText();
          stateBubbleShowPoint = stateBubble.getShowPoint();
          stateBubbleBackground = stateBubble.getBackground();
          stateBubbleIsActive = stateBubble.isActive();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The listener goes on the row layout, not on the root field.
      this.rootLayout.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Both the enabled state and the visibility of root come from the bubble. With no bubble,
      // root is disabled and setVisibleOrGone receives false.
      this.root.setEnabled(stateBubbleIsActive);
      ViewBindings.setVisibleOrGone(this.root, stateBubbleShowPoint);
      this.icon.setImageResource(stateIcon);
      TextViewBindings.setTextResource(this.label, stateTextValue);
      com.belnoro.coreui.binding.ViewBindings2.setBackgroundDrawableRes(this.actionContainer, stateBubbleBackground);
      this.actionContainer.setEnabled(stateBubbleIsActive);
      ViewBindings.setVisibleOrGone(this.actionContainer, stateBubbleNotNull);
      TextViewBindingAdapter.setText(this.actionLabel, stateBubbleText);
      this.actionLabel.setEnabled(stateBubbleIsActive);
      TextViewBindings.setTextColorRes(this.actionLabel, stateBubbleTextColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state
      flag 1 (0x2L): clickHandler
    flag mapping end*/
}
