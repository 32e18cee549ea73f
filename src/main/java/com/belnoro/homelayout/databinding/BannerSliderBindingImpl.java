package com.belnoro.homelayout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.homelayout.BindingVariables;
import com.belnoro.homelayout.ResourceIds;

/**
 * Binds the visibility of the page indicator and of the container from two Boolean variables.
 */
public class BannerSliderBindingImpl extends AbstractBannerSliderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The pager has no binding expression and is mapped by id to slot 3.
        sViewsWithIds.put(ResourceIds.bannerPager, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BannerSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, indicator 1, container 2, pager 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BannerSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rd.PageIndicatorView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.belnoro.coreui.common.customview.AutoScrollAndHeightWrappingViewPager) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indicator.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 is in both masks 0x9 and 0xa, so a full rebind applies both visibilities.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setBannerData(com.belnoro.homelayout.banners.BannerSection BannerData) {
        this.mBannerData = BannerData;
    }
    @Override
    public void setAutoScroll(java.lang.Boolean AutoScroll) {
        this.mAutoScroll = AutoScroll;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.autoScroll);
        super.requestRebind();
    }
    @Override
    public void setShowIndicator(java.lang.Boolean ShowIndicator) {
        this.mShowIndicator = ShowIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.showIndicator);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during this pass sets
        // its flag again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean autoScroll = this.mAutoScroll;
        java.lang.Boolean showIndicator = this.mShowIndicator;

        // Mask 0x9 is autoScroll (0x1) plus full rebind (0x8). The mask 0xa below is showIndicator
        // (0x2) plus 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.indicator, autoScroll);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.container, showIndicator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): autoScroll
        flag 1 (0x2L): showIndicator
        flag 3 (0x8L): null
    flag mapping end*/
}
