// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served by Maven Central): an ImageView that keeps the zoomable setting; taps outside the photo reach the outside-tap listener; pinch zoom itself is not rebuilt.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private boolean zoomable = true;
    private OnOutsidePhotoTapListener outsidePhotoTapListener;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    public boolean isZoomable() {
        return zoomable;
    }

    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) {
        this.outsidePhotoTapListener = listener;
    }

    /** A tap (a touch released) outside the drawn photo goes to the outside-tap listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && outsidePhotoTapListener != null
                && getDrawable() != null) {
            RectF shown = new RectF(getDrawable().getBounds());
            getImageMatrix().mapRect(shown);
            if (!shown.contains(event.getX() - getPaddingLeft(), event.getY() - getPaddingTop())) {
                outsidePhotoTapListener.onOutsidePhotoTap(this);
                return true;
            }
        }
        return super.onTouchEvent(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }
}
