/*
 * Abstract data-binding base for a profile header layout, holding its divider view, its title
 * TextView and a GenderViewModel that concrete subclasses receive through setProfileItem.
 */
package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.feature.profile.genderselect.GenderViewModel;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    protected GenderViewModel profileItem;

    protected ProfileHeaderBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View divider,
            TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
    }

    public abstract void setProfileItem(GenderViewModel profile);

    /**
     * Returns the protected field as it is; nothing in this class assigns it, so it is null until
     * a subclass does.
     */
    public GenderViewModel getProfileItem() {
        return profileItem;
    }
}
