/*
 * Abstract binding that only exposes one frame layout from the inflated layout. It has no bound
 * variable, so nothing needs to be set after construction.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMapNaverBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout mapFrame;


    /**
     * Keeps the single frame reference; _localFieldCount comes from the concrete subclass.
     */
    protected FragmentMapNaverBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout mapFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapFrame = mapFrame;
    }
}
