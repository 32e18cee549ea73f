// Stand-in for the data-binding runtime: a ViewStub in a binding, bound once it is inflated.
package androidx.databinding;

import android.view.ViewStub;

import androidx.annotation.Nullable;

public class ViewStubProxy {
    private ViewStub viewStub;
    private ViewDataBinding binding;
    private ViewDataBinding containingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        this.viewStub = viewStub;
        viewStub.setOnInflateListener((stub, inflated) -> {
            this.viewStub = null;
            DataBindingComponent component = containingBinding != null ? containingBinding.bindingComponent : null;
            binding = DataBindingUtil.bind(component, inflated, stub.getLayoutResource());
            if (containingBinding != null) {
                containingBinding.invalidateAll();
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        this.containingBinding = containingBinding;
    }

    /** The stub until it is inflated, then null. */
    @Nullable
    public ViewStub getViewStub() {
        return viewStub;
    }

    /** The binding of the inflated layout, or null before inflation or for a layout without one. */
    @Nullable
    public ViewDataBinding getBinding() {
        return binding;
    }
}
