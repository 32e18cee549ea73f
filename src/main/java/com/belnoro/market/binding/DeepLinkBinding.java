/*
 * Base binding for a layout whose one exposed view is a FrameLayout container, with a
 * DeeplinkViewModel variable kept in a protected field and set through an abstract setter.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DeepLinkBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    protected DeepLinkBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    protected com.belnoro.market.feature.deeplink.DeeplinkViewModel deepLink;

    public abstract void setDeepLink(@Nullable com.belnoro.market.feature.deeplink.DeeplinkViewModel viewModel);
}
