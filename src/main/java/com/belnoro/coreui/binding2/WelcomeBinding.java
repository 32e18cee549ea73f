/*
 * Binds a collapsing-toolbar welcome screen to a NewsFeedWelcomeViewModel, which supplies two
 * click listeners: one for the title view and one for the action button. The toolbar views are
 * only exposed through WelcomeToolbarBindingBase. setWelcome sets bit 0x1 and invalidateAll sets
 * 0x2, and executeBindings reinstalls both listeners whenever either bit is set.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class WelcomeBinding extends com.belnoro.coreui.binding2.WelcomeToolbarBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
    }
    @NonNull
    private final Button actionButton;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    private final TextView titleView;
    private long mDirtyFlags = -1L;

    public WelcomeBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: 0 coordinator root, 1 titleView, 2 actionButton, 3 toolbar, 4 collapsing
        // toolbar, 5 content layout; the base receives slots 4, 5 and 3 in its own parameter
        // order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private WelcomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (CollapsingToolbarLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (Toolbar) bindings[3]
        );
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags are cleared only for slots 0 to 2; the id-mapped views in slots 3 to 5 are left as
        // they are.
        this.coordinator.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.actionButton = (Button) bindings[2];
        this.actionButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: the only mask used is 0x3, which already
                // includes 0x2.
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
    public void setWelcome(@Nullable com.belnoro.coreui.feature.newsfeed.welcome.NewsFeedWelcomeViewModel welcome)
    {
        this.welcomeItem = welcome;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.viewModel);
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
        com.belnoro.coreui.feature.newsfeed.welcome.NewsFeedWelcomeViewModel welcome = this.welcomeItem;
        android.view.View.OnClickListener titleViewAndroidInterfaceOnClickListener = null;
        android.view.View.OnClickListener actionButtonAndroidInterfaceOnClickListener = null;

        // Both listeners stay null unless a relevant bit is set and the view model is present; the
        // title view gets the feed listener and the button gets the home listener.
        if ((dirtyFlags & 0x3L) != 0 && welcome != null) {
            actionButtonAndroidInterfaceOnClickListener = welcome.getHomeClickListener();
            titleViewAndroidInterfaceOnClickListener = welcome.getFeedClickListener();
        }

        // Both listeners are applied together, so a null view model clears both at once.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setOnClickListener(titleViewAndroidInterfaceOnClickListener);
            this.actionButton.setOnClickListener(actionButtonAndroidInterfaceOnClickListener);
        }
    }
}
