/*
 * Loads a URL, taken from a no-show view model, into a web view and reloads it when that URL
 * changes. setNoShowData sets one dirty bit, a change of the URL's observable field sets another
 * through onFieldChange, and invalidateAll sets a third; each of them requests a rebind.
 * executeBindings then reads and clears the bits, moves the observer onto the current URL field
 * and hands the URL to the loader. The bits sit behind the instance lock because setters and
 * observer callbacks write them while executeBindings reads and clears them.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.feature.ernoshow.ErNoShowViewModel2;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityErNoshowWebviewBinding extends NoShowWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sends the appbar and toolbar ids to slots 2 and 3. Slots 0 and 1 hold the root layout
        // and the web view that the private constructor reads, which makes the four slots
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.er_no_show_appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityErNoshowWebviewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a four-element array indexed by the
        // slot numbers used in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityErNoshowWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the URL field is ever registered. Each cast must
        // match the slot layout from the static block.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[2], (WebView) bindings[1], (Toolbar) bindings[3]);
        // Clears the tag left on the view for binding lookup.
        this.webView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // invalidateAll runs last so the first rebind sees every field assigned. It also
        // overwrites the all-ones initial flag value with the full-refresh bit alone.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stays true from the moment any bit is set until executeBindings has consumed it.
     */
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
        synchronized(this) {
                // The value 4 is the full-refresh bit. It lies inside the 0x7 mask in
                // executeBindings, so the URL is re-read and the loader is called again even when
                // neither the model nor the URL changed.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the URL field registered in executeBindings. Any other id is not tracked
     * here and returns false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only property id 0, a change of the field's whole value, sets bit 0x1. Returning true lets a
     * rebind be scheduled.
     */
    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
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
     * Stores the model first and then sets 0x2, so the next executeBindings reads the URL field
     * from the new model and not the old one.
     */
    @Override
    public void setNoShowData(@Nullable ErNoShowViewModel2 NoShowData) {
        this.mNoShowData = NoShowData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // BR id of the bound variable
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        java.lang.String viewModelUrlGet = null;
        com.belnoro.feature.ernoshow.ErNoShowViewModel2 noShowData = this.mNoShowData;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;

        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // All three bits lead to the same work, because the URL depends on the model and is also
        // observed on its own.
        if ((dirtyFlags & 0x00000007L) != 0) {
            if (noShowData != null) {
                // read noShowData.url
                viewModelUrl = noShowData.getUrl();
            }
            // Called even when viewModelUrl is null. Switching to a null model, or to one without
            // a URL field, therefore drops the listener on the previous field instead of leaving
            // it attached.
            updateRegistration(0, viewModelUrl);

            // read noShowData.url.get()
            if (viewModelUrl != null) {
                viewModelUrlGet = viewModelUrl.get();
            }
        }

        // value setters
        if ((dirtyFlags & 0x00000007L) != 0) {
            // viewModelUrlGet stays null when there is no model, no URL field or no value. The
            // loader is called again even when the URL string has not changed.
            com.belnoro.coreui.binding.WebViewBindings.loadUrlWithClient(this.webView, viewModelUrlGet, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
