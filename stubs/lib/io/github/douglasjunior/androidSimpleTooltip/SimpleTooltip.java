// Stand-in for the tooltip library android-simple-tooltip (io.github.douglasjunior.androidSimpleTooltip, not served by Maven Central): a PopupWindow showing a content layout above or below an anchor view; no arrow or animation is drawn.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class SimpleTooltip {

    /** Told when the tooltip's content is clicked. */
    public interface OnClickListener {
        void onClick(SimpleTooltip tooltip);
    }

    private final Builder builder;
    private final View contentView;
    private final PopupWindow popup;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
        this.contentView = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null, false);
        int padding = builder.paddingRes != 0
                ? builder.context.getResources().getDimensionPixelSize(builder.paddingRes) : 0;
        contentView.setPadding(padding, padding, padding, padding);
        contentView.setOnClickListener(v -> {
            if (builder.clickListener != null) builder.clickListener.onClick(this);
            if (builder.dismissOnInsideTouch) dismiss();
        });
        popup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, builder.modal);
        popup.setBackgroundDrawable(new ColorDrawable(builder.transparentOverlay ? 0 : builder.backgroundColor));
        popup.setOutsideTouchable(builder.dismissOnOutsideTouch);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) contentView.findViewById(id);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    /** Shows the content above (Gravity.TOP) or below the anchor, moved down by the y offset. */
    public void show() {
        final View anchor = builder.anchorView;
        anchor.post(() -> {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int y = builder.gravity == Gravity.TOP
                    ? location[1] - contentView.getMeasuredHeight()
                    : location[1] + anchor.getHeight();
            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], y + (int) builder.offsetY);
        });
    }

    public void dismiss() {
        if (popup.isShowing()) popup.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private int layoutRes;
        private float offsetY;
        private int paddingRes;
        private int gravity = Gravity.BOTTOM;
        private int backgroundColor;
        private boolean dismissOnInsideTouch = true;
        private boolean dismissOnOutsideTouch = true;
        private boolean modal;
        private boolean transparentOverlay = true;
        private int arrowDirection;
        private OnClickListener clickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder contentView(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder offsetY(float offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder padding(int dimenRes) {
            this.paddingRes = dimenRes;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismiss) {
            this.dismissOnInsideTouch = dismiss;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismiss) {
            this.dismissOnOutsideTouch = dismiss;
            return this;
        }

        public Builder modal(boolean modal) {
            this.modal = modal;
            return this;
        }

        public Builder transparentOverlay(boolean transparent) {
            this.transparentOverlay = transparent;
            return this;
        }

        public Builder arrowDirection(int direction) {
            this.arrowDirection = direction;
            return this;
        }

        public Builder onClickListener(OnClickListener listener) {
            this.clickListener = listener;
            return this;
        }

        /**
         * Builds without checking that a context and an anchor view were set, where the library's
         * build throws IllegalArgumentException for either; here a missing anchor fails only once
         * show() calls post on it.
         */
        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
