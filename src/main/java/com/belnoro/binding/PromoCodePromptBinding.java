/*
 * Binds a promo-code entry form to a PromoCodeViewModel in both directions. Ten observables on the
 * view model (slots 0 to 9) each set one bit in mDirtyFlags, setViewModel sets 0x400 and
 * invalidateAll sets 0x800. executeBindings snapshots and clears the flags, then re-reads and
 * applies only the values whose mask the snapshot hits; each mask is that value's own bit plus
 * 0x400 and 0x800. Text typed into the input flows back through promoCodeAttrChanged into the view
 * model's promoCode field, which sets bit 0x8 and writes the text to the input again on the next
 * pass. Click and editor listeners and the text watcher are plain getters, rebound only when the
 * view model changes or on a full refresh.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PromoCodePromptBinding extends PromoCodeBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 8 to 12 are views found by id rather than by a binding tag. They go straight to the
     * base class, and unlike the tagged slots 0 to 7 their tags are left as they are.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.appbar, 8);
        viewsWithIds.put(R.id.toolbar, 9);
        viewsWithIds.put(R.id.scrollView, 10);
        viewsWithIds.put(R.id.main, 11);
        viewsWithIds.put(R.id.promocodePromptTitle, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageButton closeButton;
    @NonNull
    private final ProgressBar progressBar;
    // variables
    // watcher currently attached to the input, swapped on rebind
    private com.belnoro.feature.promocode.PromoCodeInputWatcher boundState;
    // listeners
    private androidx.databinding.InverseBindingListener promoCodeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.promoCode
            java.lang.String promoCodeJavaLangObjectNull = null;

            promoCodeJavaLangObjectNull = TextViewBindingAdapter.getTextString(input);

            // The view model is read when the edit happens, not when the listener was attached. A
            // later setViewModel is therefore followed without re-attaching the listener, and a
            // null view model or null promoCode field drops the edit.
            com.belnoro.feature.promocode.PromoCodeViewModel viewModelJavaLangObjectNull = viewModel;
            boolean viewModelJavaLangObjectNullJavaLangObjectNull = false;
            viewModelJavaLangObjectNullJavaLangObjectNull = (viewModelJavaLangObjectNull) != (null);
            if (viewModelJavaLangObjectNullJavaLangObjectNull) {



                androidx.databinding.ObservableField<java.lang.String> promoCodeGet = null;
                boolean promoCodeGetJavaLangObjectNull = false;

                promoCodeGet = viewModelJavaLangObjectNull.getPromoCode();

                promoCodeGetJavaLangObjectNull = (promoCodeGet) != (null);
                if (promoCodeGetJavaLangObjectNull) {




                    // Setting the field fires onChangeStringFlag8 (bit 0x8), which makes the next
                    // pass write promoCode back into the input.
                    promoCodeGet.set(((java.lang.String) promoCodeJavaLangObjectNull));
                }
            }
        }
    };
    public PromoCodePromptBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    /**
     * The 10 passed to super is the number of observable slots, one per case in onFieldChange. The
     * casts follow the slot numbers fixed by viewsWithIds and the layout's binding tags.
     */
    private PromoCodePromptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (AppBarLayout) bindings[8]
            , (MaterialCardView) bindings[11]
            , (TextInputEditText) bindings[4]
            , (ImageView) bindings[2]
            , (TextInputLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (NestedScrollView) bindings[10]
            , (Button) bindings[7]
            , (Toolbar) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (ImageButton) bindings[5];
        this.closeButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.input.setTag(null);
        this.icon.setTag(null);
        this.inputLayout.setTag(null);
        this.title.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // After the field initializer's -1, this leaves only 0x800. That bit is part of every mask
        // in executeBindings, so the first pass binds every view, and it is the only pass that
        // attaches promoCodeAttrChanged.
        invalidateAll();
    }

    /**
     * Any finer bits are discarded, because 0x800 alone already selects every block. That includes
     * the 0x800-only block that installs the text listener for the reverse binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2048L;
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

    /**
     * localFieldId matches the slot used in updateRegistration: 0 buttonLabel, 1 codeValid, 2
     * applyVisible, 3 promoCode, 4 editable, 5 giftVoucher, 6 clickable, 7 formVisible, 8 loading,
     * 9 errorMessage. Each handler ORs in bit 1 << slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStringFlag1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBooleanFlag2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBooleanFlag4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStringFlag8((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBooleanFlag16((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeBooleanFlag32((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeBooleanFlag64((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeBooleanFlag128((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeBooleanFlag256((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeStringFlag512((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id for a change of the whole value, marks the slot dirty. Returning true
     * tells the base class a rebind is needed; false ignores the event.
     */
    private boolean onChangeStringFlag1(androidx.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooleanFlag2(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooleanFlag4(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStringFlag8(androidx.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooleanFlag16(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooleanFlag32(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooleanFlag64(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooleanFlag128(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: loading.set(true) sets 0x100. In the next pass, 0x100 hits only the masks 0xfff and
     * 0xd00, so progressBar visibility is the one view updated.
     */
    private boolean onChangeBooleanFlag256(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStringFlag512(androidx.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 is in every mask except the 0x800-only one. A new view model therefore re-reads
     * all ten observables, moves each registration to the new fields and rebinds the listeners and
     * watcher.
     */
    @Override
    public void setViewModel(com.belnoro.feature.promocode.PromoCodeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshot and cleared under the lock. A field change that lands while views
        // are being updated therefore sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.belnoro.feature.promocode.PromoCodeViewModel viewModel = this.viewModel;
        // viewModel.submitClickListener
        View.OnClickListener submitClickListener = null;
        // viewModel.editable
        ObservableBoolean viewModelEditable = null;
        // viewModel.applyVisible
        ObservableBoolean viewModelApplyVisible = null;
        // viewModel.errorMessage
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        // viewModel.promoCodeWatcher
        com.belnoro.feature.promocode.PromoCodeInputWatcher viewModelPromoCodeWatcher = null;
        // viewModel.formVisible
        ObservableBoolean viewModelFormVisible = null;
        // viewModel.buttonLabel
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonLabel = null;
        // viewModel.buttonLabel.get()
        java.lang.String viewModelButtonLabelGet = null;
        // viewModel.promoCode.get()
        java.lang.String promoCode = null;
        // viewModel.loading
        ObservableBoolean viewModelLoading = null;
        // viewModel.editorActionListener
        TextView.OnEditorActionListener editorActionListener = null;
        // viewModel.promoCode
        androidx.databinding.ObservableField<java.lang.String> viewModelPromoCode = null;
        // viewModel.clearClickListener
        View.OnClickListener clearClickListener = null;
        // viewModel.codeValid
        ObservableBoolean viewModelCodeValid = null;
        // viewModel.giftVoucher
        ObservableBoolean viewModelGiftVoucher = null;
        // viewModel.clickable
        ObservableBoolean viewModelClickable = null;
        // These defaults are used when the view model or a field is null. For instance, with no
        // view model codeValidGet stays false, so submit is disabled.
        boolean codeValidGet = false;
        boolean viewModelFormVisibleGet = false;
        boolean giftVoucherGet = false;
        boolean viewModelEditableGet = false;
        boolean viewModelLoadingGet = false;
        java.lang.String viewModelErrorMessageGet = null;
        boolean clickableGet = false;
        boolean viewModelApplyVisibleGet = false;

        // 0xfff covers all twelve bits, so this block is skipped only when the snapshot is empty.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0xc01 is buttonLabel's bit 0x1 plus 0x400 and 0x800, so the label is re-read when it
            // changed, when the view model changed or on a full refresh.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        viewModelButtonLabel = viewModel.getButtonLabel();
                    }
                    // This runs even when the field is null. That clears slot 0's listener on the
                    // previous view model's field, so the old field can no longer dirty this
                    // binding.
                    updateRegistration(0, viewModelButtonLabel);


                    if (viewModelButtonLabel != null) {
                        // read viewModel.buttonLabel.get()
                        viewModelButtonLabelGet = viewModelButtonLabel.get();
                    }
            }
            // These four values are not registered for changes. A view model that later returns
            // different listeners or a different watcher is only picked up after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.promoCodeWatcher
                        viewModelPromoCodeWatcher = viewModel.getPromoCodeWatcher();
                        // read viewModel.editorActionListener
                        editorActionListener = viewModel.getEditorActionListener();
                        // read viewModel.submitClickListener
                        submitClickListener = viewModel.getSubmitClickListener();
                        // read viewModel.clearClickListener
                        clearClickListener = viewModel.getClearClickListener();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        viewModelCodeValid = viewModel.getCodeValid();
                    }
                    updateRegistration(1, viewModelCodeValid);


                    if (viewModelCodeValid != null) {
                        // read viewModel.codeValid.get()
                        codeValidGet = viewModelCodeValid.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        viewModelApplyVisible = viewModel.getApplyVisible();
                    }
                    updateRegistration(2, viewModelApplyVisible);


                    if (viewModelApplyVisible != null) {
                        // read viewModel.applyVisible.get()
                        viewModelApplyVisibleGet = viewModelApplyVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        viewModelPromoCode = viewModel.getPromoCode();
                    }
                    updateRegistration(3, viewModelPromoCode);


                    if (viewModelPromoCode != null) {
                        // read viewModel.promoCode.get()
                        promoCode = viewModelPromoCode.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        viewModelEditable = viewModel.getEditable();
                    }
                    updateRegistration(4, viewModelEditable);


                    if (viewModelEditable != null) {
                        // read viewModel.editable.get()
                        viewModelEditableGet = viewModelEditable.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        viewModelGiftVoucher = viewModel.getGiftVoucher();
                    }
                    updateRegistration(5, viewModelGiftVoucher);


                    if (viewModelGiftVoucher != null) {
                        // read viewModel.giftVoucher.get()
                        giftVoucherGet = viewModelGiftVoucher.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        viewModelClickable = viewModel.getClickable();
                    }
                    updateRegistration(6, viewModelClickable);


                    if (viewModelClickable != null) {
                        // read viewModel.clickable.get()
                        clickableGet = viewModelClickable.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        viewModelFormVisible = viewModel.getFormVisible();
                    }
                    updateRegistration(7, viewModelFormVisible);


                    if (viewModelFormVisible != null) {
                        // read viewModel.formVisible.get()
                        viewModelFormVisibleGet = viewModelFormVisible.get();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(8, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateRegistration(9, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.closeButton.setOnClickListener(clearClickListener);
            com.belnoro.coreui.binding.ViewBindings.bindEditorActionListener(this.input, editorActionListener);
            // boundState still holds the previous pass's watcher here; it is updated only at the
            // end of this method. This call therefore receives the old and the new watcher
            // together.
            com.belnoro.coreui.binding.TextViewBindings.swapTextWatcher(this.input, boundState, viewModelPromoCodeWatcher);
            this.submit.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.closeButton, viewModelApplyVisibleGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.progressBar, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // TextViewBindingAdapter.setText leaves the input unchanged when its content already
            // equals promoCode. The value written back by promoCodeAttrChanged therefore does not
            // reset what was typed.
            TextViewBindingAdapter.setText(this.input, promoCode);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.belnoro.coreui.binding.ViewBindings.setCursorToEnd(this.input, viewModelFormVisibleGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.input.setEnabled(clickableGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.input.setSelected(viewModelEditableGet);
        }
        // Only the full-refresh bit installs the reverse-binding listener; a new view model alone
        // does not re-run this block.
        if ((dirtyFlags & 0x800L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, promoCodeAttrChanged);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.icon.setSelected(giftVoucherGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.belnoro.coreui.binding.ViewBindings.setErrorText(this.inputLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelButtonLabelGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Example: codeValid.set(true) sets 0x2, which hits 0xc02, so submit becomes enabled.
            // A null codeValid field leaves codeValidGet false and keeps submit disabled.
            this.submit.setEnabled(codeValidGet);
        }
        // The watcher is stored last, under the same 0xc00 mask as the swap, so the next swap
        // receives this pass's watcher as the old one.
        if ((dirtyFlags & 0xc00L) != 0) {
                boundState = viewModelPromoCodeWatcher;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonLabel
        flag 1 (0x2L): viewModel.codeValid
        flag 2 (0x4L): viewModel.applyVisible
        flag 3 (0x8L): viewModel.promoCode
        flag 4 (0x10L): viewModel.editable
        flag 5 (0x20L): viewModel.giftVoucher
        flag 6 (0x40L): viewModel.clickable
        flag 7 (0x80L): viewModel.formVisible
        flag 8 (0x100L): viewModel.loading
        flag 9 (0x200L): viewModel.errorMessage
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
