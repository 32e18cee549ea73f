/*
 * Holds direct references to the views of a suggestion row: a root ConstraintLayout plus count and
 * name text views. inflate builds the row from item_suggestion_list and then passes it to bind.
 * bind looks up both children by ID and throws a NullPointerException that names the first missing
 * view. The references are final and are set only through bind.
 */
package com.belnoro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belnoro.R;

public final class ItemSuggestionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView name;

    private ItemSuggestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
                                  @NonNull TextView name) {
        this.rootView = rootView;
        this.count = count;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false, so the returned root is the row itself
        // and not the parent. It is added by hand afterwards, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_suggestion_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuggestionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before it checks for null, so breaking out of this
        // labelled block leaves id holding the first view that was not found.
        missingId: {
            id = R.id.count;
            TextView count = (TextView) rootView.findViewById(id);
            if (count == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout. Any other root fails this cast with a
            // ClassCastException, not with the missing-view error.
            return new ItemSuggestionBinding((ConstraintLayout) rootView, count, name);
        }
        // The resource name of the missing ID, such as its package, type and entry name, makes the
        // exception message identify the layout child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
