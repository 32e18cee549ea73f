/*
 * Holds a SocialActionItem and a click handler as protected fields for a layout with no exposed
 * views, and declares no setters of its own.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.model.appvirality.SocialActionItem;

public abstract class SocialActionItemBinding extends ViewDataBinding {
    protected SocialActionItem mSocialAction;
    protected View.OnClickListener mClickHandler;

    protected SocialActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
