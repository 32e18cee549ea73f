/*
 * Base binding for a layout with a constraint root, a bottom navigation bar and a content frame:
 * the constructor stores the three views once, and a subclass supplies setHome, which receives the
 * HomeViewModel the layout reads.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.home.HomeViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class HomeBaseBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Protected so a subclass's setHome can store the model here; it holds null until a subclass
     * assigns it.
     */
    protected HomeViewModel home;
    @NonNull
    public final FrameLayout contentFrame;

    protected HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNavigation, ConstraintLayout rootLayout, FrameLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
    }

    public abstract void setHome(HomeViewModel home);

}
