package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.LayoutIds;
import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.coreui.binding2.ToolbarBinding;
import com.belnoro.market.BindingVariables;
import com.belnoro.market.ViewIds;
import com.belnoro.market.feature.dealactivation.landing.LandingViewModel;

/**
 * Binds a screen made of two included bindings and a state view. It pushes no values of its own
 * and only drives the included bindings.
 */
public class ActivationScreenBinding extends ActivationLandingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes sit in slots 2 and 3 and the state view in slot 4. Slots 0 and 1 are the
        // root and the content container.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"partial_toolbar_red"}, new int[]{2}, new int[]{LayoutIds.partial_toolbar_red});
        sIncludes.setIncludes(1, new String[]{"partial_screen_state"}, new int[]{3}, new int[]{LayoutIds.partial_screen_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.stateView, 4);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final FrameLayout contentContainer;

    public ActivationScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 0. Bit 0 records any change of this included binding; other field ids are
     * ignored and return false.
     */
    private boolean onChangeToolbar(BaseEmailBinding toolbar, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 1, recorded in bit 1.
     */
    private boolean onChangeScreenState(ToolbarBinding screenState, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << 1;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in either included binding counts as pending here too.
        if (screenState.hasPendingBindings()) {
            return true;
        }

        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 3 is set. The included bindings are invalidated on their own in the next
            // lines.
            mDirtyFlags = 1L << 3;
        }

        screenState.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int fieldId) {
        switch (i) {
            case 0:
                return onChangeToolbar((BaseEmailBinding) o, fieldId);
            case 1:
                return onChangeScreenState((ToolbarBinding) o, fieldId);
        }

        return false;
    }

    /**
     * Stores the model without marking anything dirty or requesting a rebind.
     */
    @Override
    public void setViewModel(LandingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The flags are cleared but not read, so every pass runs both included bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        executeBindingsOn(screenState);
        executeBindingsOn(toolbar);
    }

    private ActivationScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (BaseEmailBinding) bindings[3],
                (View) bindings[4],
                (ToolbarBinding) bindings[2]);

        setContainedBinding(toolbar);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.contentContainer = (FrameLayout) bindings[1];
        this.contentContainer.setTag(null);

        setContainedBinding(screenState);

        setRootTag(root);
        invalidateAll();
    }
}
