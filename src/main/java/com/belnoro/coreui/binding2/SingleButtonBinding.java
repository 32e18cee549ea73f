/*
 * View binding for a layout with a ConstraintLayout root and one required Button. inflate creates
 * the layout and defers to bind, which finds the button by id and wraps both in an instance.
 */
package com.belnoro.coreui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belnoro.coreui.LayoutIds;
import com.belnoro.coreui.ResourceIdsMain;

public final class SingleButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    private SingleButtonBinding(@NonNull ConstraintLayout rootView,
                                @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layoutSingleButton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleButtonBinding bind(@NonNull View rootView) {
        int id = ResourceIdsMain.button;
        Button button = (Button) rootView.findViewById(id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        return new SingleButtonBinding((ConstraintLayout) rootView, button);
    }
}
