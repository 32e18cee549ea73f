// Stand-in for materialrangebar's RangeBar: a row of ticks (the library's default five) with the two pins' range drawn on it; a tap moves the nearer pin to the tapped tick, and each change of the pins reaches its listener.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeBar extends View {
    private static final int TICKS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRangeBarChangeListener listener;
    private int leftIndex;
    private int rightIndex = TICKS - 1;

    public RangeBar(Context context) {
        super(context);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    public void setRangePinsByIndices(int leftPinIndex, int rightPinIndex) {
        leftIndex = leftPinIndex;
        rightIndex = rightPinIndex;
        invalidate();
        if (listener != null) {
            // Out-of-range indices are stored and drawn as given in this stub, unlike the library,
            // which throws IllegalArgumentException for an index outside its ticks.
            listener.onRangeChangeListener(this, leftIndex, rightIndex,
                    String.valueOf(leftIndex), String.valueOf(rightIndex));
        }
    }

    public int getLeftIndex() {
        return leftIndex;
    }

    public int getRightIndex() {
        return rightIndex;
    }

    private float tickX(int index) {
        float pad = getHeight() / 2f;
        return pad + index * (getWidth() - 2 * pad) / (TICKS - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(y / 5);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(tickX(0), y, tickX(TICKS - 1), y, paint);
        paint.setColor(Color.rgb(0xF2, 0x6B, 0x1D));
        canvas.drawLine(tickX(leftIndex), y, tickX(rightIndex), y, paint);
        for (int i = 0; i < TICKS; i++) {
            paint.setColor(i >= leftIndex && i <= rightIndex ? Color.rgb(0xF2, 0x6B, 0x1D) : Color.LTGRAY);
            canvas.drawCircle(tickX(i), y, i == leftIndex || i == rightIndex ? y / 2 : y / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Pins move only when a touch is released, jumping to the nearest tick, and cannot be
        // dragged, unlike the library, where a pin follows the finger.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int tick = Math.round((event.getX() - tickX(0)) / (tickX(1) - tickX(0)));
            tick = Math.max(0, Math.min(TICKS - 1, tick));
            if (Math.abs(tick - leftIndex) <= Math.abs(tick - rightIndex) && tick <= rightIndex) {
                setRangePinsByIndices(tick, rightIndex);
            } else {
                setRangePinsByIndices(leftIndex, tick);
            }
            performClick();
        }
        return true;
    }

    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                String leftPinValue, String rightPinValue);

        /**
         * This stub never calls onTouchStarted or onTouchEnded, unlike the library, which calls
         * them as a touch on the bar begins and ends.
         */
        void onTouchStarted(RangeBar rangeBar);

        void onTouchEnded(RangeBar rangeBar);
    }
}
