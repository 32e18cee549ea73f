/*
 * Connects a screen layout with two included layouts to a NewsFeedViewModel through data binding,
 * tracking what changed in a bit mask. The static tables tell mapBindings where the included
 * layouts and the id-only list view sit; the constructor hands the resulting array slots to the
 * superclass and to its own view fields. Changes arrive through onFieldChange, setViewModel and
 * invalidateAll, which only set bits and request a rebind. executeBindings later takes and clears
 * the bits, updates the swipe-refresh view and the included footerView only for parts whose bits
 * are set, then runs the pending bindings of both included bindings.
 */
package com.belnoro.coreui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnoro.coreui.BR;
import com.belnoro.coreui.R;

public class IncludedToolbarScreenBinding extends OptionListBinding {

    /**
     * In the seven-entry binding array, slot 1 includes partial_screen_state at slot 5, and slot 2
     * includes base_red_toolbar at slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps items_list, a view with an id but no binding expressions, to slot 6 of the binding
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"partial_screen_state"}, new int[]{5}, new int[]{R.layout.partial_screen_state});
        sIncludes.setIncludes(2, new String[]{"base_red_toolbar"}, new int[]{4}, new int[]{R.layout.base_red_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.items_list, 6);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * One bit per source: 0x1 local field 0, 0x2 the toolbar listener field, 0x4 local field 2,
     * 0x8 the refreshing flag, 0x10 the view model and 0x20 a full refresh. Starting at -1 marks
     * everything dirty until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public IncludedToolbarScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a seven-entry array using sIncludes and sViewsWithIds;
        // the private constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IncludedToolbarScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of observable slots, matching the four cases of onFieldChange and the
        // slot ids given to updateRegistration.
        super(bindingComponent, root, 4
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (BaseEmailBinding) bindings[5]
                , (ToolbarBaseBinding) bindings[4]
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, leaving the view's tag free
        // once binding is set up.
        this.frameLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.appBarLayout.setTag(null);
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.swipeRefresh.setTag(null);
        // Marks both included bindings as contained in this one before invalidateAll below
        // forwards to them.
        setContainedBinding(this.partialScreen);
        setContainedBinding(this.footerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, yet every mask tested in executeBindings includes 0x20, so the
            // next pass re-evaluates all expressions, including the title, which nothing but this
            // bit sets.
            dirtyFlags = 0x20L;
        }
        // The included bindings are invalidated as well, so a full refresh also redraws their
        // content.
        footerView.invalidateAll();
        partialScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock, then asks each included binding, so
        // pending work in either child also counts.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (partialScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 3 is the refreshing
        // ObservableBoolean and slot 1 the toolbar listener field. Returning false schedules no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItemModel((ToolbarBaseBinding) object, fieldId);
            case 1:
                return onChangeToolbarTitle((androidx.databinding.ObservableField<androidx.appcompat.widget.Toolbar.OnMenuItemClickListener>) object, fieldId);
            case 2:
                return onChangeStateModel((BaseEmailBinding) object, fieldId);
            case 3:
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemModel(ToolbarBaseBinding ItemModel, int fieldId) {
        // Only a change reported for the whole object (BR._all) sets the bit; any other field id
        // is ignored and returns false. The same rule holds in the three handlers below.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarTitle(androidx.databinding.ObservableField<androidx.appcompat.widget.Toolbar.OnMenuItemClickListener> ToolbarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateModel(BaseEmailBinding StateModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.belnoro.coreui.feed.NewsFeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is part of both the 0x38 and 0x32 masks, so a new view model causes the refresh
            // pair and the toolbar listener to be read again.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving while this pass
        // runs sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean LoadingGet = false;
        androidx.databinding.ObservableField<androidx.appcompat.widget.Toolbar.OnMenuItemClickListener> viewModelToolbarListener = null;
        com.belnoro.coreui.feed.NewsFeedViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        androidx.appcompat.widget.Toolbar.OnMenuItemClickListener ToolbarTitleGet = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelSwipeRefreshListener = null;

        // 0x3a is the union of the two masks below. Example: a refreshing change sets 0x8, which
        // matches 0x38 but not 0x32, so only the swipe listener and refreshing value are read and
        // bound again; the toolbar listener is left alone.
        if ((dirtyFlags & 0x3aL) != 0) {


            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::swipeRefreshListener
                        viewModelSwipeRefreshListener = viewModel.getSwipeRefreshListener();
                        // read viewModel::refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    // Registers the current refreshing observable in slot 3, replacing any earlier
                    // one, so its later changes come back to onFieldChange as local field 3.
                    updateRegistration(3, viewModelRefreshing);


                // With no view model or no observable, LoadingGet stays false and the listener
                // stays null when passed to bindSwipeRefresh.
                if (viewModelRefreshing != null) {
                    // read viewModel::refreshing.get()
                    LoadingGet = viewModelRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel::toolbarListener
                        viewModelToolbarListener = viewModel.getToolbarListener();
                    }
                    // Slot 1 must match case 1 of onFieldChange, so a later set() on this field
                    // marks bit 0x2 and rebinds the listener.
                    updateRegistration(1, viewModelToolbarListener);


                if (viewModelToolbarListener != null) {
                    // read viewModel::toolbarListener.get()
                    ToolbarTitleGet = viewModelToolbarListener.get();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.belnoro.coreui.binding.ViewBindings.bindSwipeRefresh(this.swipeRefresh, viewModelSwipeRefreshListener, LoadingGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives null when there is no view model or the field holds no listener.
            this.footerView.setNavigationListener(ToolbarTitleGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on the full-refresh bit, because the title comes from a string resource and
            // no observable changes it.
            this.footerView.setTitle(getRoot().getResources().getString(R.string.screen_title));
        }
        // Runs the included bindings' pending work in this same pass, after values have been
        // pushed into footerView above.
        executeBindingsOn(this.footerView);
        executeBindingsOn(this.partialScreen);
    }
}
