/*
 * Binds a detail layout of buttons, icons and labels to an EmptyLoginViewModel through a 12-bit
 * dirty mask. Each of ten observable fields owns one low bit, where local field i sets 1 << i. Bit
 * 0x400 marks a new view model and bit 0x800 a full invalidation. Setters and observable change
 * callbacks only set bits and request a rebind. executeBindings later snapshots the mask, re-reads
 * just the groups whose own bit or either high bit is set, re-registers their observables and
 * pushes the values into the views.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

/**
 * FragmentDetailBinding supplies the view fields and mViewModel used here; this class adds the
 * mask, the change routing and the view updates.
 */
public class DetailsBindingImpl extends FragmentDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two barrier ids to slots 7 and 8 of the array returned by mapBindings, and the
     * private constructor casts those slots to Barrier.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.belnoro.coreui.ResourceIdsMain.barrierEnd, 7);
        sViewsWithIds.put(com.belnoro.coreui.ResourceIdsMain.barrierStart, 8);
    }
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x800. It is read and written only under the instance lock,
     * because setters and change callbacks can run apart from the thread executing bindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Only the BR._all notification marks local field 9 (bit 0x200) dirty. Returning true asks the
     * framework for a rebind; any other fieldId is ignored.
     */
    private boolean onChangeBadgeCount(androidx.databinding.ObservableField<java.lang.Integer> BadgeCount, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 is the slot registered for viewModel.query, so bit 0x4 is tested by mask 0xc04
     * and refreshes the primary button's text.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7 is the slot registered for viewModel.iconRes, so bit 0x80 is tested by mask
     * 0xc80 and refreshes the left icon's image.
     */
    private boolean onChangeIconColor(androidx.databinding.ObservableField<java.lang.Integer> IconColor, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5 is the slot registered for viewModel.message, so bit 0x20 is tested by mask
     * 0xc20 and reloads the right icon.
     */
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0 is the slot registered for viewModel.subtitleRes, so bit 0x1 is tested by mask
     * 0xc01 and refreshes the left label.
     */
    private boolean onChangeStatusCode(androidx.databinding.ObservableField<java.lang.Integer> StatusCode, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 is the slot registered for viewModel.loading, so bit 0x10 is tested by mask
     * 0xc10 and refreshes the root layout's visibility.
     */
    private boolean onChangeExpanded(ObservableBoolean Expanded, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8 is the slot registered for viewModel.showDialog, so bit 0x100 is tested by
     * mask 0xd00 and refreshes the primary button's visibility.
     */
    private boolean onChangeEnabled(androidx.databinding.ObservableField<java.lang.Boolean> Enabled, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 is the slot registered for viewModel.messageEmpty, so bit 0x8 is tested by
     * mask 0xc08 and refreshes the visibility of both icons together.
     */
    private boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is the slot registered for viewModel.loggedIn, so bit 0x2 is tested by mask
     * 0xc02 and refreshes the secondary button's visibility.
     */
    private boolean onChangeVisible(androidx.databinding.ObservableField<java.lang.Boolean> Visible, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 is the slot registered for viewModel.titleRes, so bit 0x40 is tested by mask
     * 0xc40 and refreshes the right label.
     */
    private boolean onChangeOrder(androidx.databinding.ObservableField<java.lang.Integer> Order, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Locates nine views in root, slots 0 to 8, and hands the resulting array to the private
     * constructor.
     */
    public DetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local field slots are reserved, one for each updateRegistration index 0 to 9 used in
        // executeBindings. Slot 0 is the ConstraintLayout root, and slots 7 and 8 are the barriers
        // mapped by id.
        super(bindingComponent, root, 10
            , (Barrier) bindings[8]
            , (Barrier) bindings[7]
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the tags on each mapped view once mapBindings has located it.
        this.mButtonPrimary.setTag(null);
        this.mButtonSecondary.setTag(null);
        this.mIconLeft.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mLabelLeft.setTag(null);
        this.mIconRight.setTag(null);
        this.mLabelRight.setTag(null);
        // Attaches this binding to root so it can be found from the view, then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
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
        // Replaces the mask rather than OR-ing into it. 0x800 alone is enough, because every group
        // mask in executeBindings includes it, so all ten groups, both click listeners and every
        // view are refreshed.
        synchronized (this) {
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot index given to updateRegistration. An index outside 0 to 9 returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusCode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeExpanded((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeOrder((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeIconColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeBadgeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }


    @Override
    public void setViewModel(com.belnoro.coreui.emptylogin.EmptyLoginViewModel ViewModel) {
        // Bit 0x400 makes every group re-read from the new model and re-register its observables,
        // which moves each slot's listener off the old model's fields. BR.viewModel is then
        // announced to anyone observing this binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes the mask and clears it under one lock. A change that lands while the views are
        // being updated therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults remain when the view model or an observable is null: null for objects and
        // false for the two primitive booleans, and the view helpers receive them as they are.
        androidx.databinding.ObservableBoolean viewModelMessageEmpty = null;
        boolean viewModelMessageEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSubtitleRes = null;
        java.lang.Integer viewModelSubtitleResGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGet = null;
        android.view.View.OnClickListener viewModelLoginClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuery = null;
        java.lang.String viewModelQueryGet = null;
        com.belnoro.coreui.emptylogin.EmptyLoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoggedIn = null;
        java.lang.Boolean viewModelLoggedInGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowDialog = null;
        java.lang.Boolean viewModelShowDialogGet = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelMessageEmptyNot = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelButtonRes = null;
        java.lang.Integer viewModelButtonResGet = null;
        android.view.View.OnClickListener viewModelRetryClickListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTitleRes = null;
        java.lang.Integer viewModelTitleResGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIconRes = null;
        java.lang.Integer viewModelIconResGet = null;

        // Covers all 12 bits; a zero mask skips every read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each group mask is the field's own bit plus 0xc00. For example, a change to loading
            // alone leaves mask 0x10: 0x10 & 0xc10 is non-zero, so only that group runs, while
            // 0x10 & 0xc01 is zero and subtitleRes is not re-read.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read viewModel.subtitleRes
                    viewModelSubtitleRes = (viewModel != null) ? viewModel.getSubtitleRes() : null;
                    // Keeps slot 0 listening to whichever observable the model returns now, or to
                    // none when it returns null.
                    updateRegistration(0, viewModelSubtitleRes);
                if (viewModelSubtitleRes != null) {
                        // read viewModel.subtitleRes.get()
                        viewModelSubtitleResGet = viewModelSubtitleRes.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    // read viewModel.loggedIn
                    viewModelLoggedIn = (viewModel != null) ? viewModel.getLoggedIn() : null;

                    updateRegistration(1, viewModelLoggedIn);


                    // read viewModel.loggedIn.get()
                    viewModelLoggedInGet = (viewModelLoggedIn != null) ? viewModelLoggedIn.get() : null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    // read viewModel.query
                    viewModelQuery = (viewModel != null) ? viewModel.getQuery() : null;
                    updateRegistration(2, viewModelQuery);
                if (viewModelQuery != null) {
                        // read viewModel.query.get()
                        viewModelQueryGet = viewModelQuery.get();

                }
            }
            // The listeners are plain values rather than observables, so they are re-read only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {


                    // read viewModel.retryClickListener
                    viewModelRetryClickListener = (viewModel != null) ? viewModel.getRetryClickListener() : null;


                    // read viewModel.loginClickListener
                    viewModelLoginClickListener = (viewModel != null) ? viewModel.getLoginClickListener() : null;
            }
            // The negation is computed once, so the left and right icons always get opposite
            // values. A null model or observable yields false for the left icon and true for the
            // right.
            if ((dirtyFlags & 0xc08L) != 0) {


                    // read viewModel.messageEmpty
                    viewModelMessageEmpty = (viewModel != null) ? viewModel.getMessageEmpty() : null;
                    updateRegistration(3, viewModelMessageEmpty);


                    // read viewModel.messageEmpty.get()
                    viewModelMessageEmptyGet = (viewModelMessageEmpty != null) ? viewModelMessageEmpty.get() : false;


                    // read !viewModel.messageEmpty.get()
                    viewModelMessageEmptyNot = !viewModelMessageEmptyGet;
            }
            if ((dirtyFlags & 0xc10L) != 0) {


                    // read viewModel.loading
                    viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
                    updateRegistration(4, viewModelLoading);


                    // read viewModel.loading.get()
                    viewModelLoadingGet = (viewModelLoading != null) ? viewModelLoading.get() : false;
            }
            if ((dirtyFlags & 0xc20L) != 0) {


                    // read viewModel.message
                    viewModelMessage = (viewModel != null) ? viewModel.getMessage() : null;
                    updateRegistration(5, viewModelMessage);


                    // read viewModel.message.get()
                    viewModelMessageGet = (viewModelMessage != null) ? viewModelMessage.get() : null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    // read viewModel.titleRes
                    viewModelTitleRes = (viewModel != null) ? viewModel.getTitleRes() : null;
                    updateRegistration(6, viewModelTitleRes);
                if (viewModelTitleRes != null) {
                        // read viewModel.titleRes.get()
                        viewModelTitleResGet = viewModelTitleRes.get();

                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    // read viewModel.iconRes
                    viewModelIconRes = (viewModel != null) ? viewModel.getIconRes() : null;
                    updateRegistration(7, viewModelIconRes);
                if (viewModelIconRes != null) {
                        // read viewModel.iconRes.get()
                        viewModelIconResGet = viewModelIconRes.get();

                }
            }
            // Mask 0xd00 is bit 0x100 plus 0xc00.
            if ((dirtyFlags & 0xd00L) != 0) {
                    // read viewModel.showDialog
                    viewModelShowDialog = (viewModel != null) ? viewModel.getShowDialog() : null;
                    updateRegistration(8, viewModelShowDialog);
                if (viewModelShowDialog != null) {
                        // read viewModel.showDialog.get()
                        viewModelShowDialogGet = viewModelShowDialog.get();

                }
            }
            // Mask 0xe00 is bit 0x200 plus 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {
                    // read viewModel.buttonRes
                    viewModelButtonRes = (viewModel != null) ? viewModel.getButtonRes() : null;
                    updateRegistration(9, viewModelButtonRes);
                if (viewModelButtonRes != null) {
                        // read viewModel.buttonRes.get()
                        viewModelButtonResGet = viewModelButtonRes.get();

                }
            }
        }

        // The view updates reuse the same masks as the reads, so each view is touched only when
        // its value was re-read above. Otherwise its local would still hold the null or false
        // default and overwrite the shown state.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.mButtonPrimary.setOnClickListener(viewModelRetryClickListener);
            this.mButtonSecondary.setOnClickListener(viewModelLoginClickListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mButtonPrimary, viewModelQueryGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            com.belnoro.coreui.binding.ViewBindings2.setVisible(this.mButtonPrimary, viewModelShowDialogGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            com.belnoro.coreui.binding.ViewBindings2.setVisible(this.mButtonSecondary, viewModelLoggedInGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            com.belnoro.coreui.binding.ViewBindings2.setVisible(this.mIconLeft, viewModelMessageEmptyGet);
            com.belnoro.coreui.binding.ViewBindings2.setVisible(this.mIconRight, viewModelMessageEmptyNot);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            com.belnoro.coreui.binding.ImageViewBindings.setImageRes(this.mIconLeft, viewModelIconResGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // The button resource is applied as the root layout's background, not to a button.
            com.belnoro.coreui.binding.ViewBindings2.setBackgroundRes(this.rootLayout, viewModelButtonResGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            com.belnoro.coreui.binding.ViewBindings2.setVisible(this.rootLayout, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            com.belnoro.coreui.binding.TextViewBindings.setTextRes(this.mLabelLeft, viewModelSubtitleResGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // The message string is handed to loadImage for the right icon, while the left icon's
            // image comes from iconRes at the earlier step.
            com.belnoro.coreui.binding.ImageViewBindings.loadImage(this.mIconRight, viewModelMessageGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            com.belnoro.coreui.binding.TextViewBindings.setTextRes(this.mLabelRight, viewModelTitleResGet);
        }
    }
}
