/*
 * Holds typed references to the main screen's root ConstraintLayout and its FrameLayout container.
 * The caller supplies views it has already found, so no lookup happens here.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding {

    public final ConstraintLayout root;

    public final FrameLayout container;

    public ActivityMainBinding(ConstraintLayout root, BottomNavigationView navigationView,
            FrameLayout container) {
        this.root = root;
        this.container = container;
    }
}
