/*
 * Binds a map screen to a MapViewModel. A RelativeLayout root holds two FrameLayouts, each hosting
 * an included child layout, and the second frame is shown or hidden from the view model's
 * show-error-state observable. Observable callbacks and setViewModel only set bits in mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings then takes a snapshot of those bits
 * and clears them, updates the container's visibility when a matching bit is set, and always runs
 * both child bindings. invalidateAll and hasPendingBindings also reach into both children, so a
 * full refresh or a pending check covers the included layouts too.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;

public class MapScreenBinding extends FrameContentBinding  {

    /**
     * There are five binding slots: 0 is the root and 1 and 2 are the two frames. The includes
     * place the partial_map binding in slot 3 inside slot 1, and the partial_screen_state binding
     * in slot 4 inside slot 2. No view is looked up by id alone, so viewsWithIds stays null.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1, new String[] {"partial_map"}, new int[] {3}, new int[] {R.layout.partial_map});
        includes.setIncludes(2, new String[] {"partial_screen_state"}, new int[] {4}, new int[] {R.layout.partial_screen_state});
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final FrameLayout mapContainer;
    public MapScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    /**
     * The 3 passed to super counts observable slots, one per case in onFieldChange. It does not
     * count views; the casts follow the slot layout fixed in includes.
     */
    private MapScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[1]
            , (com.belnoro.coreui.binding2.BaseEmailBinding) bindings[4]
            , (com.belnoro.binding.MapPagerBinding) bindings[3]
            );
        this.frame.setTag(null);
        setContainedBinding(toolbarState);
        setContainedBinding(content);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mapContainer = (FrameLayout) bindings[2];
        this.mapContainer.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to -1. invalidateAll replaces
        // that with 16 (0x10), a bit inside the 0x19 mask, so the first pass reads the view model
        // and sets the container's visibility.
        invalidateAll();
    }

    /**
     * Only the invalidate-all bit is kept, because 0x10 already selects the single update block.
     * The children are invalidated too, so they rebind fully in the same pass through
     * executeBindingsOn.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16L;
        }
        content.invalidateAll();
        toolbarState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (toolbarState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot a value was registered under with updateRegistration, or the slot a
     * child was given. Returning true marks this binding dirty and leads to a rebind; false
     * ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBooleanFlag1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMapPartialFlag2((com.belnoro.binding.MapPagerBinding) object, fieldId);
            case 2 :
                return onChangeScreenStateFlag4((com.belnoro.coreui.binding2.BaseEmailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id for a change to the whole observed value; any other id is ignored.
     * Example: setting the show-error-state field sets bit 0x1, and 0x1 & 0x19 is non-zero, so the
     * next pass updates mapContainer.
     */
    private boolean onChangeBooleanFlag1(androidx.databinding.ObservableField<java.lang.Boolean> ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapPartialFlag2(com.belnoro.binding.MapPagerBinding MapPartial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenStateFlag4(com.belnoro.coreui.binding2.BaseEmailBinding ScreenState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.belnoro.feature.map.MapViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.mapPartialFlag
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMapPartialFlag = null;
        // viewModel
        com.belnoro.feature.map.MapViewModel viewModel = this.viewModel;
        // viewModel.mapPartialFlag.get()
        java.lang.Boolean viewModelMapPartialFlagGet = null;



        // 0x19 combines the observable bit 0x1, the view-model bit 0x8 and the invalidate bit
        // 0x10. Changes inside the children (0x2, 0x4) do not re-read the flag.
        if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mapPartialFlag
                        viewModelMapPartialFlag = viewModel.getShowErrorState();
                    }
                    // This runs even when the value is null. Switching to a null view model
                    // therefore drops the listener on the previous observable, so that observable
                    // can no longer dirty this binding.
                    updateRegistration(0, viewModelMapPartialFlag);


                    if (viewModelMapPartialFlag != null) {
                        // read viewModel.mapPartialFlag.get()
                        viewModelMapPartialFlagGet = viewModelMapPartialFlag.get();
                    }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.mapContainer, viewModelMapPartialFlagGet);
        }
            // These calls run on every pass, whatever bits were set, so each included layout
            // applies its own pending changes together with this one.
            executeBindingsOn(content);
            executeBindingsOn(toolbarState);
    }
    // dirty flag
    private  long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.mapPartialFlag
        flag 1 (0x2L): content
        flag 2 (0x4L): toolbarState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
