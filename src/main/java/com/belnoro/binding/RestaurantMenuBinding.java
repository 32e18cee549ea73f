/*
 * Binds the restaurant menu screen: a sort spinner, a progress bar, the items list, a submit card,
 * two message labels and a count label, plus one included binding. The view model exposes
 * ObservableFields; executeBindings reads each one, subscribes to it through updateRegistration
 * under a fixed local id, and writes its value to the views. A later change to a field arrives in
 * onFieldChange under that id and sets one dirty bit, so the next pass refreshes only the views
 * that depend on that bit. Replacing the model or calling invalidateAll marks every field, and
 * each pass ends by running the included binding's own pass.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.R;
import com.belnoro.coreui.binding.SpinnerBindings;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.feature.restaurant.menu.RestaurantMenuViewModel;

public class RestaurantMenuBinding extends SpinnerRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view at index 1 includes one nested layout, whose binding fills slot 9 and is used
        // below as headerInclude.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_menu_you_may_also_like"},
            new int[] {9},
            new int[] {com.belnoro.R.layout.layout_menu_you_may_also_like});
        // Three views are found by their ids rather than by tags, and they fill slots 10 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.discountDisclaimer, 11);
        sViewsWithIds.put(R.id.timeColMenu, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final TextView titleText3;
    @NonNull
    private final TextView subtitleText;

    public RestaurantMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: indices 0 to 8 for the views whose tags are cleared below, 9 for the included
        // binding and 10 to 12 for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RestaurantMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable ids, matching cases 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.belnoro.binding.RecyclerBinding2) bindings[9]
            );
        // Tags are cleared only on the views at indices 0 to 8; the three id-located views and the
        // included binding are left as they are.
        this.sortSpinner.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[6];
        this.cardView.setTag(null);
        this.titleText3 = (TextView) bindings[7];
        this.titleText3.setTag(null);
        this.subtitleText = (TextView) bindings[8];
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.itemsList.setTag(null);
        // Registering the include as a contained binding passes its rebind requests up to this
        // binding, where the executeBindingsOn call at the end of each pass serves them.
        setContainedBinding(headerInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include counts too, because its work runs only inside this binding's pass.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1024 is bit 0x400, the full-rebind bit; every view mask below contains it
                // through 0x600, so all views are rewritten, and the include is invalidated so its
                // views refresh in the same pass.
                mDirtyFlags = 1024L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must match the id passed to updateRegistration for that field, because the
        // cast assumes its type: 0 noTimeSlots, 1 menuDetails, 2 takeAwayMessage, 3 loading, 5
        // dineInMessage, 6 takeAwaySelected, 7 dineInSelected, 8 submittable, and 4 the included
        // binding.
        switch (localFieldId) {
            case 0 :
                return c0((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return e0((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return k0((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return d0((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return l0((RecyclerBinding2) object, fieldId);
            case 5 :
                return j0((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return i0((ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return f0((ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return h0((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-value change an ObservableField reports when set, so only that case
     * marks bit 0x1 for noTimeSlots; any other id is ignored and returns false.
     */
    private boolean c0(ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The remaining handlers follow the same pattern, each owning one bit from 0x2 for menuDetails
     * up to 0x100 for submittable; returning true tells the caller a rebind is needed.
     */
    private boolean e0(ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean k0(ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean d0(ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Here the whole-object change of the included binding marks bit 0x10.
     */
    private boolean l0(RecyclerBinding2 RecyclerBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean j0(ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean i0(ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean f0(ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean h0(ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVm(@Nullable RestaurantMenuViewModel ViewModel) {
        // Bit 0x200 is in every mask from 0x601 to 0x700, so each field is read again from the new
        // model and registered again, which drops the subscriptions to the old model's fields.
        this.vm = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed in one locked step, so a field change during this
            // pass sets fresh bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RestaurantMenuViewModel viewModel = this.vm;
        java.lang.String viewModelTakeAwayMessageGet;
        java.lang.Boolean viewModelLoadingGet;
        boolean viewModelNotLoading;
        java.lang.Boolean viewModelTakeAwaySelectedGet;
        java.lang.Boolean viewModelDineInSelectedGet;
        java.lang.Boolean viewModelSubmittableGet;
        boolean viewModelHasTimeSlots;
        java.lang.String viewModelDineInMessageGet;
        AdapterView.OnItemSelectedListener viewModelOnTypeListener;
        java.lang.String viewModelMenuDetailsGet;

        // 0x7ef is every bit except 0x10, so a change reported only by the included binding skips
        // all model reads and view updates and reaches only executeBindingsOn at the end.
        if ((dirtyFlags & 0x7efL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<java.lang.Boolean> viewModelNoTimeSlots;
                if (viewModel != null) {
                    viewModelNoTimeSlots = viewModel.getNoTimeSlots();
                } else {
                    viewModelNoTimeSlots = null;
                }
                // updateRegistration subscribes to this field under local id 0 and replaces
                // whatever was registered there; a null field clears the id.
                updateRegistration(0, viewModelNoTimeSlots);
                // safeUnbox turns a null Boolean into false, so a missing model, a missing field
                // or a null value all make hasTimeSlots true; only a stored true makes it false.
                viewModelHasTimeSlots = !safeUnbox(viewModelNoTimeSlots != null ? viewModelNoTimeSlots.get() : null);
            } else {
                viewModelHasTimeSlots = false;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<java.lang.String> viewModelMenuDetails;
                if (viewModel != null) {
                    viewModelMenuDetails = viewModel.getMenuDetails();
                } else {
                    viewModelMenuDetails = null;
                }
                updateRegistration(1, viewModelMenuDetails);
                if (viewModelMenuDetails != null) {
                    viewModelMenuDetailsGet = viewModelMenuDetails.get();
                } else {
                    viewModelMenuDetailsGet = null;
                }
            } else {
                viewModelMenuDetailsGet = null;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<java.lang.String> viewModelTakeAwayMessage;
                if (viewModel != null) {
                    viewModelTakeAwayMessage = viewModel.getTakeAwayMessage();
                } else {
                    viewModelTakeAwayMessage = null;
                }
                updateRegistration(2, viewModelTakeAwayMessage);
                if (viewModelTakeAwayMessage != null) {
                    viewModelTakeAwayMessageGet = viewModelTakeAwayMessage.get();
                } else {
                    viewModelTakeAwayMessageGet = null;
                }
            } else {
                viewModelTakeAwayMessageGet = null;
            }
            // The item-selected listener comes from a plain getter, not an observable, so it is
            // read only under mask 0x600, when the model is replaced or everything is invalidated.
            viewModelOnTypeListener = (dirtyFlags & 0x600L) != 0 && viewModel != null ? viewModel.getItemSelectedListener() : null;
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<java.lang.Boolean> viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(3, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    viewModelLoadingGet = null;
                }
                // The same null-to-false unboxing applies: loading true gives false, and loading
                // false or null gives true.
                viewModelNotLoading = !safeUnbox(viewModelLoadingGet);
            } else {
                viewModelLoadingGet = null;
                viewModelNotLoading = false;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<java.lang.String> viewModelDineInMessage;
                if (viewModel != null) {
                    viewModelDineInMessage = viewModel.getDineInMessage();
                } else {
                    viewModelDineInMessage = null;
                }
                updateRegistration(5, viewModelDineInMessage);
                if (viewModelDineInMessage != null) {
                    viewModelDineInMessageGet = viewModelDineInMessage.get();
                } else {
                    viewModelDineInMessageGet = null;
                }
            } else {
                viewModelDineInMessageGet = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<java.lang.Boolean> viewModelTakeAwaySelected;
                if (viewModel != null) {
                    viewModelTakeAwaySelected = viewModel.getTakeAwaySelected();
                } else {
                    viewModelTakeAwaySelected = null;
                }
                updateRegistration(6, viewModelTakeAwaySelected);
                if (viewModelTakeAwaySelected != null) {
                    viewModelTakeAwaySelectedGet = viewModelTakeAwaySelected.get();
                } else {
                    viewModelTakeAwaySelectedGet = null;
                }
            } else {
                viewModelTakeAwaySelectedGet = null;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<java.lang.Boolean> viewModelDineInSelected;
                if (viewModel != null) {
                    viewModelDineInSelected = viewModel.getDineInSelected();
                } else {
                    viewModelDineInSelected = null;
                }
                updateRegistration(7, viewModelDineInSelected);
                if (viewModelDineInSelected != null) {
                    viewModelDineInSelectedGet = viewModelDineInSelected.get();
                } else {
                    viewModelDineInSelectedGet = null;
                }
            } else {
                viewModelDineInSelectedGet = null;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<java.lang.Boolean> viewModelSubmittable;
                if (viewModel != null) {
                    viewModelSubmittable = viewModel.getSubmittable();
                } else {
                    viewModelSubmittable = null;
                }
                updateRegistration(8, viewModelSubmittable);
                if (viewModelSubmittable != null) {
                    viewModelSubmittableGet = viewModelSubmittable.get();
                } else {
                    viewModelSubmittableGet = null;
                }
            } else {
                viewModelSubmittableGet = null;
            }
        } else {
            viewModelSubmittableGet = null;
            viewModelDineInMessageGet = null;
            viewModelLoadingGet = null;
            viewModelNotLoading = false;
            viewModelTakeAwayMessageGet = null;
            viewModelMenuDetailsGet = null;
            viewModelTakeAwaySelectedGet = null;
            viewModelDineInSelectedGet = null;
            viewModelHasTimeSlots = false;
            viewModelOnTypeListener = null;
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {
            // Because this is set only under 0x600, a new listener returned by the same model has
            // no effect until setVm or invalidateAll.
            SpinnerBindings.setOnItemSelectedListener(this.sortSpinner, viewModelOnTypeListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ViewBindings2.setVisibleOrGone(this.sortSpinner, viewModelHasTimeSlots);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The progress bar receives the raw Boolean, which can be null, and the list receives
            // its complement; when loading holds true or false the two get opposite values.
            ViewBindings2.setVisibleOrGone(this.progressBar, viewModelLoadingGet);
            ViewBindings2.setVisibleOrGone(this.itemsList, viewModelNotLoading);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            ViewBindings2.setVisibleOrGone(this.cardView, viewModelSubmittableGet);
        }
        // A message's text and its visibility use separate bits, so a change to dineInMessage
        // updates the text without touching visibility, and dineInSelected does the reverse; the
        // take-away pair works the same way.
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindings.setMaybeHtmlText(this.titleText3, viewModelDineInMessageGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ViewBindings2.setVisibleOrGone(this.titleText3, viewModelDineInSelectedGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindings.setMaybeHtmlText(this.subtitleText, viewModelTakeAwayMessageGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ViewBindings2.setVisibleOrGone(this.subtitleText, viewModelTakeAwaySelectedGet);
        }
        // countText shows menuDetails as plain text, unlike the two message labels, which go
        // through setMaybeHtmlText.
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.countText, viewModelMenuDetailsGet);
        }
        // Runs on every pass whatever bits are set, so the include's pending work is always
        // flushed after this screen's views.
        executeBindingsOn(headerInclude);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noTimeSlots
        flag 1 (0x2L): viewModel.menuDetails
        flag 2 (0x4L): viewModel.takeAwayMessage
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): headerInclude
        flag 5 (0x20L): viewModel.dineInMessage
        flag 6 (0x40L): viewModel.takeAwaySelected
        flag 7 (0x80L): viewModel.dineInSelected
        flag 8 (0x100L): viewModel.submittable
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
