/*
 * Keeps a view pager's page-change listener in step with a listener held in an observable field of
 * the view model. setViewModel, a change to that field reported through onFieldChange, and
 * invalidateAll each set a dirty bit and request a pass of executeBindings. That pass rereads the
 * field, re-registers it and hands the pager both the previously applied listener and the new one.
 * The listener applied last is kept in a field between passes so it can be removed when replaced.
 */
package com.belnoro.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belnoro.coreui.binding.ViewPagerBindings;
import com.belnoro.market.BindingVariables;
import com.belnoro.market.ViewIds;
import com.belnoro.market.mydeals.MyDealsViewModel;

/**
 * Binds the view pager of a tabbed screen to the page listener exposed by MyDealsViewModel,
 * swapping it whenever the view model or its field changes.
 */
public class TabbedPagerBinding extends TabsPagerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // tabLayout and contentFrame are found by ID into slots 2 and 3; slots 0 and 1 come from
        // tagged views.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(ViewIds.tabLayout, 2);
        viewsWithIds.put(ViewIds.contentFrame, 3);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    // Last listener handed to the pager, so it can be replaced on the next binding pass
    private ViewPager.OnPageChangeListener pagerAdapter;

    // Bit flags marking which bindings must be re-evaluated
    private long dirtyFlags = -1L;

    public TabbedPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private TabbedPagerBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // One observable slot, index 0, holds the page listener field; the bindings array has 4
        // entries for indices 0 to 3.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.viewPager.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Handler for slot 0. It sets bit 0x1 only for whole-field changes (BindingVariables.all).
     */
    private boolean onChangeAdapter(
            androidx.databinding.ObservableField<ViewPager.OnPageChangeListener> ObservableField, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
            // Bit 0x4 marks a full invalidation; like 0x1 and 0x2, it falls inside mask 0x7.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapter((androidx.databinding.ObservableField<ViewPager.OnPageChangeListener>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(MyDealsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyDealsViewModel viewModel = this.viewModel;
        ViewPager.OnPageChangeListener newPagerAdapter = null;
        androidx.databinding.ObservableField<ViewPager.OnPageChangeListener> adapterObservable = null;
        // Every one of the three bits is inside 0x7, so any change rereads everything. A null view
        // model yields a null field and a null listener.
        if ((dirtyFlags & 0x7L) != 0) {
            adapterObservable = viewModel != null ? viewModel.getPageListeners() : null;
            // Registering null drops the previous view model's field, so its changes stop marking
            // this binding dirty.
            updateRegistration(0, adapterObservable);
            newPagerAdapter = adapterObservable != null ? adapterObservable.get() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the listener applied in the last pass together with the new one, so the
            // helper can take the old one off the pager. On the first pass, the old one is null.
            ViewPagerBindings.replaceOnPageChangeListener(this.viewPager,
                    this.pagerAdapter,
                    newPagerAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Stored only after the swap, so the next pass receives this listener as the one to
            // remove.
            this.pagerAdapter = newPagerAdapter;
        }
    }
}
