/*
 * Holds a list screen's views: the root ConstraintLayout, two FrameLayouts used as ad slots, and a
 * RecyclerView. The caller must supply every view already looked up.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentSecondaryListBinding {

    public final ConstraintLayout root;

    public final FrameLayout adView2;

    public final FrameLayout adViewLayout;

    public final RecyclerView recyclerView;

    public FragmentSecondaryListBinding(ConstraintLayout root,
            FrameLayout adView2, FrameLayout adViewLayout,
            RecyclerView recyclerView) {
        this.root = root;
        this.adView2 = adView2;
        this.adViewLayout = adViewLayout;
        this.recyclerView = recyclerView;
    }
}
