// Stand-in for the data-binding runtime (androidx.viewbinding), which the registry does not serve.
package androidx.viewbinding;

import android.view.View;

/** A generated class that holds the views of one layout. */
public interface ViewBinding {
    /** The outermost view of the layout. */
    View getRoot();
}
