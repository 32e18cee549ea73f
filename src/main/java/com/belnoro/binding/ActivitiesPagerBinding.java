/*
 * Keeps a ViewPager's page-change listener in step with the one exposed by MyActivitiesViewModel.
 * setViewModel sets bit 1 and requests a rebind. executeBindings then reads the listener from the
 * model and swaps it onto the pager in place of the one installed on the previous pass. The
 * pageChangeListener field carries that previous listener from one pass to the next.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.belnoro.coreui.binding.ViewPagerBindings;
import com.belnoro.feature.myactivities.MyActivitiesViewModel;

public class ActivitiesPagerBinding extends MyActivitiesBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The listener installed on the last pass; it is handed to the replace call as the old value
     * and updated only after that call.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private long mDirtyFlags = -1L;

    public ActivitiesPagerBinding(DataBindingComponent component, @NonNull View view) {
        this(
                component,
                view,
                mapBindings(component, view, 2, sIncludes, sViewsWithIds)
        );
    }

    private ActivitiesPagerBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (FrameLayout) objects[0], (ViewPager) objects[1]);
        this.container.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; together with view-model bit 1 it makes up the mask
            // of 3 tested in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(MyActivitiesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object argObject, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This local shadows the field: the local holds the new listener and
        // this.pageChangeListener holds the old one.
        ViewPager.OnPageChangeListener pageChangeListener = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MyActivitiesViewModel viewModel = this.viewModel;
        boolean flag = (dirtyFlags & 3L) != 0;
        // A null model leaves the new listener null, so null is passed as the replacement.
        if (flag && viewModel != null) {
            pageChangeListener = viewModel.getPageChangeListener();
        }
        if ((dirtyFlags & 3) != 0) {
            // The old value must be read from the field before it is overwritten below; reversing
            // these steps would pass the new listener as the old one.
            ViewPagerBindings.replaceOnPageChangeListener(this.viewPager, this.pageChangeListener, pageChangeListener);
        }
        if (flag) {
            this.pageChangeListener = pageChangeListener;
        }
    }
}
