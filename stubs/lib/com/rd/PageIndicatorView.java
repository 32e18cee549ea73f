// Stand-in for PageIndicatorView (com.rd): keeps the count and the selected page.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Only the count and selection are stored, and no dots are drawn, unlike the library.
 */
public class PageIndicatorView extends View {
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setSelection(int position) {
        this.selection = position;
    }

    public int getSelection() {
        return selection;
    }
}
