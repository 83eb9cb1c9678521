/*
 * Holds the match list screen's views: the root, two FrameLayouts that host banner ads, and the
 * RecyclerView of matches. MatchListFragment builds it only after finding each view.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentMatchListBinding {

    public final ConstraintLayout root;

    public final FrameLayout adView2;

    public final FrameLayout adViewLayout;

    public final RecyclerView rvUpcomingMatch;

    public FragmentMatchListBinding(ConstraintLayout root, FrameLayout adView2,
            FrameLayout adViewLayout, RecyclerView rvUpcomingMatch) {
        this.root = root;
        this.adView2 = adView2;
        this.adViewLayout = adViewLayout;
        this.rvUpcomingMatch = rvUpcomingMatch;
    }

}
