/*
 * Wraps a single ImageRatioView and keeps a CategoriesPlaceholder slot. It declares no
 * setViewModel, so no setter in this class ever fills that field.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageRatioBinding extends ViewDataBinding {
    protected com.belnoro.feature.categories.CategoriesPlaceholder mImageViewModel;
    @NonNull
    public final com.belnoro.coreui.common.customview.ImageRatioView imageRatioView;

    protected ImageRatioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belnoro.coreui.common.customview.ImageRatioView imageRatioView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageRatioView = imageRatioView;
    }
}
