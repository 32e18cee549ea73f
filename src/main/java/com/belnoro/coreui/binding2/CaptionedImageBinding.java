/*
 * Base binding for a captioned-image layout. It holds the image, selection overlay and container
 * views handed in by a concrete subclass. It also holds the item and two click listeners, which
 * the abstract setters are left to store. Each getter returns its stored field as it is, so it
 * reflects whatever a subclass last assigned.
 */
package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.core.model.feed.CaptionedImageItem;

public abstract class CaptionedImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final FrameLayout selectionOverlay;
    @NonNull
    public final LinearLayout container;
    /**
     * Protected so that subclass setters can assign these fields; all three stay null until that
     * happens.
     */
    protected CaptionedImageItem item;
    protected View.OnClickListener itemClickListener;
    protected View.OnClickListener checkClickListener;

    /**
     * The views arrive already looked up by the subclass. _localFieldCount goes to ViewDataBinding
     * as the number of observable slots the subclass uses.
     */
    protected CaptionedImageBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, ImageView image, FrameLayout selectionOverlay, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.selectionOverlay = selectionOverlay;
        this.container = container;
    }

    public abstract void setItem(CaptionedImageItem item);

    public CaptionedImageItem getItem() {
        return item;
    }

    public abstract void setItemClickListener(View.OnClickListener itemClickListener);

    public abstract void setCheckClickListener(View.OnClickListener checkClickListener);

    public View.OnClickListener getItemClickListener() {
        return itemClickListener;
    }

    public View.OnClickListener getCheckClickListener() {
        return checkClickListener;
    }
}
