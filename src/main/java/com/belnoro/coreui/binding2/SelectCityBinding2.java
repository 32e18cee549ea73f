/*
 * Concrete binding for the select-city screen, built on SelectCityBinding with a nested toolbar
 * binding and a nested screen-state binding. The constructor maps eight view slots, wires both
 * nested bindings and marks everything dirty. Changes arrive as dirty bits: setViewModel sets
 * 0x10, and the scroll position, selection flag and title fields read from the view model are
 * registered in executeBindings, so their changes set 0x1, 0x4 or 0x8 through onFieldChange.
 * executeBindings then reads only what the bits call for, updates the views and runs the nested
 * bindings last.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.BR;
import com.belnoro.coreui.CoreUiResources;
import com.belnoro.coreui.ResourceIdsMain;
import com.belnoro.coreui.LayoutIds;
import com.belnoro.coreui.binding.RecyclerViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityViewModel;

public class SelectCityBinding2 extends SelectCityBinding {

    /**
     * Built in the static block: the layout included under slot 0 fills slot 5 and the one
     * included under slot 1 fills slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps header_text to slot 7 so that mapBindings finds that view by its ID.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    @NonNull
    private final ConstraintLayout containerLayout;

    @NonNull
    private final TextView titleText4;

    private final ToolbarBinding partialToolbarBinding;

    /**
     * Bits: 0x1 scroll position, 0x2 local field 1, 0x4 selection flag, 0x8 title, 0x10 view
     * model, 0x20 full invalidation.
     */
    private long mDirtyFlags = -1;

    public SelectCityBinding2(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
        );
    }

    private SelectCityBinding2(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // localFieldCount 4 matches the four local field ids handled in onFieldChange.
        super(
                bindingComponent,
                root,
                4,
                (ConstraintLayout) bindings[2],
                (TextView) bindings[7],
                (RecyclerView) bindings[4],
                (BaseEmailBinding) bindings[6]
        );
        this.root.setTag(null);
        recyclerView.setTag(null);
        this.partialToolbarBinding = (ToolbarBinding) bindings[5];
        // Registering the nested binding makes its rebind requests go through this binding.
        this.setContainedBinding(this.partialToolbarBinding);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.titleText4 = (TextView) bindings[3];
        this.titleText4.setTag(null);
        this.setContainedBinding(this.emptyState);
        this.setRootTag(root);
        // This must run after both nested bindings are assigned, because invalidateAll also
        // invalidates them and would otherwise reach null fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either nested binding counts as well, since this binding's
        // executeBindings runs them.
        if (this.partialToolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x20, which is part of every mask checked in
            // executeBindings.
            this.mDirtyFlags = 0x20L;
        }
        this.partialToolbarBinding.invalidateAll();
        this.emptyState.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Ids 0, 2 and 3 come from the updateRegistration calls in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeIndex((ObservableField<Integer>) object, fieldId);
            case 1:
                return this.onChangeScreenState((BaseEmailBinding) object, fieldId);
            case 2:
                return this.onChangeEnabled((ObservableField<Boolean>) object, fieldId);
            case 3:
                return this.onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIndex(
            @NonNull ObservableField<Integer> observableField,
            int fieldId
    ) {
        // Only a whole-object change (BR._all) counts; returning true tells the library that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeScreenState(
            @NonNull BaseEmailBinding baseEmailBinding,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(
            @NonNull ObservableField<Boolean> observableField,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(
            @NonNull ObservableField<String> observableField,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SelectCityViewModel selectCityViewModel) {
        // Sets 0x10, which every mask in executeBindings except the lone 0x20 includes, so all
        // view-model values are read and registered again.
        this.viewModel = selectCityViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String titleFiledGet = null;
        SelectCityViewModel viewModel = this.viewModel;
        Boolean hasSelectionFiledGet = null;
        Integer scrollPositionFiledGet = null;
        // 61 is 0x3D, any bit except 0x2; 49 (0x31), 52 (0x34) and 56 (0x38) add scroll, selection
        // and title on top of 0x10 and 0x20. Bit 0x2 is in none of them, so a local field 1 change
        // only leads to the nested bindings below being executed.
        if ((dirtyFlags & 61L) != 0) {
            if ((dirtyFlags & 49L) != 0) {
                ObservableField<Integer> scrollPosition = null;
                if (viewModel != null) {
                    scrollPosition = viewModel.getScrollPosition();
                }
                // Registers the field under local id 0 so its later changes reach onChangeIndex;
                // with no view model null is passed, which drops any earlier registration.
                this.updateRegistration(0, scrollPosition);
                if (scrollPosition != null) {
                    scrollPositionFiledGet = scrollPosition.get();
                }
            }
            if ((dirtyFlags & 52L) != 0) {
                ObservableField<Boolean> hasSelection = null;
                if (viewModel != null) {
                    hasSelection = viewModel.getHasSelection();
                }
                this.updateRegistration(2, hasSelection);
                if (hasSelection != null) {
                    hasSelectionFiledGet = hasSelection.get();
                }
            }
            if ((dirtyFlags & 56L) != 0) {
                ObservableField<String> title = null;
                if (viewModel != null) {
                    title = viewModel.getTitle();
                }
                this.updateRegistration(3, title);
                if (title != null) {
                    titleFiledGet = title.get();
                }
            }
        }
        // The selection value goes to ViewBindings2.setVisibleOrGone for the root view; it is null
        // when there is no view model or hasSelection is null.
        if ((dirtyFlags & 52L) != 0) {
            ViewBindings2.setVisibleOrGone(this.root, hasSelectionFiledGet);
        }
        if ((dirtyFlags & 49L) != 0) {
            RecyclerViewBindings.scrollToPosition(this.recyclerView, scrollPositionFiledGet);
        }
        if ((dirtyFlags & 32L) != 0) {
            // Only a full invalidation (0x20) sets the toolbar title, from a string resource, so
            // setViewModel leaves it alone.
            this.partialToolbarBinding.setTitle(this.getRoot().getResources().getString(CoreUiResources.select_city_title));
        }
        if ((dirtyFlags & 56L) != 0) {
            this.titleText4.setText(titleFiledGet);
        }
        // Nested bindings run after this binding's own updates, so the toolbar title set just
        // above is applied in the same pass.
        executeBindingsOn((ViewDataBinding) this.partialToolbarBinding);
        executeBindingsOn((ViewDataBinding) this.emptyState);
    }

    static {
        // IncludedLayouts(8) matches the eight slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0,
                new String[]{"partial_toolbar_red"},
                new int[]{5},
                new int[]{LayoutIds.partial_toolbar_red}
        );
        sIncludes.setIncludes(
                1,
                new String[]{"partial_screen_state"},
                new int[]{6},
                new int[]{LayoutIds.partial_screen_state}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdsMain.header_text, 7);
    }
}
