// Stand-in for carouselview's CarouselView: a frame showing one ImageView per page, filled by the ImageListener.
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CarouselView extends FrameLayout {
    private ImageListener imageListener;
    private ImageClickListener imageClickListener;
    private int pageCount;
    private int currentItem;
    private final ImageView imageView;

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        // One ImageView is refilled by show(), with no swiping or auto-play, unlike the library,
        // whose pager slides between images.
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A tap anywhere on the carousel is a tap on its current page.
        setOnClickListener(v -> {
            if (imageClickListener != null && pageCount > 0) {
                imageClickListener.onClick(currentItem);
            }
        });
    }

    public void setImageListener(ImageListener listener) {
        imageListener = listener;
        show();
    }

    public void setImageClickListener(ImageClickListener listener) {
        imageClickListener = listener;
    }

    public void setPageCount(int count) {
        pageCount = count;
        currentItem = 0;
        show();
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setCurrentItem(int item) {
        if (item >= 0 && item < pageCount) {
            currentItem = item;
            show();
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private void show() {
        if (imageListener != null && pageCount > 0) {
            imageListener.setImageForPosition(currentItem, imageView);
        }
    }
}
