// Stand-in for the skeleton placeholder library (com.ethanhua:skeleton, not served): a placeholder shown in place of content.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
