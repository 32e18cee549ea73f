package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.BR;
import com.belnoro.coreui.ResourceIdsMain;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.coreui.feature.profile.city.SelectCityViewModel;

/**
 * Dirty bits: 0x1 loading observable, 0x2 view model, 0x4 full invalidate.
 */
public class ProfileMenuBinding extends ProfileListBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    public ProfileMenuBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // 6 slots: 0 root layout, 1 container, 2 footer text, 3 divider, 4 list, 5 progress bar.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
        );
    }

    private ProfileMenuBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // One observable slot, which holds the loading field.
        super(
                bindingComponent,
                root,
                1,
                (View) bindings[3],
                (RecyclerView) bindings[4],
                (FrameLayout) bindings[1],
                (ProgressBar) bindings[5],
                (TextView) bindings[2]
        );
        container.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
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
        synchronized (this) {
            // 4 is the invalidate bit. Mask 7 in executeBindings contains it, so everything is
            // rebound.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                return this.onChangeEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEnabled(
            @NonNull ObservableField<Boolean> observableField,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SelectCityViewModel profileCityViewModel) {
        this.viewModel = profileCityViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectCityViewModel viewModel = this.viewModel;
        Boolean loading = null;
        // 7 covers all three bits, so any change re-reads loading and re-registers slot 0.
        if ((dirtyFlags & 7) != 0) {
            ObservableField<Boolean> loadingObservable = null;
            if (viewModel != null) {
                loadingObservable = viewModel.getLoading();
            }
            // Re-registering follows a replaced view model, and drops the listener when there is
            // none.
            updateRegistration(0, loadingObservable);
            if (loadingObservable != null) {
                loading = loadingObservable.get();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // The container's visibility follows loading. Without a view model, loading stays
            // null.
            ViewBindings2.setVisibleOrGone(this.container, loading);
        }
    }

    static {
        // No included layouts. The four views without binding tags are found by ID at the indexes
        // given.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdsMain.footer_text, 2);
        sViewsWithIds.put(ResourceIdsMain.divider, 3);
        sViewsWithIds.put(ResourceIdsMain.recycler_view, 4);
        sViewsWithIds.put(ResourceIdsMain.progress_bar, 5);
    }
}
