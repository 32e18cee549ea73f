package com.belnoro.map.delegate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.map.delegate.MapDelegateBrIds;
import com.belnoro.map.delegate.di.MapStateViewModel;

/**
 * Drives four views from MapStateViewModel's observable fields. mDirtyFlags bits: 0x1 message, 0x2
 * installed, 0x4 failed, 0x8 loading, 0x10 view model replaced, 0x20 full invalidate; 0x40 to
 * 0x200 are set only locally inside executeBindings.
 */
public class PartialMapLoadingBindingImpl extends PartialMapLoadingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mOldDboundView0;
    @NonNull
    private final ImageView mOldDboundView1;
    @NonNull
    private final LinearLayout mOldDboundView2;
    @NonNull
    private final android.widget.ProgressBar mOldDboundView3;

    public PartialMapLoadingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns exactly 4 views, indexed as the constructor below
        // reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartialMapLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            );
        this.mOldDboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared once the views are captured; from here on the views are reached through
        // these fields.
        this.mOldDboundView0.setTag(null);
        this.mOldDboundView1 = (ImageView) bindings[1];
        this.mOldDboundView1.setTag(null);
        this.mOldDboundView2 = (LinearLayout) bindings[2];
        this.mOldDboundView2.setTag(null);
        this.mOldDboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mOldDboundView3.setTag(null);
        setRootTag(root);
        // Sets the 0x20 bit, replacing the -1 initial value, so the first executeBindings reads
        // every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 lies inside every section mask (0x31, 0x32, 0x34, 0x38, 0x3e), so every binding
            // is refreshed.
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 message, 1 installed, 2 failed,
        // 3 loading. Unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onMessageChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onInstalledChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onFailedChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onMessageChanged(ObservableField<String> viewModelMessage, int fieldId) {
        // Only the all-properties id marks the field dirty; any other id returns false and leaves
        // the flags alone.
        if (fieldId == MapDelegateBrIds.brAll) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onInstalledChanged(ObservableField<Boolean> viewModelInstalled, int fieldId) {
        if (fieldId == MapDelegateBrIds.brAll) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFailedChanged(ObservableField<Boolean> viewModelFailed, int fieldId) {
        if (fieldId == MapDelegateBrIds.brAll) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(ObservableField<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == MapDelegateBrIds.brAll) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MapStateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(MapDelegateBrIds.brLoading);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock, so changes arriving during binding set fresh
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInstalled = null;
        java.lang.Boolean viewModelLoadingGet = null;
        boolean notViewModelLoading = false;
        java.lang.Boolean viewModelFailedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        boolean notViewModelLoadingNotInstalled = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        com.belnoro.map.delegate.di.MapStateViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelInstalledGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFailed = null;
        boolean notViewModelFailed = false;
        boolean viewModelFailedViewVISIBLEViewGONE = false;


        // 0x3f covers all six input bits; the derived sections below depend on bits set inside
        // this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is message, view model or full invalidate. Example: if only loading changed,
            // flags are 0x08, so the message is neither read nor reloaded.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Registering again on every read moves the listener to the current field
                    // instance, or drops it when the field is null.
                    updateRegistration(0, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.installed
                        viewModelInstalled = viewModel.getInstalled();
                    }
                    updateRegistration(1, viewModelInstalled);


                    if (viewModelInstalled != null) {
                        // read viewModel.installed.get()
                        viewModelInstalledGet = viewModelInstalled.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.failed
                        viewModelFailed = viewModel.getFailed();
                    }
                    updateRegistration(2, viewModelFailed);


                    if (viewModelFailed != null) {
                        // read viewModel.failed.get()
                        viewModelFailedGet = viewModelFailed.get();
                    }
            }
            // Loading feeds root visibility, which also depends on installed and failed, hence the
            // wider 0x3e mask.
            if ((dirtyFlags & 0x3eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(3, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get())
                    notViewModelLoading = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
                    // 0x200 means installed must still be read; 0x100 means loading already
                    // decided visibility, so installed is skipped.
                    if((dirtyFlags & 0x3eL) != 0) {
                        if(notViewModelLoading) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
            }
        }

        // Reached only when not loading; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.installed
                    viewModelInstalled = viewModel.getInstalled();
                }
                updateRegistration(1, viewModelInstalled);


                if (viewModelInstalled != null) {
                    // read viewModel.installed.get()
                    viewModelInstalledGet = viewModelInstalled.get();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.installed.get())
                notViewModelLoadingNotInstalled = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelInstalledGet);
        }
        if ((dirtyFlags & 0x3eL) != 0) {

                // True only when neither loading nor installed; then 0x80 requests a read of
                // failed, otherwise 0x40 skips it.
                notViewModelLoadingNotInstalled = notViewModelLoading && notViewModelLoadingNotInstalled;
                if((dirtyFlags & 0x3eL) != 0) {
                    if(notViewModelLoadingNotInstalled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.failed
                    viewModelFailed = viewModel.getFailed();
                }
                updateRegistration(2, viewModelFailed);


                if (viewModelFailed != null) {
                    // read viewModel.failed.get()
                    viewModelFailedGet = viewModelFailed.get();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.failed.get())
                notViewModelFailed = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelFailedGet);
        }
        // When failed was skipped, notViewModelFailed stays false, so the root is shown.
        if ((dirtyFlags & 0x3eL) != 0) {

                // true unless the view model is neither loading, installed nor failed
                viewModelFailedViewVISIBLEViewGONE = !(notViewModelLoadingNotInstalled && notViewModelFailed);
        }
        if ((dirtyFlags & 0x3eL) != 0) {

            ViewBindings.setVisible(this.mOldDboundView0, viewModelFailedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The image view's visibility follows loading, and its image source is the message
            // below.
            ViewBindings.setVisible(this.mOldDboundView1, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ImageViewBindings.loadImageWithCorners(this.mOldDboundView1, viewModelMessageGet, false, false, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindings.setVisible(this.mOldDboundView2, viewModelInstalledGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindings.setVisible(this.mOldDboundView3, viewModelFailedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
