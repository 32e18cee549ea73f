// Stand-in for alphabetsindexfastscrollrecycler's IndexFastScrollRecyclerView: a plain RecyclerView without the index bar.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Each setter only stores its value in a field, whereas the library's view applies these settings
 * to the index bar it draws.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {
    public IndexFastScrollRecyclerView(Context context) {
        super(context);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The index bar's look: kept so the screen's settings are held, though no bar is drawn.
    private boolean indexBarVisible = true;
    private boolean indexBarHighLightTextVisible;
    private boolean previewVisible = true;
    private int indexBarColor;
    private int indexBarTextColor;
    private int indexbarHighLightTextColor;

    public void setIndexBarVisibility(boolean shown) {
        indexBarVisible = shown;
    }

    public void setIndexBarHighLightTextVisibility(boolean shown) {
        indexBarHighLightTextVisible = shown;
    }

    public void setPreviewVisibility(boolean shown) {
        previewVisible = shown;
    }

    public void setIndexBarColor(int color) {
        indexBarColor = color;
    }

    public void setIndexBarTextColor(int color) {
        indexBarTextColor = color;
    }

    public void setIndexbarHighLightTextColor(int color) {
        indexbarHighLightTextColor = color;
    }
}
