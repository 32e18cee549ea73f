/*
 * Binds a favourites screen made of a coordinator with an included screen-state layout and a list,
 * plus an app bar holding an included toolbar whose title comes from the common_favourites string.
 * The outer dirty flags track only one observed include (local id 0) and a full invalidation. Each
 * binding pass sets the title only after invalidation, then runs both included bindings so their
 * own pending changes are applied through this parent. invalidateAll and hasPendingBindings pass
 * on to both includes, so the screen counts as pending whenever either child is.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.R;
import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.coreui.binding2.ToolbarBaseBinding;
import com.belnoro.feature.favorites.FavoritesViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class FavouritesBinding
  extends CoordinatorRecyclerBinding
{
  /**
   * Six view slots: setIncludes on slot 1 puts partial_screen_state at slot 4, setIncludes on slot
   * 2 puts base_red_toolbar at slot 3, and the list id maps to slot 5; slot 0 is the root frame.
   */
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  @NonNull
  private final AppBarLayout appBar2;
  @NonNull
  private final FrameLayout frameButton;
  /**
   * Bit 1 is set by a change reported for local id 0, and bit 4 by invalidateAll; -1 lasts only
   * until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;
  private final ToolbarBaseBinding screenStateLayout;
  
  static
  {
    includes.setIncludes(1, new String[] { "partial_screen_state" }, new int[] { 4 }, new int[] { R.layout.partial_screen_state });
    includes.setIncludes(2, new String[] { "base_red_toolbar" }, new int[] { 3 }, new int[] { R.layout.base_red_toolbar });
    viewsWithIds.put(R.id.list, 5);
  }
  
  public FavouritesBinding(DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, includes, viewsWithIds));
  }
  
  private FavouritesBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 1 is the number of observed local fields, and it matches the single id (0) that
    // onFieldChange routes.
    super(paramDataBindingComponent, paramView, 1, (CoordinatorLayout)paramArrayOfObject[1], (RecyclerView)paramArrayOfObject[5], (BaseEmailBinding)paramArrayOfObject[4]);
    this.coordinator.setTag(null);
    this.frameButton = ((FrameLayout)paramArrayOfObject[0]);
    this.frameButton.setTag(null);
    this.appBar2 = ((AppBarLayout)paramArrayOfObject[2]);
    this.appBar2.setTag(null);
    this.screenStateLayout = ((ToolbarBaseBinding)paramArrayOfObject[3]);
    // Both included bindings are tied to this one as their parent, which the executeBindingsOn
    // calls and the invalidate and pending cascades below act on.
    setContainedBinding(this.screenStateLayout);
    setContainedBinding(this.partialScreen);
    setRootTag(paramView);
    invalidateAll();
  }
  
  private boolean onChangeScreenState(BaseEmailBinding paramBaseEmailBinding, int paramInt)
  {
    // Only property id 0, which signals a whole-object change, sets bit 1 and asks for a rebind;
    // other property ids return false and are ignored.
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Own flags are checked first, then each include in turn, and pending work in either child
    // makes the whole screen pending.
    if (this.screenStateLayout.hasPendingBindings()) {
      return true;
    }
    if (this.partialScreen.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 4 is the only bit executeBindings tests, so the title is written again only after this
      // call.
      this.mDirtyFlags = 4L;
    }
    this.screenStateLayout.invalidateAll();
    this.partialScreen.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    if (paramInt1 != 0) {
      return false;
    }
    return onChangeScreenState((BaseEmailBinding)paramObject, paramInt2);
  }
  
  @Override
  public void setViewModel(FavoritesViewModel paramFavoritesViewModel)
  {
    // The model is stored without setting a dirty bit or requesting a rebind, and executeBindings
    // never reads it.
    this.viewModel = paramFavoritesViewModel;
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // When only bit 1 is set (a change from the include), the title is skipped and the pass only
    // runs the two nested bindings.
    if ((dirtyFlags & 0x4) != 0L) {
      this.screenStateLayout.setTitle(getRoot().getResources().getString(R.string.common_favourites));
    }
    // Children run after the parent's own setter, so a title written above is applied by the
    // toolbar binding in this same pass.
    ViewDataBinding.executeBindingsOn(this.screenStateLayout);
    ViewDataBinding.executeBindingsOn(this.partialScreen);
  }
}
