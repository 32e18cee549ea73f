/*
 * Base binding for a classic feed row: it holds the image, frame and container views that a
 * subclass passes in. It also keeps the bound ClassicItem and two click listeners in protected
 * fields. The setters are abstract, so a subclass stores each value and schedules a rebind. The
 * getters only return what the last setter stored, and return null before any setter has run.
 */
package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.core.model.feed.ClassicItem;

public abstract class ClassicItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final LinearLayout container;

    protected ClassicItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
                                 FrameLayout frame, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.frame = frame;
        this.container = container;
    }

    public ClassicItem getItem() {
        return item;
    }

    public abstract void setPrimaryClickListener(View.OnClickListener onClickListener);

    /**
     * Written by the subclass's setItem; read back by getItem and by the subclass when it binds
     * views.
     */
    protected ClassicItem item;

    public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);

    public abstract void setItem(ClassicItem item);

    protected View.OnClickListener primaryClickListener;
    protected View.OnClickListener secondaryClickListener;

   
    public View.OnClickListener getPrimaryClickListener() {
        return primaryClickListener;
    }

    public View.OnClickListener getSecondaryClickListener() {
        return secondaryClickListener;
    }
}
