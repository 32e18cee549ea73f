/*
 * Base binding holding one protected String; a subclass supplies setText, which receives the text
 * the layout shows.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
    protected String text;

    protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(String text);

}
