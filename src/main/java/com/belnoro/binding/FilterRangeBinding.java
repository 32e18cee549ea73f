/*
 * Binds a filter panel with two range bars and three rating icons to a FilterViewModel2 whose
 * values live in ObservableFields. Each of six observable slots maps to one dirty bit (0x1 to
 * 0x20), the view model to 0x40 and a full invalidate to 0x80. onFieldChange and setViewModel set
 * those bits, and executeBindings reads them to choose which fields to re-read and which view
 * setters to call. While binding, the step count also adds bits 0x100 to 0x2000 to a local copy,
 * and these decide whether the selected limit is read and which rating icons become active.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.appyvet.materialrangebar.RangeBar;
import com.belnoro.R;
import com.belnoro.bindings.ViewBindingsKt;
import com.belnoro.coreui.common.customview.range.RangeBarKtKt;
import com.belnoro.coreui.common.customview.range.RangeChangeListener;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.feature.searchresult.filters.FilterViewModel2;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class FilterRangeBinding extends SearchFilterBinding2 {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Views looked up by id only, indices 6 to 13; they reach the superclass but get no values
     * here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discountBlock, 6);
        sViewsWithIds.put(R.id.discount_section, 7);
        sViewsWithIds.put(R.id.priceBlock, 8);
        sViewsWithIds.put(R.id.price_section, 9);
        sViewsWithIds.put(R.id.step_1, 10);
        sViewsWithIds.put(R.id.step_5, 11);
        sViewsWithIds.put(R.id.min_pointer, 12);
        sViewsWithIds.put(R.id.max_pointer, 13);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;

    public FilterRangeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen views: index 0 is the root layout and indices 1 to 5 are the views
        // executeBindings writes to.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FilterRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
                , (com.belnoro.coreui.common.customview.range.RangeBar) bindings[1]
                , (MaterialCardView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (com.appyvet.materialrangebar.RangeBar) bindings[2]
                , (MaterialCardView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[11]
        );
        this.priceRangeBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingRangeBar.setTag(null);
        this.ratingIconStart.setTag(null);
        this.ratingIconMid.setTag(null);
        this.ratingIconEnd.setTag(null);
        // The invalidateAll that follows replaces the all-ones starting flags with 0x80.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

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
            // Only 0x80 is set, yet every section mask in executeBindings includes it. One full
            // invalidate therefore re-reads every field and also applies the fixed price-bar size,
            // which no other bit triggers.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateRegistration call in
        // executeBindings, so each case knows which observable fired.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSecondValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeLabels((androidx.databinding.ObservableField<java.util.List<java.lang.CharSequence>>) object, fieldId);
            case 3 :
                return onChangeSelectedItem((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeStepCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeSelectedLimit((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeFirstValue(androidx.databinding.ObservableField<java.lang.Integer> viewModelFirstValue, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0x1 and returns true to request a
        // rebind; any other fieldId is ignored. The five handlers below follow the same rule, each
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondValue(androidx.databinding.ObservableField<java.lang.Integer> viewModelSecondValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabels(androidx.databinding.ObservableField<java.util.List<java.lang.CharSequence>> viewModelLabels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedItem(androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepCount(androidx.databinding.ObservableField<java.lang.Integer> viewModelStepCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedLimit(androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FilterViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every field-section mask, so a new view model re-reads its fields and
            // listeners; the selected limit follows only through the step-count bits.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed in one locked step, so changes arriving mid-binding set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterViewModel2 viewModel = this.viewModel;
        int viewModelFirstValueInt = 0;
        int viewModelSecondValueInt = 0;
        List<CharSequence> viewModelLabelsGet = null;
        int viewModelSelectedItemInt = 0;
        boolean viewModelStepCountGreaterThan4 = false;
        boolean viewModelStepCountGreaterThan3 = false;
        boolean viewModelStepCountGreaterThan2 = false;
        RangeBar.OnRangeBarChangeListener viewModelMinValueChangeListener = null;
        RangeChangeListener viewModelRangeChangeListener = null;
        boolean ratingIconStartActive = false;
        boolean ratingIconMidActive = false;
        boolean ratingIconEndActive = false;

        // 0xff covers the six field bits, the view model and a full invalidate; derived bits above
        // 0xff are added only inside this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc3 means firstValue, secondValue, view model or full invalidate. Both values are
            // read together because they feed one setRangeValues call, and a null view model,
            // observable or value becomes 0.
            if ((dirtyFlags & 0xc3L) != 0) {
                    ObservableField<Integer> viewModelFirstValue = null;
                    ObservableField<Integer> viewModelSecondValue = null;

                    if (viewModel != null) {
                        // read viewModel.firstValue
                        viewModelFirstValue = viewModel.getMinRangeValue();
                        // read viewModel.secondValue
                        viewModelSecondValue = viewModel.getMaxRangeValue();
                    }
                    // updateRegistration moves slot 0's listener to the current observable, or
                    // drops it when null, so a later set() on it routes back through onFieldChange
                    // case 0.
                    updateRegistration(0, viewModelFirstValue);
                    updateRegistration(1, viewModelSecondValue);


                    // read safeUnbox(viewModel.firstValue.get())
                    viewModelFirstValueInt = ViewDataBinding.safeUnbox(viewModelFirstValue != null ? viewModelFirstValue.get() : null);
                    // read safeUnbox(viewModel.secondValue.get())
                    viewModelSecondValueInt = ViewDataBinding.safeUnbox(viewModelSecondValue != null ? viewModelSecondValue.get() : null);
            }
            // Labels stay null when the view model or observable is missing, and that null is
            // passed straight to setRangeLabels.
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<List<CharSequence>> viewModelLabels = null;

                    if (viewModel != null) {
                        // read viewModel.labels
                        viewModelLabels = viewModel.getDiscountLabels();
                    }
                    updateRegistration(2, viewModelLabels);


                    if (viewModelLabels != null) {
                        // read viewModel.labels.get()
                        viewModelLabelsGet = viewModelLabels.get();
                    }
            }
            // The sort order is read as an int, 0 when absent, and becomes the price bar's range
            // start.
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<Integer> viewModelSelectedItem = null;

                    if (viewModel != null) {
                        // read viewModel.selectedItem
                        viewModelSelectedItem = viewModel.getSortOrder();
                    }
                    updateRegistration(3, viewModelSelectedItem);


                    // read safeUnbox(viewModel.selectedItem.get())
                    viewModelSelectedItemInt = ViewDataBinding.safeUnbox(viewModelSelectedItem != null ? viewModelSelectedItem.get() : null);
            }
            // 0xf0 includes bit 0x20, so a change to the selected limit also re-runs this
            // step-count block, which re-derives the icon bits below.
            if ((dirtyFlags & 0xf0L) != 0) {
                    ObservableField<Integer> viewModelStepCount = null;

                    if (viewModel != null) {
                        // read viewModel.stepCount
                        viewModelStepCount = viewModel.getMaxRangeIndex();
                    }
                    updateRegistration(4, viewModelStepCount);


                    // read safeUnbox(viewModel.stepCount.get())
                    int viewModelStepCountInt = ViewDataBinding.safeUnbox(viewModelStepCount != null ? viewModelStepCount.get() : null);


                    // Three thresholds on the step count; for each icon they record whether the
                    // count already passes that icon's level.
                    viewModelStepCountGreaterThan4 = viewModelStepCountInt > 4;
                    viewModelStepCountGreaterThan3 = viewModelStepCountInt > 3;
                    viewModelStepCountGreaterThan2 = viewModelStepCountInt > 2;
                // For each threshold exactly one bit is added: 0x2000/0x1000 for >4/<=4,
                // 0x800/0x400 for >3/<=3, and 0x200/0x100 for >2/<=2. For example, a step count of
                // 3 adds 0x1000, 0x400 and 0x200.
                if((dirtyFlags & 0xf0L) != 0) {
                    if(viewModelStepCountGreaterThan4) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xf0L) != 0) {
                    if(viewModelStepCountGreaterThan3) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xf0L) != 0) {
                    if(viewModelStepCountGreaterThan2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Listeners are read on a view model change or full invalidate; with no view model
            // both stay null and are passed on as null.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                    // read viewModel.minValueChangeListener
                    viewModelMinValueChangeListener = viewModel.getRangeBarListener();
                    // read viewModel.rangeChangeListener
                    viewModelRangeChangeListener = viewModel.getRangeListener();
            }
        }
        // 0x1500 is the three <= bits, so the selected limit is read only when at least one
        // threshold is not passed. With a step count above 4 it is neither read nor re-registered.
        if((dirtyFlags & 0x1500L) != 0) {
                ObservableField<Integer> viewModelSelectedLimit = null;

                if (viewModel != null) {
                    // read viewModel.selectedLimit
                    viewModelSelectedLimit = viewModel.getMinRangeIndex();
                }
                updateRegistration(5, viewModelSelectedLimit);


                // read safeUnbox(viewModel.selectedLimit.get())
                int viewModelSelectedLimitInt = ViewDataBinding.safeUnbox(viewModelSelectedLimit != null ? viewModelSelectedLimit.get() : null);


                // An icon whose threshold is not passed is active only when the selected limit is
                // below its level (start below 2, mid below 3, end below 4). When its bit is
                // absent, the term is false.
                ratingIconMidActive = (dirtyFlags & 0x400L) != 0 && viewModelSelectedLimitInt < 3;
                ratingIconStartActive = (dirtyFlags & 0x100L) != 0 && viewModelSelectedLimitInt < 2;
                ratingIconEndActive = (dirtyFlags & 0x1000L) != 0 && viewModelSelectedLimitInt < 4;
        }
        // Any icon whose threshold is passed is then forced active. With step count 3 and limit 1,
        // mid and end are active from the limit and start is forced by >2, so all three are
        // active. With step count 2 and limit 3, only end is active, since 3 < 4.
        if ((dirtyFlags & 0xf0L) != 0) {
                if (viewModelStepCountGreaterThan2) {
                        ratingIconStartActive = true;
                }
                if (viewModelStepCountGreaterThan3) {
                        ratingIconMidActive = true;
                }
                if (viewModelStepCountGreaterThan4) {
                        ratingIconEndActive = true;
                }
        } else {
                ratingIconEndActive = false;
                ratingIconMidActive = false;
                ratingIconStartActive = false;
        }
        // The fixed end and size of 5 are applied only on a full invalidate (0x80), not on view
        // model or field changes.
        if ((dirtyFlags & 0x80L) != 0) {
            RangeBarKtKt.setRangeEnd(this.priceRangeBar, 5);
            RangeBarKtKt.setRangeSize(this.priceRangeBar, 5);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            RangeBarKtKt.setRangeStart(this.priceRangeBar, viewModelSelectedItemInt);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            RangeBarKtKt.setRangeLabels(this.priceRangeBar, viewModelLabelsGet);
        }
        // Both bars take their listeners from the view model: the price bar gets the
        // RangeChangeListener and the rating bar the OnRangeBarChangeListener.
        if ((dirtyFlags & 0xc0L) != 0) {
            RangeBarKtKt.setRangeListener(this.priceRangeBar, viewModelRangeChangeListener);
            ViewBindingsKt.setRangeBarListener(this.ratingRangeBar, viewModelMinValueChangeListener);
        }
        // Both thumbs of the rating bar are set in one call from the min and max range values.
        if ((dirtyFlags & 0xc3L) != 0) {
            ViewBindingsKt.setRangeValues(this.ratingRangeBar, viewModelFirstValueInt, viewModelSecondValueInt);
        }
        // Icon states are pushed when the step count, selected limit, view model or
        // full-invalidate bit changed.
        if ((dirtyFlags & 0xf0L) != 0) {
            ViewBindings2.setActive(this.ratingIconStart, ratingIconStartActive);
            ViewBindings2.setActive(this.ratingIconMid, ratingIconMidActive);
            ViewBindings2.setActive(this.ratingIconEnd, ratingIconEndActive);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.firstValue
        flag 1 (0x2L): viewModel.secondValue
        flag 2 (0x4L): viewModel.labels
        flag 3 (0x8L): viewModel.selectedItem
        flag 4 (0x10L): viewModel.stepCount
        flag 5 (0x20L): viewModel.selectedLimit
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.stepCount.get() <= 2
        flag 9 (0x200L): viewModel.stepCount.get() > 2
        flag 10 (0x400L): viewModel.stepCount.get() <= 3
        flag 11 (0x800L): viewModel.stepCount.get() > 3
        flag 12 (0x1000L): viewModel.stepCount.get() <= 4
        flag 13 (0x2000L): viewModel.stepCount.get() > 4
    flag mapping end*/
}
