/*
 * Binds a view model's title and html observable fields to a toolbar and a text view inside a
 * coordinator layout root. Construction maps the three views, clears their tags and marks
 * everything dirty. setViewModel, field-change callbacks and invalidateAll each set bits in a
 * shared dirty mask and request a rebind. executeBindings then takes and clears that mask under
 * the lock, re-reads only the observables whose bits are set, re-registers listeners on them, and
 * pushes their values into the views.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public class ToolbarTitleBinding extends TextToolbarBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id lookup table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final CoordinatorLayout mRoot;

    public ToolbarTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views; the private constructor reads index 0 as the root, 1 as
        // the toolbar and 2 as the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding listens to, matching localFieldId 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.titleText.setTag(null);
        this.mRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x8, which lies in both masks 0xd and 0xe, so the first
        // executeBindings fills both views.
        invalidateAll();
    }
    /**
     * Bits: 0x1 title field changed, 0x2 html field changed, 0x4 view model replaced, 0x8 full
     * invalidation; always read and written under synchronized(this).
     */
    private long mDirtyFlags = -1L;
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
            // Assigned rather than ORed, because 8 alone already reaches every branch in
            // executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for title, 1 for html.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the field dirty; returning true tells the
        // framework a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.belnoro.feature.statics.text.StaticHtmlTextViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the view model property, then schedules the rebind that applies
        // bit 0x4.
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle = null;
        com.belnoro.feature.statics.text.StaticHtmlTextViewModel viewModel = this.viewModel;
        java.lang.String ViewModelTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so the title is re-read when its field changed, the model
            // changed or all was invalidated; flags of 0x2 alone skip this branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        ViewModelTitle = viewModel.getTitle();
                    }
                    // Runs even with null, so a listener on an earlier model's field is dropped
                    // when that field is gone.
                    updateRegistration(0, ViewModelTitle);


                    if (ViewModelTitle != null) {
                        // read viewModel.title.get()
                        ViewModelTitleGet = ViewModelTitle.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8, the same rule for the html field.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.html
                        ViewModelSubtitle = viewModel.getHtml();
                    }
                    updateRegistration(1, ViewModelSubtitle);


                    if (ViewModelSubtitle != null) {
                        // read viewModel.html.get()
                        ViewModelSubtitleGet = ViewModelSubtitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The html value, null when the model or field is null, goes to the text view; the
            // title goes to the toolbar below.
            com.belnoro.coreui.binding.TextViewBindings.setHtml(this.titleText, ViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbar.setTitle(ViewModelTitleGet);
        }
    }
}
