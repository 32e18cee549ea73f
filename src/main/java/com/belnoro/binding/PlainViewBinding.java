/*
 * Abstract binding base that adds nothing to ViewDataBinding beyond a constructor that passes the
 * component, root and local field count through.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding extends ViewDataBinding {

    protected PlainViewBinding(Object _bindingComponent, View _root,
                               int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
