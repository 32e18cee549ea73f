/*
 * Abstract data-binding holder for a layout with two buttons, an image, a message text and two
 * ConstraintLayout guidelines, tied to a LocationPermissionViewModel item. The constructor passes
 * component, root and local field count to ViewDataBinding and stores each view. A concrete
 * subclass implements setItem, and getItem returns whatever mItem holds.
 */
package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.navigation.LocationPermissionViewModel;

public abstract class GuidelineButtonsBinding extends ViewDataBinding {

    /**
     * The view arguments are positional. Swapping two of the same type, such as the two buttons or
     * the two guidelines, still compiles but stores the wrong view in each field.
     */
    protected GuidelineButtonsBinding(Object component, View root, int localFieldCount
        , Button positiveButton
        , Button negativeButton
        , Guideline startGuideline
        , ImageView image
        , Guideline endGuideline
        , TextView message
        ) {
        super(component, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.startGuideline = startGuideline;
        this.image = image;
        this.endGuideline = endGuideline;
        this.message = message;
    }
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final ImageView image;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextView message;
    /**
     * Protected field that stays null until a subclass assigns it.
     */
    protected LocationPermissionViewModel mItem;

    public abstract void setItem(LocationPermissionViewModel item);

    public LocationPermissionViewModel getItem() {
        return mItem;
    }
}
