/*
 * Binds a card that wraps a web view: the constructor maps two slots, the card root at 0 and the
 * web view found by id at 1, and passes the web view to the superclass. No observable is
 * registered and executeBindings sets nothing, so the dirty bits only make a new or invalidated
 * binding report pending work until the next pass clears them.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnoro.R;

public class WebViewCardBinding extends WebViewBinding {

    @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.webView, 1);
  }
  // views
    @NonNull
  private final com.google.android.material.card.MaterialCardView cardView;

  public WebViewCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }
    private WebViewCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which has no slots to handle.
        super(bindingComponent, root, 0
            , (com.belnoro.coreui.di.LollipopFixedWebView) bindings[1]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this binding uses.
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
    public void setViewModel(@Nullable com.belnoro.feature.restaurant.about2.AboutViewModel ViewModel) {
        // The model is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mWebViewModel = ViewModel;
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
        flag mapping end*/
}
