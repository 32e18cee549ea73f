/*
 * Binding for a restaurant about screen that shows Spanned text from an AboutViewModel and holds
 * two view stubs, firstList and secondList. Setting the view model (bit 0x2) or a change in its
 * htmlText observable (bit 0x1) flags the binding, and 0x4 marks a full refresh. executeBindings
 * re-reads the observable, re-registers its listener and sets the text. It then runs the bindings
 * of whichever stubs have been inflated.
 */
package com.belnoro.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.R;
import com.belnoro.feature.restaurant.about.AboutViewModel;

public class RestaurantDirectionsBinding extends RestaurantListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The stubs take slots 2 and 3, after the root scroll view at 0 and the text view at 1.
        sViewsWithIds.put(R.id.directions_view, 2);
        sViewsWithIds.put(R.id.operating_hour_view, 3);
    }
    @NonNull
    private final NestedScrollView rootLayout;
    @NonNull
    private final TextView htmlTextView;
    private long mDirtyFlags = 0xffffffffffffffffL;
    public RestaurantDirectionsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RestaurantDirectionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field (htmlText, local id 0); the stubs are wrapped in ViewStubProxy so
        // each can get a binding once inflated.
        super(bindingComponent, root, 1
            , new ViewStubProxy((ViewStub) bindings[2])
            , new ViewStubProxy((ViewStub) bindings[3])
            );
        // Setting this binding as container lets a stub's binding, once inflated, be linked back
        // to this one.
        this.firstList.setContainingBinding(this);
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.htmlTextView = (TextView) bindings[1];
        this.htmlTextView.setTag(null);
        this.secondList.setContainingBinding(this);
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
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHtmlText((ObservableField<Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHtmlText(ObservableField<Spanned> HtmlText, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the text bit and triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AboutViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        AboutViewModel viewModel = this.viewModel;
        Spanned htmlTextF1 = null;
        ObservableField<Spanned> htmlText = null;

        // 0x7 covers all three bits, so the observable is re-read on any change. Without a view
        // model, htmlText stays null, the slot-0 registration is dropped and the text view
        // receives null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    htmlText = viewModel.getHtmlText();
                }
                updateRegistration(0, htmlText);

                if (htmlText != null) {
                    htmlTextF1 = htmlText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.htmlTextView, htmlTextF1);
        }
        // getBinding stays null until a stub is inflated, so uninflated stubs are skipped and
        // inflated ones run their pending bindings in this pass.
        if (firstList.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(firstList.getBinding());
        }
        if (secondList.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(secondList.getBinding());
        }
    }
}
