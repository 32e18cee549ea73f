/*
 * Loads a URL into a WebView from the ObservableField exposed by StaticWebViewModel, and reloads
 * it when that field changes. Binding registers the field in local slot 0 and reads its value. A
 * later set on the field reaches onFieldChange, which marks bit 1 and causes a rebind.
 * invalidateAll sets bit 4, and executeBindings acts when any of the three low bits is set.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.belnoro.coreui.binding.WebViewBindings;
import com.belnoro.feature.statics.webview.StaticWebViewModel;

public class WebViewBinding2 extends WebViewLayoutBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final WebView webView;
    private long mDirtyFlags = -1L;

    public WebViewBinding2(DataBindingComponent component, @NonNull View view) {
        this(
                component,
                view,
                mapBindings(component, view, 1, sIncludes, sViewsWithIds)
        );
    }

    private WebViewBinding2(DataBindingComponent component, View view, Object[] objects) {
        // One local observable slot, index 0, is reserved for the URL field.
        super(component, view, 1);
        this.webView = (WebView) objects[0];
        this.webView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only fieldId 0, the whole-object change an ObservableField reports, marks the URL dirty; any
     * other id returns false and causes no rebind.
     */
    private boolean onChangeUrl(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object argObject, int i2) {
        // Slot 0 is the only registration, so any other local id is ignored.
        if (i != 0) {
            return false;
        }
        return onChangeUrl((ObservableField) argObject, i2);
    }

    @Override
    protected void executeBindings() {
        String url = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StaticWebViewModel viewModel = this.viewModel;
        // 7 covers bits 1, 2 and 4, so a URL change or a full invalidation reloads the page.
        boolean flag = (dirtyFlags & 7L) != 0;
        if (flag) {
            boolean notNull;
            ObservableField<String> field = null;
            if (viewModel != null) {
                notNull = true;
            } else {
                notNull = false;
            }
            if (notNull) {
                field = viewModel.getUrl();
            }
            // This swaps the observed field for slot 0, or drops it when field is null; it runs
            // before the read so later sets on the new field are heard.
            updateRegistration(0, field);

            if (field != null) {
                url = field.get();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // url stays null when the model or its field is null, and that null is passed on
            // unchanged.
            WebViewBindings.loadUrlWithProgress(this.webView, url);
        }
    }
}
