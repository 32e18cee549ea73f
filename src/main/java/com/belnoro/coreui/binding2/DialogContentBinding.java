/*
 * Binds a BaseDialogViewModel to a dialog layout whose views mostly live in DialogBaseBinding.
 * executeBindings fetches seventeen observables from the model, registers each in its own local
 * slot 0-16 with updateRegistration, and reads its value. A later change from slot n reaches
 * onFieldChange, whose handler sets bit n and makes the library request a rebind. setDialogModel
 * and invalidateAll set bits that every mask includes, so either of them re-reads and rewrites
 * everything, while a single observable change reruns only the steps whose mask carries its bit.
 */
package com.belnoro.coreui.binding2;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.BR;
import com.belnoro.coreui.R;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.common.dialog.base.BaseDialogViewModel;
import com.google.android.flexbox.FlexboxLayout;

public class DialogContentBinding extends DialogBaseBinding  {

    private static final IncludedLayouts sIncludes;
    /**
     * These two layouts have ids but no bound values. They take slots 10 and 11 of the 12-slot
     * array and are passed to the base class as a ConstraintLayout and a LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogConstraintLayout, 10);
        sViewsWithIds.put(R.id.dialogLinearLayout, 11);
    }
    // views
    @NonNull
    private final FlexboxLayout tagsLayout;

    // dirty flags: bits 0-16 follow the local field ids watched in onFieldChange,
    // bit 17 marks dialogModel itself, bit 18 a full rebind
    private long mDirtyFlags = -1L;

    public DialogContentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 12 slots (0-11), and the private constructor casts them by index, so
        // these indices must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 local field slots, one for each model observable registered in executeBindings under
        // ids 0-16.
        super(bindingComponent, root, 17
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (Button) bindings[9]
            , (Button) bindings[8]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[11]
            );
        // Each bound view has its tag cleared once mapBindings has located it.
        this.closeIcon.setTag(null);
        this.logoView.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.iconView.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.footerText.setTag(null);
        this.buttonLayout.setTag(null);
        this.tagsLayout = (FlexboxLayout) bindings[7];
        this.tagsLayout.setTag(null);
        setRootTag(root);
        // The first pass therefore writes every view even before a model is set. With no model,
        // every value is false, 0 or null.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR. Bit 18 is in every mask, so any pending bits it replaces are
            // still covered.
            mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDialogModel(BaseDialogViewModel DialogModel) {
        // Bit 17 is in every fetch mask. A new model, or null, therefore re-fetches all seventeen
        // observables and moves each registration onto the new model's objects.
        this.dialogModel = DialogModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.dialogModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. What a slot holds is fixed
        // by the fetch block that registers it, not by the handler name, so each cast must match
        // that observable's class; for example, slot 10 holds getContentText's
        // ObservableField<Spanned>. Any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLabel((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeRead((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeSubtitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeDescription((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 11 :
                return onChangeError((androidx.databinding.ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeMessage((androidx.databinding.ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeArchived((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 15 holds getImageCaption. Observable fields report a changed value with BR._all, which
     * sets 0x8000 and reruns only the steps masked 0x68000. Any other field id is ignored, and the
     * observable argument itself is never inspected.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getContentIconResId. Bit 0x80 reruns the 0x60080 fetch and its setImageResource
     * step.
     */
    private boolean onChangeIconRes(androidx.databinding.ObservableInt IconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds getContentText. Bit 0x400 refreshes only the Spanned text read under mask
     * 0x60400.
     */
    private boolean onChangeDescription(androidx.databinding.ObservableField<android.text.Spanned> Description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds getImageUri. Bit 0x200 reruns the image load under 0x60200 but not the matching
     * visibility, which depends on bit 12.
     */
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getNegativeButtonText. Bit 0x8 selects the 0x60008 fetch and its text step.
     */
    private boolean onChangeLabel(androidx.databinding.ObservableField<String> Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds getPositiveButtonText. Bit 0x2000 selects mask 0x62000.
     */
    private boolean onChangeMessage(androidx.databinding.ObservableField<String> Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getButtonsVisible. Bit 0x2 reruns only the tagsLayout visibility step under
     * 0x60002.
     */
    private boolean onChangeChecked(androidx.databinding.ObservableBoolean Checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 holds getImageCaptionVisible. Bit 0x1 selects mask 0x60001.
     */
    private boolean onChangeVisible(androidx.databinding.ObservableBoolean Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getContentIconVisible. Bit 0x20 selects mask 0x60020.
     */
    private boolean onChangeSelected(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getContentVisible. Bit 0x40 selects mask 0x60040.
     */
    private boolean onChangeActive(androidx.databinding.ObservableBoolean Active, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds getImageUriVisible. Bit 0x1000 selects mask 0x61000, which sets visibility
     * only and leaves the loaded image alone.
     */
    private boolean onChangeExpanded(androidx.databinding.ObservableBoolean Expanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getPositiveButtonVisible. Bit 0x100 selects mask 0x60100.
     */
    private boolean onChangeRead(androidx.databinding.ObservableBoolean Read, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 holds getNegativeButtonVisible. Its bit 0x10000 is the highest slot bit, just below
     * the model bit 0x20000, which gives mask 0x70000.
     */
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds getTitleVisible. Bit 0x4000 selects mask 0x64000.
     */
    private boolean onChangeArchived(androidx.databinding.ObservableBoolean Archived, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getTitleIconVisible. Bit 0x4 selects mask 0x60004.
     */
    private boolean onChangeEditable(androidx.databinding.ObservableBoolean Editable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds getTitleText. Bit 0x800 selects mask 0x60800.
     */
    private boolean onChangeError(androidx.databinding.ObservableField<String> Error, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getTitleIconResId. Bit 0x10 selects mask 0x60010, which re-reads the int and
     * calls setImageResource again.
     */
    private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // written sets its bit again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each value below is used only by an apply step whose mask equals that of the fetch block
        // that read it. A step that runs without its fetch would write the default, so fetch and
        // apply masks must change together.
        BaseDialogViewModel dialogModel = this.dialogModel;
        int dialogModelContentIconResId = 0;
        boolean dialogModelTitleVisible = false;
        boolean dialogModelContentIconVisible = false;
        boolean dialogModelTitleIconVisible = false;
        String dialogModelPositiveButtonText = null;
        String dialogModelImageCaption = null;
        boolean dialogModelImageUriVisible = false;
        boolean dialogModelPositiveButtonVisible = false;
        int dialogModelTitleIconResId = 0;
        boolean dialogModelImageCaptionVisible = false;
        Spanned dialogModelContentText = null;
        String dialogModelImageUri = null;
        boolean dialogModelContentVisible = false;
        String dialogModelNegativeButtonText = null;
        boolean dialogModelButtonsVisible = false;
        String dialogModelTitleText = null;
        boolean dialogModelNegativeButtonVisible = false;

        // 0x7ffff covers bits 0-18, every bit in use, so this skips work only when no flags are
        // set.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // Each fetch mask has the form 0x60000 | (1 << slot). For example, a change in slot 5
            // alone gives flags of 0x20: 0x20 & 0x60001 is 0 while 0x20 & 0x60020 is 0x20, so only
            // the slot-5 block runs. Setting the model gives 0x20000, which matches every block.
            if ((dirtyFlags & 0x60001L) != 0) {
                ObservableBoolean imageCaptionVisibleObservable = null;
                if (dialogModel != null) {
                    imageCaptionVisibleObservable = dialogModel.getImageCaptionVisible();
                }
                // updateRegistration moves slot 0's listener onto this observable and drops the
                // previous one. With a null model the slot ends up unregistered and the value
                // stays false.
                updateRegistration(0, imageCaptionVisibleObservable);
                if (imageCaptionVisibleObservable != null) {
                    dialogModelImageCaptionVisible = imageCaptionVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                ObservableBoolean buttonsVisibleObservable = null;
                if (dialogModel != null) {
                    buttonsVisibleObservable = dialogModel.getButtonsVisible();
                }
                updateRegistration(1, buttonsVisibleObservable);
                if (buttonsVisibleObservable != null) {
                    dialogModelButtonsVisible = buttonsVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                ObservableBoolean titleIconVisibleObservable = null;
                if (dialogModel != null) {
                    titleIconVisibleObservable = dialogModel.getTitleIconVisible();
                }
                updateRegistration(2, titleIconVisibleObservable);
                if (titleIconVisibleObservable != null) {
                    dialogModelTitleIconVisible = titleIconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                ObservableField<String> negativeButtonTextObservable = null;
                if (dialogModel != null) {
                    negativeButtonTextObservable = dialogModel.getNegativeButtonText();
                }
                updateRegistration(3, negativeButtonTextObservable);
                if (negativeButtonTextObservable != null) {
                    dialogModelNegativeButtonText = negativeButtonTextObservable.get();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                // A missing int observable leaves the resource id at 0, and the apply step still
                // calls setImageResource with that 0.
                ObservableInt titleIconResIdObservable = null;
                if (dialogModel != null) {
                    titleIconResIdObservable = dialogModel.getTitleIconResId();
                }
                updateRegistration(4, titleIconResIdObservable);
                if (titleIconResIdObservable != null) {
                    dialogModelTitleIconResId = titleIconResIdObservable.get();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                ObservableBoolean contentIconVisibleObservable = null;
                if (dialogModel != null) {
                    contentIconVisibleObservable = dialogModel.getContentIconVisible();
                }
                updateRegistration(5, contentIconVisibleObservable);
                if (contentIconVisibleObservable != null) {
                    dialogModelContentIconVisible = contentIconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                ObservableBoolean contentVisibleObservable = null;
                if (dialogModel != null) {
                    contentVisibleObservable = dialogModel.getContentVisible();
                }
                updateRegistration(6, contentVisibleObservable);
                if (contentVisibleObservable != null) {
                    dialogModelContentVisible = contentVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                ObservableInt contentIconResIdObservable = null;
                if (dialogModel != null) {
                    contentIconResIdObservable = dialogModel.getContentIconResId();
                }
                updateRegistration(7, contentIconResIdObservable);
                if (contentIconResIdObservable != null) {
                    dialogModelContentIconResId = contentIconResIdObservable.get();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                ObservableBoolean positiveButtonVisibleObservable = null;
                if (dialogModel != null) {
                    positiveButtonVisibleObservable = dialogModel.getPositiveButtonVisible();
                }
                updateRegistration(8, positiveButtonVisibleObservable);
                if (positiveButtonVisibleObservable != null) {
                    dialogModelPositiveButtonVisible = positiveButtonVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                ObservableField<String> imageUriObservable = null;
                if (dialogModel != null) {
                    imageUriObservable = dialogModel.getImageUri();
                }
                updateRegistration(9, imageUriObservable);
                if (imageUriObservable != null) {
                    dialogModelImageUri = imageUriObservable.get();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                // Kept as Spanned, so any spans in the text are passed as they are to
                // TextViewBindingAdapter.setText.
                ObservableField<Spanned> contentTextObservable = null;
                if (dialogModel != null) {
                    contentTextObservable = dialogModel.getContentText();
                }
                updateRegistration(10, contentTextObservable);
                if (contentTextObservable != null) {
                    dialogModelContentText = contentTextObservable.get();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                ObservableField<String> titleTextObservable = null;
                if (dialogModel != null) {
                    titleTextObservable = dialogModel.getTitleText();
                }
                updateRegistration(11, titleTextObservable);
                if (titleTextObservable != null) {
                    dialogModelTitleText = titleTextObservable.get();
                }
            }
            // Slots 12-16 use masks 0x61000 through 0x70000, each still carrying bits 17 and 18.
            if ((dirtyFlags & 0x61000L) != 0) {
                ObservableBoolean imageUriVisibleObservable = null;
                if (dialogModel != null) {
                    imageUriVisibleObservable = dialogModel.getImageUriVisible();
                }
                updateRegistration(12, imageUriVisibleObservable);
                if (imageUriVisibleObservable != null) {
                    dialogModelImageUriVisible = imageUriVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                ObservableField<String> positiveButtonTextObservable = null;
                if (dialogModel != null) {
                    positiveButtonTextObservable = dialogModel.getPositiveButtonText();
                }
                updateRegistration(13, positiveButtonTextObservable);
                if (positiveButtonTextObservable != null) {
                    dialogModelPositiveButtonText = positiveButtonTextObservable.get();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                ObservableBoolean titleVisibleObservable = null;
                if (dialogModel != null) {
                    titleVisibleObservable = dialogModel.getTitleVisible();
                }
                updateRegistration(14, titleVisibleObservable);
                if (titleVisibleObservable != null) {
                    dialogModelTitleVisible = titleVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                ObservableField<String> imageCaptionObservable = null;
                if (dialogModel != null) {
                    imageCaptionObservable = dialogModel.getImageCaption();
                }
                updateRegistration(15, imageCaptionObservable);
                if (imageCaptionObservable != null) {
                    dialogModelImageCaption = imageCaptionObservable.get();
                }
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                ObservableBoolean negativeButtonVisibleObservable = null;
                if (dialogModel != null) {
                    negativeButtonVisibleObservable = dialogModel.getNegativeButtonVisible();
                }
                updateRegistration(16, negativeButtonVisibleObservable);
                if (negativeButtonVisibleObservable != null) {
                    dialogModelNegativeButtonVisible = negativeButtonVisibleObservable.get();
                }
            }
        }
        // Each apply step writes one property of one view under the same mask as its fetch, so the
        // steps do not feed into one another.
        if ((dirtyFlags & 0x61000L) != 0) {
            ViewBindings2.setVisibleOrGone(this.closeIcon, dialogModelImageUriVisible);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // The image load and the visibility above depend on different bits. A new URI reloads
            // the image without touching visibility, and the reverse also holds. The trailing
            // false, false and null arguments are the same on every load.
            ImageViewBindings.loadImageWithCorners(this.closeIcon, dialogModelImageUri, false, false, null);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            this.logoView.setImageResource(dialogModelTitleIconResId);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            ViewBindings2.setVisibleOrGone(this.logoView, dialogModelTitleIconVisible);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so an unchanged value does not reset the TextView.
            TextViewBindingAdapter.setText(this.titleText, dialogModelImageCaption);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            ViewBindings2.setVisibleOrGone(this.titleText, dialogModelImageCaptionVisible);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, dialogModelContentText);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            ViewBindings2.setVisibleOrGone(this.messageText, dialogModelContentVisible);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            this.iconView.setImageResource(dialogModelContentIconResId);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            ViewBindings2.setVisibleOrGone(this.iconView, dialogModelContentIconVisible);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            TextViewBindingAdapter.setText(this.positiveButton, dialogModelNegativeButtonText);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            ViewBindings2.setVisibleOrGone(this.negativeButton, dialogModelPositiveButtonVisible);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            TextViewBindingAdapter.setText(this.negativeButton, dialogModelPositiveButtonText);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            ViewBindings2.setVisibleOrGone(this.positiveButton, dialogModelNegativeButtonVisible);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, dialogModelTitleText);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            ViewBindings2.setVisibleOrGone(this.footerText, dialogModelTitleVisible);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // tagsLayout is the only view written here that this class holds itself rather than
            // the base class.
            ViewBindings2.setVisibleOrGone(this.tagsLayout, dialogModelButtonsVisible);
        }
    }
}
