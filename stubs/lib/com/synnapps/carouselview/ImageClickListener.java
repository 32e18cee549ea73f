// Stand-in for carouselview's ImageClickListener: a tap on one carousel page.
package com.synnapps.carouselview;

public interface ImageClickListener {
    void onClick(int position);
}
