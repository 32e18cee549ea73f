/*
 * Binds a screen with a toolbar, a list and a title text to a NoShowViewModel, showing the view
 * model's observable greeting in the title text. Dirty bit 0x1 is a greeting change, 0x2 a new
 * view model and 0x4 a full invalidate. The setters and the field-change callback set bits and
 * request a rebind. executeBindings takes and clears the bits under the lock before writing the
 * text.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.feature.newsfeed.noshow.common.NoShowViewModel;

public class NoShowBinding2 extends NoShowListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar and the list carry ids rather than binding tags, so mapBindings finds them
        // by id and puts them in slots 2 and 3. They are passed to the superclass and never
        // re-tagged.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    @NonNull
    private final android.widget.TextView titleText;

    public NoShowBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NoShowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means only the greeting observable is tracked, under local id
        // 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 4L;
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
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> NoShowViewModelTitle, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField sends from set(), marks the
        // greeting dirty.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(NoShowViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelGreeting = null;
        com.belnoro.feature.newsfeed.noshow.common.NoShowViewModel viewModel = this.viewModel;
        java.lang.String viewModelGreetingGet = null;

        // Mask 0x7 covers every bit, so any change re-reads the greeting. For example, a new view
        // model sets 0x2, the greeting is read again and the registration moves to the new
        // observable.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.greeting
                        viewModelGreeting = viewModel.getGreeting();
                    }
                    // With a null view model or a null greeting this registers null, dropping the
                    // old registration, and the title text is set to null.
                    updateRegistration(0, viewModelGreeting);


                    if (viewModelGreeting != null) {
                        // read viewModel.greeting.get()
                        viewModelGreetingGet = viewModelGreeting.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelGreetingGet);
        }
    }
}
