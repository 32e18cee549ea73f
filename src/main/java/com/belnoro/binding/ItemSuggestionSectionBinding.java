/*
 * Wraps a layout whose root view is a single TextView, and offers inflate and bind as the two ways
 * to create the wrapper.
 */
package com.belnoro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belnoro.R;

public final class ItemSuggestionSectionBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final TextView rootView;

    private ItemSuggestionSectionBinding(@androidx.annotation.NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public TextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemSuggestionSectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view to the parent only when asked; with
        // attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_suggestion_list_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemSuggestionSectionBinding bind(@androidx.annotation.NonNull View rootView) {
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }


        // A root that is not a TextView fails here with a ClassCastException.
        return new ItemSuggestionSectionBinding((TextView) rootView);
    }
}
