/*
 * Binds a menu-item add screen to its MenuAddViewModel. Five observable fields (loading, button
 * text, quantity, remove-enabled and note) and the plain item are read into views, while clicks
 * and note edits flow back to the view model. Each observable reports changes through
 * onFieldChange, which sets one bit in dirtyFlags, and setViewModel and invalidateAll set their
 * own bits and request a rebind. executeBindings snapshots and clears the flags under the lock,
 * then updates only the views whose masks intersect the snapshot. Clicks reach onItemClicked by
 * source id, and the note EditText writes back through notesWatcher.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.belnoro.R;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.feature.menuadd.MenuAddViewModel;
import com.belnoro.feature.menucart.TakeAwayMenuItemUi;
import com.belnoro.feature.menucart.adapters.TakeAwayBindingsKt;
import com.belnoro.ui.callback.ClickListenerAdapter;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class MenuAddItemBinding extends MenuAddBinding implements ClickListenerAdapter.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps layout ids to slots 14 to 18 of the bindings array, so those views are located by id;
     * the constructor casts these slots into superclass fields.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nested, 14);
        viewsWithIds.put(R.id.image, 15);
        viewsWithIds.put(R.id.guideline2, 16);
        viewsWithIds.put(R.id.divider, 17);
        viewsWithIds.put(R.id.notes, 18);
    }

    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final View dividerView2;
    /**
     * All three listeners are ClickListenerAdapter instances that call onItemClicked with the
     * source id given in the constructor: 3 for the save button, 1 for the back button and 2 for
     * the photo view.
     */
    private final View.OnClickListener removeClickListener;
    private final View.OnClickListener addClickListener;
    private final View.OnClickListener subtractClickListener;
    /**
     * Attached to nameInput during a full rebind, this copies the current text into the note field
     * on each edit; if the view model or its note field is null the edit is dropped.
     */
    private InverseBindingListener notesWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getNote()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            MenuAddViewModel viewModel = MenuAddItemBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelNote = viewModel.getNote();
                if (viewModelNote != null) {
                    viewModelNote.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pending-update bits: 0x1 loading, 0x2 button text, 0x4 quantity, 0x8 remove-enabled, 0x10
     * note, 0x20 view model replaced, 0x40 full rebind. Starting at -1 keeps hasPendingBindings
     * true until the constructor's invalidateAll sets 0x40.
     */
    private long dirtyFlags = -1;

    public MenuAddItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 19 covers indices 0 to 18 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewsWithIds));
    }

    private MenuAddItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange
        // and the updateRegistration calls; each cast must match the view type at its index.
        super(bindingComponent, root, 5
                , (ImageView) bindings[11]
                , (ImageButton) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (View) bindings[17]
                , (EditText) bindings[8]
                , (TextView) bindings[6]
                , (Guideline) bindings[16]
                , (MaterialCardView) bindings[15]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (NestedScrollView) bindings[14]
                , (TextView) bindings[18]
                , (TextView) bindings[4]
                , (Button) bindings[12]
                , (CircularProgressIndicator) bindings[13]
        );
        // Each mapped view's tag is cleared once it is held in a field; only the root keeps a tag,
        // set by setRootTag to tie it to this binding.
        this.photoView.setTag(null);
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.nameInput.setTag(null);
        this.priceText.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.dividerView2 = (View) bindings[5];
        this.dividerView2.setTag(null);
        this.tagText.setTag(null);
        this.descriptionText.setTag(null);
        this.countText.setTag(null);
        this.saveButton.setTag(null);
        this.progressIndicator.setTag(null);
        setRootTag(root);
        // listeners
        removeClickListener = new ClickListenerAdapter(this, 3);
        addClickListener = new ClickListenerAdapter(this, 1);
        subtractClickListener = new ClickListenerAdapter(this, 2);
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
        synchronized (this) {
                // Replaces the flags instead of ORing; 0x40 alone suffices because every mask
                // tested in executeBindings includes it.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Each handler marks its bit only for fieldId 0, the whole-value change an ObservableField
     * reports on set; any other id returns false and requests no rebind.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(ObservableField<Integer> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 0, which executeBindings registers to getLoading(), so it marks the loading bit
     * 0x1.
     */
    private boolean onChangeViewModelVisible(ObservableField<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 loading, 1 button text, 2
        // quantity, 3 remove-enabled, 4 note; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNote((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClicked(int mSourceId, View callbackArg_0) {
        MenuAddViewModel viewModel = this.viewModel;
        switch (mSourceId) {
            case 3: {
                if (viewModel != null) {
                    viewModel.submit();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.incrementQuantity();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.decrementQuantity();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(MenuAddViewModel ViewModel) {
        // Bit 0x20 is in every view-model mask, so the next pass re-reads each field and moves its
        // observer onto the new view model's fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving while views update sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MenuAddViewModel viewModel = this.viewModel;
        Boolean viewModelLoadingGet = null;
        boolean notLoading = false;
        boolean controlsEnabled = false;
        String viewModelTitleGet = null;
        String viewModelCountString = null;
        ObservableField<Boolean> viewModelEnabled = null;
        Boolean viewModelEnabledGet = null;
        boolean viewModelEnabledR = false;
        String viewModelNoteGet = null;
        boolean tagItemPromotion = false;
        String tagItemDescription = null;
        String tagItemImageUrl = null;
        int tagItemDeliveryDiscount = 0;
        Integer tagItemDeliveryPriceCents = null;
        Integer tagItemNormalPriceCents = null;
        String tagItemCurrency = null;
        String tagItemName = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x69L) != 0) {
                // updateRegistration moves slot 0's observer to the current loading field; a null
                // field or value unboxes to false, making notLoading true.
                ObservableField<Boolean> viewModelIsLoading = (viewModel != null) ? viewModel.getLoading() : null;
                updateRegistration(0, viewModelIsLoading);
                viewModelLoadingGet = (viewModelIsLoading != null) ? viewModelIsLoading.get() : null;
                notLoading = !ViewDataBinding.safeUnbox(viewModelLoadingGet);
                // These bits live only in the local snapshot and record which branch ran, so the
                // 0x100 block below fires for this pass alone.
                if (notLoading) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    // controlsEnabled is just the inverse of loading, computed only under 0x61
                    // because a remove-enabled change (0x8) leaves the controls it drives
                    // untouched.
                    controlsEnabled = ViewDataBinding.safeUnbox(notLoading);
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelCta = (viewModel != null) ? viewModel.getButtonText() : null;
                updateRegistration(1, viewModelCta);
                viewModelTitleGet = (viewModelCta != null) ? viewModelCta.get() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Integer> viewModelCount = (viewModel != null) ? viewModel.getQuantity() : null;
                updateRegistration(2, viewModelCount);
                // A null quantity field or value unboxes to 0, so the count shows "0".
                viewModelCountString = String.valueOf(
                        ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.get() : null));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                viewModelEnabled = (viewModel != null) ? viewModel.getRemoveEnabled() : null;
                updateRegistration(3, viewModelEnabled);
                viewModelEnabledGet = (viewModelEnabled != null) ? viewModelEnabled.get() : null;
                viewModelEnabledR = ViewDataBinding.safeUnbox(viewModelEnabledGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> viewModelNote = (viewModel != null) ? viewModel.getNote() : null;
                updateRegistration(4, viewModelNote);
                viewModelNoteGet = (viewModelNote != null) ? viewModelNote.get() : null;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // The item has no registration, so its values are re-read only when the view model
                // is replaced or all is invalidated; a null item leaves nulls, false and 0.
                TakeAwayMenuItemUi tagItem = (viewModel != null) ? viewModel.getItem() : null;
                if (tagItem != null) {
                    tagItemPromotion = tagItem.getHasDiscount();
                    tagItemDescription = tagItem.getDescription();
                    tagItemImageUrl = tagItem.getImageUrl();
                    tagItemDeliveryDiscount = tagItem.getRestaurantDiscount();
                    tagItemDeliveryPriceCents = tagItem.getDiscountedPriceCents();
                    tagItemNormalPriceCents = tagItem.getOriginalPriceCents();
                    tagItemCurrency = tagItem.getCurrencySymbol();
                    tagItemName = tagItem.getName();
                }
            }
        }
        // The enabled flag only matters while not loading
        if ((dirtyFlags & 0x100L) != 0) {
            // Re-fetches remove-enabled because the 0x68 block may not have run, as when only
            // loading changed; registering slot 3 again keeps its observer attached.
            if (viewModel != null) {
                viewModelEnabled = viewModel.getRemoveEnabled();
            }
            updateRegistration(3, viewModelEnabled);
            viewModelEnabledR = ViewDataBinding.safeUnbox(
                    viewModelEnabled != null ? viewModelEnabled.get() : viewModelEnabledGet);
        }
        // Example: loading turns false while remove-enabled is true, so bit 0x1 is dirty,
        // notLoading is true and viewModelEnabledR is true, enabling the back button's click; with
        // loading true the click is off whatever remove-enabled holds.
        long dirtyLoadingEnabled = dirtyFlags & 0x69L;
        boolean viewModelEnabledA = dirtyLoadingEnabled != 0 && notLoading && viewModelEnabledR;

        if ((dirtyFlags & 0x61L) != 0) {
            // While loading, the photo view's click and focus, the back button's focus and the
            // save button are disabled, and the progress indicator follows the raw loading value.
            this.photoView.setFocusable(controlsEnabled);
            ViewBindingAdapter.setOnClick(this.photoView, subtractClickListener, controlsEnabled);
            this.backButton.setFocusable(controlsEnabled);
            this.saveButton.setEnabled(controlsEnabled);
            this.saveButton.setFocusable(controlsEnabled);
            ViewBindings.setVisibleOrGone(this.progressIndicator, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The enabled state follows remove-enabled alone, while the click listener below also
            // requires loading to be false.
            this.backButton.setEnabled(viewModelEnabledR);
        }
        if (dirtyLoadingEnabled != 0) {
            ViewBindingAdapter.setOnClick(this.backButton, addClickListener, viewModelEnabledA);
        }
        // For a promotion item the discount subtitle, divider and original price in countText are
        // shown next to the discounted price in priceText; otherwise those three are hidden.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindings.setTextOrGone(this.titleText, tagItemDescription);
            TakeAwayBindingsKt.setOffText(this.subtitleText, tagItemDeliveryDiscount);
            ViewBindings.setVisibleOrGone(this.subtitleText, tagItemPromotion);
            TakeAwayBindingsKt.setPriceText(this.priceText, tagItemDeliveryPriceCents, tagItemCurrency, null);
            ImageViewBindings.loadImageOrPlaceholder(this.imageView, tagItemImageUrl, R.drawable.svg_ic_menu_placeholder);
            ViewBindings.setVisibleOrGone(this.dividerView2, tagItemPromotion);
            TextViewBindingAdapter.setText(this.descriptionText, tagItemName);
            ViewBindings.setVisibleOrGone(this.countText, tagItemPromotion);
            TakeAwayBindingsKt.setPriceText(this.countText, tagItemNormalPriceCents, tagItemCurrency, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which stops a loop between this line and notesWatcher.
            TextViewBindingAdapter.setText(this.nameInput, viewModelNoteGet);
        }
        // Listeners do not depend on the view model, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, notesWatcher);
            this.saveButton.setOnClickListener(removeClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tagText, viewModelCountString);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.saveButton, viewModelTitleGet);
        }
    }
}
