/*
 * Binds an onboarding screen's next button to a MarketOnboardingViewModel. setOnboardingItem
 * stores the model, sets dirty bit 1 and requests a rebind; executeBindings then attaches the
 * model's click listener to the button. The retry view is a ViewStub wrapped in a ViewStubProxy,
 * so its layout and binding exist only after it is inflated. Until then the proxy has no binding
 * and only the button is updated.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.belnoro.market.BindingVariables;
import com.belnoro.market.ViewIds;
import com.belnoro.market.feature.onboarding.MarketOnboardingViewModel;

public class OnboardingButtonBinding extends OnboardingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the stub is found by id; the root and the button in slot 1 are located by their
        // binding tags.
        sViewsWithIds.put(ViewIds.retryView, 2);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootLayout;

    public OnboardingButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            // Bit 2 alone marks a full invalidation; mask 3 in executeBindings includes it
            // together with the model bit.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public void setOnboardingItem(MarketOnboardingViewModel onboardingItem) {
        this.mOnboardingItem = onboardingItem;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MarketOnboardingViewModel onboardingItem = this.mOnboardingItem;
        View.OnClickListener clickListener = null;

        long flagsValue = dirtyFlags & 3L;

        // When the model is null the listener stays null, so the button loses any previous
        // listener.
        if ((flagsValue != 0L) && (onboardingItem != null)) {
            clickListener = onboardingItem.getClickListener();
        }

        if ((flagsValue != 0L)) {
            this.nextButton.setOnClickListener(clickListener);
        }

        // Runs the inflated retry layout's own pending bindings in the same pass. Before inflation
        // getBinding is null, and this step is skipped.
        if ((retryView.getBinding() != null)) {
            ViewDataBinding.executeBindingsOn(retryView.getBinding());
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    private OnboardingButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], new ViewStubProxy((ViewStub) bindings[2]));

        this.nextButton.setTag(null);
        // Links the proxy to this binding so that a layout inflated from the stub later is
        // attached to it.
        this.retryView.setContainingBinding(this);

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
