/*
 * Formats one TextView from a text value, using TextViewBindings.setFormattedText with the
 * discount_percent string resource as the pattern. setText stores the value and sets dirty bit 1,
 * and invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock, then
 * reformats when either bit is set. The constructor calls invalidateAll, so the first binding pass
 * formats the text even if setText was never called.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.coreui.binding.TextViewBindings;

public class DiscountPercentBinding
  extends TextItemBinding
{
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds = null;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 2 before any
   * binding pass reads it.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final TextView discountPercentView;
  
  public DiscountPercentBinding(DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // mapBindings fills a one-slot array from the view tree, and with no includes or id-only
    // views, slot 0 is the root view itself, which the private constructor casts to TextView.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 1, includes, viewsWithIds));
  }
  
  private DiscountPercentBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0);
    this.discountPercentView = ((TextView)paramArrayOfObject[0]);
    this.discountPercentView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // The flags are assigned rather than ORed, so any pending text bit is folded into the single
      // bit that forces a full pass.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public void setText(String paramString)
  {
    this.text = paramString;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    // Property id 10 tells observers of this binding that the text changed; requestRebind then
    // schedules executeBindings.
    notifyPropertyChanged(10);
    super.requestRebind();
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
    String str = this.text;
    // 0x3 covers both bits, so setText (bit 1) or invalidateAll (bit 2) triggers formatting, for
    // example flags 1 & 3 = 1. A pass started with both bits clear leaves the view untouched.
    if ((dirtyFlags & 0x3) != 0L) {
      TextViewBindings.setFormattedText(this.discountPercentView, str, this.discountPercentView.getResources().getString(R.string.discount_percent));
    }
  }
}
