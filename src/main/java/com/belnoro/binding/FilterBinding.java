/*
 * Binds a search filter screen to a FilterViewModel2: cuisine and location labels, a results
 * summary with a progress bar, a checked view, an apply button, several click listeners, a toolbar
 * menu listener, and an included price-and-discount layout that gets the same view model. Seven
 * observables from the view model and the included binding each have a local id and a dirty bit
 * (0x1 to 0x80); setFilters sets 0x100 and invalidateAll sets 0x200. executeBindings snapshots and
 * clears the bits, then re-reads and re-registers only the observables whose bits are set. It then
 * writes the matching views and finally runs the included binding's pending work.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.feature.searchresult.filters.FilterViewModel2;

public class FilterBinding extends SearchFilterBinding {

    /**
     * Built once in the static block and shared by every instance; mapBindings reads these to
     * place the included layout and the id-only view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are fourteen binding slots. The view in slot 2 contains the
        // partial_filter_discount_and_price include, whose binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, new String[]{"partial_filter_discount_and_price"}, new int[]{12}, new int[]{R.layout.partial_filter_discount_and_price});
        sViewsWithIds = new SparseIntArray();
        // filterCount has an id instead of a binding tag, so mapBindings finds it by id and stores
        // it in slot 13. It is passed to the superclass but never re-tagged.
        sViewsWithIds.put(R.id.filterCount, 13);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x200.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final android.widget.Button applyButton;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final android.widget.TextView countText;

    @NonNull
    private final android.widget.ProgressBar progressBar;

    @NonNull
    private final android.widget.TextView locationText;

    @NonNull
    private final android.widget.TextView cuisineText;

    public FilterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 8 matches ids 0 to 7 dispatched in onFieldChange. Superclass
        // slots are 8 priceCard, 12 the included binding, 13 the id-mapped card, 10 cuisineCheck,
        // 6 discountCard, 5 locationLayout, 0 sortLayout and 1 toolbar.
        super(bindingComponent, root, 8
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.belnoro.binding.SearchFilterBinding2) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.CheckedTextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // setTag(null) clears the layout tags mapBindings used to find each view; slot 13 is
        // skipped because it was found by id.
        this.priceCard.setTag(null);
        // Makes this the containing binding of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.priceRangeInclude);
        this.cuisineCheck.setTag(null);
        this.discountCard.setTag(null);
        this.locationLayout.setTag(null);
        this.sortLayout.setTag(null);
        this.applyButton = (android.widget.Button) bindings[11];
        this.applyButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.countText = (android.widget.TextView) bindings[3];
        this.countText.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.locationText = (android.widget.TextView) bindings[7];
        this.locationText.setTag(null);
        this.cuisineText = (android.widget.TextView) bindings[9];
        this.cuisineText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included layout counts too: pending work there makes this binding pending even when
        // its own bits are 0.
        if (priceRangeInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. The single 0x200 bit is in every mask in
            // executeBindings, so a full pass rewrites all views.
            dirtyFlags = 512;
        }
        // Invalidated before requestRebind, so the included layout is fully rebound when
        // executeBindingsOn runs it at the end of the pass.
        this.priceRangeInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings. Each handler turns its
        // id into one dirty bit; for example, id 3 (resultsSummary) becomes 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeDiscount((com.belnoro.binding.SearchFilterBinding2) object, fieldId);
            case 3:
                return onChangeCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeAllowed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> FilterTitle, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField sends from set(). Any other id is
        // ignored and reports no rebind, and all eight handlers follow this pattern.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(androidx.databinding.ObservableField<java.lang.Boolean> FilterEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * No mask in executeBindings includes 0x4, so a pass run for this bit alone only reaches the
     * final executeBindingsOn of the included layout.
     */
    private boolean onChangeDiscount(com.belnoro.binding.SearchFilterBinding2 Discount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountText(androidx.databinding.ObservableField<java.lang.String> FilterCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelected(androidx.databinding.ObservableField<java.lang.Boolean> FilterSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisible(androidx.databinding.ObservableField<java.lang.Boolean> FilterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> FilterSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAllowed(androidx.databinding.ObservableField<java.lang.Boolean> FilterAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFilters(FilterViewModel2 Filters) {
        this.filters = Filters;
        synchronized (this) {
            // 0x100 is in every inner mask, so a new view model re-reads all seven observables and
            // reattaches every listener.
            dirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding with property id 51, then schedules executeBindings.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and zeroed under the lock. Changes that arrive during the pass set
            // fresh bits and request another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.belnoro.feature.searchresult.filters.FilterViewModel2 filters = this.filters;
        androidx.databinding.ObservableField<java.lang.String> filterTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> filterEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> filterCountText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> filterSelected = null;
        androidx.databinding.ObservableField<java.lang.Boolean> filterVisible = null;
        androidx.databinding.ObservableField<java.lang.String> filterSubtitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> filterAllowed = null;
        java.lang.String filterTitleGet = null;
        java.lang.Boolean filterEnabledGet = null;
        java.lang.String filterCountTextGet = null;
        java.lang.Boolean filterSelectedGet = null;
        java.lang.Boolean filterVisibleGet = null;
        java.lang.String filterSubtitleGet = null;
        java.lang.Boolean filterAllowedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFilterEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFilterContainerVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFilterAllowed = false;
        android.view.View.OnClickListener viewModelApplyClickListener = null;
        androidx.appcompat.widget.Toolbar.OnMenuItemClickListener viewModelMenuItemListener = null;
        android.view.View.OnClickListener viewModelLocationClickListener = null;
        android.view.View.OnClickListener viewModelResetClickListener = null;
        android.view.View.OnClickListener viewModelCuisineClickListener = null;

        // 0x3fb is every bit except 0x4. The inner blocks then each test one observable bit
        // together with 0x300 (a new view model or a full invalidate).
        if ((dirtyFlags & 0x3fbL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {

                        if (filters != null) {
                            // read filters.cuisineLabel
                            filterTitle = filters.getCuisineLabel();
                        }
                        // Re-registers local id 0 on whatever observable the current view model
                        // returns, dropping the previous registration. With null filters it
                        // registers null, and cuisineText is given null.
                        updateRegistration(0, filterTitle);


                        if (filterTitle != null) {
                            // read filters.cuisineLabel.get()
                            filterTitleGet = filterTitle.get();
                        }
            }
            // For example, if only showClearButton changed, the flags are 0x2, so 0x302 matches
            // here and every other inner block is skipped.
            if ((dirtyFlags & 0x302L) != 0) {

                        if (filters != null) {
                            // read filters.showClearButton
                            filterEnabled = filters.getShowClearButton();
                        }
                        updateRegistration(1, filterEnabled);


                        if (filterEnabled != null) {
                            // read filters.showClearButton.get()
                            filterEnabledGet = filterEnabled.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(filters.showClearButton.get())
                        androidxDatabindingViewDataBindingSafeUnboxFilterEnabled = androidx.databinding.ViewDataBinding.safeUnbox(filterEnabledGet);
            }
            // Listeners are plain properties, not observables, so they are read again only on
            // 0x100 or 0x200.
            if ((dirtyFlags & 0x300L) != 0) {

                        if (filters != null) {
                            // read filters.applyClickListener
                            viewModelApplyClickListener = filters.getApplyClickListener();
                            // read filters.menuItemListener
                            viewModelMenuItemListener = filters.getMenuItemListener();
                            // read filters.locationClickListener
                            viewModelLocationClickListener = filters.getLocationClickListener();
                            // read filters.resetClickListener
                            viewModelResetClickListener = filters.getResetClickListener();
                            // read filters.cuisineClickListener
                            viewModelCuisineClickListener = filters.getCuisineClickListener();
                        }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                        if (filters != null) {
                            // read filters.resultsSummary
                            filterCountText = filters.getResultsSummary();
                        }
                        updateRegistration(3, filterCountText);


                        if (filterCountText != null) {
                            // read filters.resultsSummary.get()
                            filterCountTextGet = filterCountText.get();
                        }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                        if (filters != null) {
                            // read filters.isEnabled
                            filterSelected = filters.isEnabled();
                        }
                        updateRegistration(4, filterSelected);


                        if (filterSelected != null) {
                            // read filters.isEnabled.get()
                            filterSelectedGet = filterSelected.get();
                        }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                        if (filters != null) {
                            // read filters.progressVisible
                            filterVisible = filters.getProgressVisible();
                        }
                        updateRegistration(5, filterVisible);


                        if (filterVisible != null) {
                            // read filters.progressVisible.get()
                            filterVisibleGet = filterVisible.get();
                        }


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(filters.progressVisible.get())
                        androidxDatabindingViewDataBindingSafeUnboxFilterContainerVisible = !androidx.databinding.ViewDataBinding.safeUnbox(filterVisibleGet);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                        if (filters != null) {
                            // read filters.locationLabel
                            filterSubtitle = filters.getLocationLabel();
                        }
                        updateRegistration(6, filterSubtitle);


                        if (filterSubtitle != null) {
                            // read filters.locationLabel.get()
                            filterSubtitleGet = filterSubtitle.get();
                        }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                        if (filters != null) {
                            // read filters.quickFilter
                            filterAllowed = filters.getQuickFilter();
                        }
                        updateRegistration(7, filterAllowed);


                        if (filterAllowed != null) {
                            // read filters.quickFilter.get()
                            filterAllowedGet = filterAllowed.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(filters.quickFilter.get())
                        androidxDatabindingViewDataBindingSafeUnboxFilterAllowed = androidx.databinding.ViewDataBinding.safeUnbox(filterAllowedGet);
            }
        }
        // Listener wiring and the included layout's view model change only with a new view model
        // or a full invalidate.
        if ((dirtyFlags & 0x300L) != 0) {

            this.priceCard.setOnClickListener(viewModelCuisineClickListener);
            // Hands the same view model to the included layout; its own pass runs at the end
            // through executeBindingsOn.
            this.priceRangeInclude.setViewModel(filters);
            this.cuisineCheck.setOnClickListener(viewModelResetClickListener);
            this.discountCard.setOnClickListener(viewModelLocationClickListener);
            this.applyButton.setOnClickListener(viewModelApplyClickListener);
            com.belnoro.coreui.binding.ViewBindings.setMenuItemClickListener(this.toolbar, viewModelMenuItemListener);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.cuisineCheck.setChecked(androidxDatabindingViewDataBindingSafeUnboxFilterAllowed);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The raw Boolean, possibly null, goes to setVisible for both views without unboxing.
            com.belnoro.coreui.binding.ViewBindings2.setVisible(this.cuisineCheck, filterSelectedGet);
            com.belnoro.coreui.binding.ViewBindings2.setVisible(this.locationLayout, filterSelectedGet);
        }
        // Only a showClearButton change or a full rebind touches the apply button's enabled state.
        if ((dirtyFlags & 0x302L) != 0) {

            this.applyButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxFilterEnabled);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, filterCountTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.belnoro.coreui.binding.ViewBindings2.setVisible(this.countText, androidxDatabindingViewDataBindingSafeUnboxFilterContainerVisible);
            // The progress bar gets the raw Boolean, while the count text gets the negated,
            // unboxed value computed above.
            com.belnoro.coreui.binding.ViewBindings2.setVisible(this.progressBar, filterVisibleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, filterSubtitleGet);
        }
        // The drawables are constants, so they are set only on a full invalidate (0x200);
        // setFilters alone never resets them.
        if ((dirtyFlags & 0x200L) != 0) {

            com.belnoro.coreui.binding.TextViewBindings.setDrawableStart(this.locationText, R.drawable.ic_filter_location);
            com.belnoro.coreui.binding.TextViewBindings.setDrawableStart(this.cuisineText, R.drawable.ic_filter_cuisine);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cuisineText, filterTitleGet);
        }
        // Runs the included binding's pending bindings after this one's, so it sees the view model
        // handed over above in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.priceRangeInclude);
    }
}
