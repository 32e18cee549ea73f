package com.belnoro.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnoro.coreui.binding.OnPositionListener;
import com.belnoro.coreui.binding.RecyclerViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.market.BindingVariables;
import com.belnoro.market.feature.mydeals.list.MyDealsViewModel;

public class MyDealsListBindingImpl extends MyDealsListBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Sized to match the 4 slots passed to mapBindings. The partial_screen_state include fills
        // slot 3 inside the view at index 0.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"partial_screen_state"}, new int[]{3}, new int[]{com.belnoro.coreui.LayoutIds.partialScreenState});
        viewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    // Last values handed to the recycler view, so they can be replaced on the next binding pass
    private OnPositionListener adapter;
    private RecyclerView.OnScrollListener itemDecoration;

    // Bit flags marking which bindings must be re-evaluated
    private long dirtyFlags = -1L;

    public MyDealsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private MyDealsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // Two observable slots: 0 is the included screenState binding, 1 is the refreshing
        // boolean.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (BaseEmailBinding) bindings[3]
        );
        this.recyclerView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        // Makes the included binding report its changes to this one through slot 0.
        setContainedBinding(screenState);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeScreenState(
            BaseEmailBinding ViewDataBinding, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshing(
            androidx.databinding.ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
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
        // Pending if either this binding or the included screen state binding still has work.
        return screenState.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 screenState, 0x2 refreshing, 0x4 viewModel, 0x8 full rebind. The included
            // binding is invalidated too, so a full rebind redraws both.
            dirtyFlags = 0x8L;
        }
        screenState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScreenState((BaseEmailBinding) object, fieldId);
            case 1 :
                return onChangeRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(MyDealsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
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
        OnPositionListener viewModelGetAdapter = null;
        RecyclerView.OnScrollListener viewModelGetItemDecoration = null;
        SwipeRefreshLayout.OnRefreshListener viewModelGetOnRefreshListener = null;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        boolean viewModelRefreshingGet = false;

        // 0xe means refreshing, viewModel or full rebind. A screenState change alone (0x1) skips
        // this block and only runs the included binding.
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xc means view model set or full rebind. The position and scroll listeners are
            // re-read only then.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPagingListener()
                    viewModelGetAdapter = viewModel.getPagingListener();
                    // read viewModel.getRecyclerScrollListener()
                    viewModelGetItemDecoration = viewModel.getRecyclerScrollListener();
                }
            }
            // Re-read even when only refreshing changed, because bindSwipeRefresh takes the
            // listener and the flag together.
            if (viewModel != null) {
                // read viewModel::getOnRefreshListener
                viewModelGetOnRefreshListener = viewModel.getOnRefreshListener();
            }
            if (viewModel != null) {
                // read viewModel.refreshing
                viewModelRefreshing = viewModel.getRefreshing();
            }
            updateRegistration(1, viewModelRefreshing);


            if (viewModelRefreshing != null) {
                // read viewModel.refreshing.get()
                viewModelRefreshingGet = viewModelRefreshing.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The previous listeners are passed with the new ones so they can be detached. A null
            // view model passes null as the new values.
            RecyclerViewBindings.bindScrollPositionListener(this.recyclerView, this.adapter, viewModelGetAdapter);
            RecyclerViewBindings.replaceScrollListener(this.recyclerView, this.itemDecoration, viewModelGetItemDecoration);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindings.bindSwipeRefresh(this.swipeRefresh, viewModelGetOnRefreshListener, viewModelRefreshingGet);
        }
        // Stored only after binding, so the next pass replaces exactly the listeners attached
        // here.
        if ((dirtyFlags & 0xcL) != 0) {
            this.adapter = viewModelGetAdapter;
            this.itemDecoration = viewModelGetItemDecoration;
        }
        // Runs the included binding after this binding's own views on every pass, even when no bit
        // of this binding is set.
        executeBindingsOn(this.screenState);
    }
}
