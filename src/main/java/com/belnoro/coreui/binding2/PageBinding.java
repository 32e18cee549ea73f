package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.BR;
import com.belnoro.coreui.R;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.coreui.dialog.list.TitleViewModel;

/**
 * Dirty bits: 1 = hasTitle observable, 2 = title observable, 4 = viewModel replaced, 8 = full
 * rebind.
 */
public class PageBinding extends RecyclerListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without expressions, mapped to their slots in the bindings array: header at 2,
        // recycler at 3; slots 0 and 1 are the root frame and title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    /**
     * The initial -1 is replaced by 8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 2, (TextView) bindings[1], (RecyclerView) bindings[3],
                (LinearLayout) bindings[2], (FrameLayout) bindings[0]);
        titleView.setTag(null);
        contentFrame.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeStateObservable(ObservableBoolean stateObservable, int fieldId) {

        // Only a whole-object change marks the binding dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextObservable(ObservableField<String> textObservable, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Bit 8 alone is enough, since every mask tested in executeBindings (0xf, 0xd, 0xe)
            // includes it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Local field 0 is the hasTitle observable and 1 is the title observable, matching the
        // updateRegistration slots in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeStateObservable((ObservableBoolean) object,
                        fieldId);
            case 1:
                return onChangeTextObservable((ObservableField<String>) object,
                        fieldId);
        }
        return false;
    }

    /**
     * Bit 4 hits both 0xd and 0xe, so both observables are re-read from the new model.
     */
    @Override
    public void setViewModel(TitleViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets changes during binding set bits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        TitleViewModel viewModel = this.mViewModel;

        boolean visible = false;

        boolean stateObservableF = false;

        String textObservableF = null;

        if ((dirtyFlags & 0xfL) != 0L) {


            // 0xd = 8|4|1: hasTitle is re-read on a view-model change, a change of that
            // observable, or a full rebind.
            if ((dirtyFlags & 0xdL) != 0L) {


                ObservableBoolean stateObservable = null;
                if (viewModel != null) {

                    stateObservable = viewModel.getHasTitle();
                }

                // Registering null, when there is no view model, drops the slot 0 listener, so an
                // old model no longer marks this binding dirty.
                updateRegistration(0, stateObservable);

                if (stateObservable != null) {

                    stateObservableF = stateObservable.get();
                }
            }
            // 0xe = 8|4|2: the title is re-read on a view-model change, a title change, or a full
            // rebind.
            if ((dirtyFlags & 0xeL) != 0L) {


                ObservableField<String> textObservable = null;
                if (viewModel != null) {

                    textObservable = viewModel.getTitle();
                }

                updateRegistration(1, textObservable);

                if (textObservable != null) {

                    textObservableF = textObservable.get();
                }
            }

            // With no view model or no observable, visible stays false and the title is hidden.
            visible = stateObservableF;

        }

        // Same masks as above, so each view is written only when its value was recomputed.
        if ((dirtyFlags & 0xeL) != 0L) {

            TextViewBindingAdapter.setText(titleView, textObservableF);
        }
        if ((dirtyFlags & 0xdL) != 0L) {

            ViewBindings2.setVisibleOrGone(titleView, visible);
        }
    }
}
