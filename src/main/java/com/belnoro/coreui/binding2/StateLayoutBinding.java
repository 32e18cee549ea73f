/*
 * Drives an error and loading state layout from an ErrorLoadingViewModel. Seven slots each set one
 * bit of mDirtyFlags when they change, and executeBindings rereads only the flagged fields. The
 * loading and errorVisible values decide whether errorFrame and contentFrame are shown, while the
 * message, detailMessage, iconRes, retryable and retry listener values are forwarded to the
 * included loadingButton binding. Bit 0x80 marks a new view model and 0x100 a full invalidation,
 * and every read mask contains both. executeBindings also adds two local-only bits, 0x200 and
 * 0x400, to record which errorVisible branch was taken.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belnoro.coreui.BR;
import com.belnoro.coreui.LayoutIds;
import com.belnoro.coreui.ResourceIdsMain;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.coreui.errorloading.ErrorLoadingViewModel;

/**
 * The superclass holds loadingButton and the progress bar; this class adds the two frames.
 */
public class StateLayoutBinding extends LoadingButtonBinding {

    /**
     * Four slots: partial_error is included under root 0 at index 2, and the progress bar at index
     * 3 is found by its resource id through viewsWithIds rather than by a tag.
     */
    private static final ViewDataBinding.IncludedLayouts partialErrorInclude = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray viewsWithIds;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x100.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout errorFrame;

    @NonNull
    private final FrameLayout contentFrame;


