package com.belnoro.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.market.BindingVariables;
import com.belnoro.market.homelayout.dealslist.DealsListSection;

/**
 * Binds title and image from a DealsListSection, and shows or hides rootLayout according to
 * enabled.
 */
public class DealSummaryBindingImpl extends DealSummaryBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout outerLayout;

    // Bit flags marking which bindings must be re-evaluated
    private long dirtyFlags = -1L;

    public DealSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private DealSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // No observable slots. A change inside item shows only after setItem is called again.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.outerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.outerLayout.setTag(null);
        // rootLayout is the inner layout in slot 3. outerLayout in slot 0 is the root and is never
        // hidden.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 enabled, 0x2 item, 0x4 full rebind.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(DealsListSection item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void setEnabled(java.lang.Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.enabled);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        DealsListSection item = this.item;
        java.lang.String itemTitle = null;
        java.lang.String itemImageUrl = null;

        // 0x6 means item or full rebind. A null item leaves the title and URL null, so both views
        // are cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                // read item.getName()
                itemTitle = item.getName();
                // read item.getIcon()
                itemImageUrl = item.getIcon();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Reloaded on every item change or full rebind. When item is null, a null URL is
            // passed through.
            ImageViewBindings.loadImageWithCorners(this.imageView, itemImageUrl, false, false, null);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        // 0x5 means enabled or full rebind. Hiding rootLayout leaves outerLayout in place.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings2.setVisibleOrGone(this.rootLayout, enabled);
        }
    }
}