    static {
        partialErrorInclude.setIncludes(0, new String[]{"partial_error"}, new int[]{2}, new int[]{LayoutIds.partial_error});

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIdsMain.progress_bar, 3);
    }

    public StateLayoutBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, partialErrorInclude, viewsWithIds));
    }
    /**
     * Every handler reacts only to BR._all and sets bit 1 << localFieldId. This one serves slot 4,
     * the included binding, and sets 0x10. No read mask includes 0x10, so it only causes a pass
     * that ends by executing loadingButton.
     */
    private boolean onErrorStateChanged(LinearBinding linearBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusTextChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageTextChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 (0x1) is viewModel.loading. executeBindings also rereads errorVisible whenever this
     * bit is set, because the 0x183 mask contains it.
     */
    private boolean onFirstFlagChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondFlagChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdFlagChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work when any own bit is dirty or loadingButton has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets exactly 0x100, which every read mask contains, so a full pass follows; loadingButton is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        loadingButton.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches on the slot number given to updateRegistration. Slot 4 carries the included
     * LinearBinding, and the other slots carry the view model's observables.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstFlagChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onSecondFlagChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onThirdFlagChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onCountChanged((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onErrorStateChanged((LinearBinding) object, fieldId);
            case 5 :
                return onMessageTextChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onStatusTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Forwarded so the included binding observes with the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x80 alone matches every read mask, so the next pass re-registers all six observable
     * slots against the new model.
     */
    @Override
    public void setViewModel(@Nullable ErrorLoadingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The bits are copied and cleared under the lock. dirtyFlags is a local copy, so the 0x200 and
     * 0x400 bits added below never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean retryEnabled = false;
        ObservableBoolean loading = null;
        Integer count = null;
        ErrorLoadingViewModel viewModel = this.mViewModel;
        boolean showContent = false;
        ObservableBoolean errorState = null;
        boolean showError = false;
        boolean showLoading = false;
        String title = null;
        View.OnClickListener clickListener = null;
        String subtitle = null;

        // 0x1ef covers every bit up to 0x100 except 0x10, the included binding's bit.
        if ((dirtyFlags & 0x1efL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            loading = viewModel.getLoading();
                        }
                        updateRegistration(0, loading);

                        if (loading != null) {
                            // read viewModel.loading.get()
                            showLoading = loading.get();
                        }
            }


            // errorVisible is also reread when only loading changed, because 0x183 includes 0x1,
            // so showContent always combines fresh values.
            if ((dirtyFlags & 0x183L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorVisible
                            errorState = viewModel.getErrorVisible();
                        }
                        updateRegistration(1, errorState);

                        if (errorState != null) {
                            // read viewModel.errorVisible.get()
                            showError = errorState.get();
                        }
                // Records the branch taken: 0x400 when an error is shown, 0x200 otherwise. Only
                // 0x200 is acted on, by reading loading below.
                if((dirtyFlags & 0x183L) != 0) {
                    if(showError) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }


            if ((dirtyFlags & 0x184L) != 0) {
                        ObservableBoolean retryable = null;

                        if (viewModel != null) {
                            // read viewModel.retryable
                            retryable = viewModel.getRetryable();
                        }
                        updateRegistration(2, retryable);

                        if (retryable != null) {
                            retryEnabled = retryable.get();
                        }
            }


            if ((dirtyFlags & 0x188L) != 0) {
                        ObservableField<Integer> iconRes = null;

                        if (viewModel != null) {
                            // read viewModel.iconRes
                            iconRes = viewModel.getIconRes();
                        }
                        updateRegistration(3, iconRes);

                        if (iconRes != null) {
                            count = iconRes.get();
                        }
            }


            // The retry listener is not observable, so it refreshes only on a new model or a full
            // invalidation.
            if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.retryClickListener
                            clickListener = viewModel.getRetryClickListener();
                        }
            }


            if ((dirtyFlags & 0x1a0L) != 0) {
                        ObservableField<String> message = null;

                        if (viewModel != null) {
                            // read viewModel.message
                            message = viewModel.getMessage();
                        }
                        updateRegistration(5, message);

                        if (message != null) {
                            subtitle = message.get();
                        }
            }


            if ((dirtyFlags & 0x1c0L) != 0) {
                        ObservableField<String> detailMessage = null;

                        if (viewModel != null) {
                            // read viewModel.detailMessage
                            detailMessage = viewModel.getDetailMessage();
                        }
                        updateRegistration(6, detailMessage);

                        if (detailMessage != null) {
                            title = detailMessage.get();
                        }
            }
        }

        // the loading state is only needed when no error is shown
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    loading = viewModel.getLoading();
                }
            updateRegistration(0, loading);

                if (loading != null) {
                    // read viewModel.loading.get()
                    showLoading = loading.get();
                }
        }
        // Example: if only errorVisible changed to true, dirtyFlags is 0x2|0x400. loading is not
        // read and showLoading stays false, yet showContent is true. If errorVisible is false,
        // 0x200 is set, loading is read, and showContent equals it.
        if((dirtyFlags & 0x183L) != 0) {

                showContent = showError ? true : showLoading;
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.loadingButton.setTitle(title);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.loadingButton.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // count stays null when iconRes or its value is absent, and it is passed on as a boxed
            // Integer.
            this.loadingButton.setCount(count);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.loadingButton.setClickListener(clickListener);
        }
        // Mask 0x182 omits the loading bit, but showError is read under 0x183, which covers 0x182,
        // so the value is always current here.
        if ((dirtyFlags & 0x182L) != 0) {

            this.loadingButton.setVisible(showError);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.loadingButton.setEnabled(retryEnabled);
        }
        // errorFrame follows showContent, so it is shown for either an error or loading.
        if ((dirtyFlags & 0x183L) != 0) {

            ViewBindings2.setVisibleOrGone(this.errorFrame, showContent);
        }
        // The 0x181 mask ensures showLoading was read in the first block of this pass.
        if ((dirtyFlags & 0x181L) != 0) {

            ViewBindings2.setVisibleOrGone(this.contentFrame, showLoading);
        }
        // loadingButton is executed at the end of every pass.
        ViewDataBinding.executeBindingsOn(this.loadingButton);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.errorVisible
        flag 2 (0x4L): viewModel.retryable
        flag 3 (0x8L): viewModel.iconRes
        flag 4 (0x10L): loadingButton
        flag 5 (0x20L): viewModel.message
        flag 6 (0x40L): viewModel.detailMessage
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.errorVisible.get() is false
        flag 10 (0x400L): viewModel.errorVisible.get() is true
    flag mapping end*/
    private StateLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot count of 7 matches localFieldId 0 to 6 in onFieldChange. Indices 2 and 3 are
        // the included binding and the progress bar found by id.
        super(bindingComponent, view, 7
            , (LinearBinding) bindings[2]
            , (ProgressBar) bindings[3]
            );
        // Registered as contained before invalidateAll, which already calls into
        // loadingButton.
        this.setContainedBinding(this.loadingButton);
        // Index 0 is errorFrame and index 1 is contentFrame; clearing their tags removes the
        // layout's binding markers.
        this.errorFrame = (FrameLayout) bindings[0];
        this.errorFrame.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.setRootTag(view);
        // Schedules the first full pass now that every field is assigned.
        invalidateAll();
    }
}
