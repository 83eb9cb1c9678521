/*
 * Inflates wicket_inning_layout and holds the batsman, fall and score text views along with its
 * root. inflate looks up the three views in that order and throws a NullPointerException naming
 * the first missing ID. The root LinearLayout serves as both root and container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import liveline.matchscores.cricketline.livescores.liveline.R;

public final class WicketInningLayoutBinding {

    public final LinearLayout root;

    public final TextView batsman;

    public final TextView fall;

    public final TextView score;

    public final LinearLayout container;

    public WicketInningLayoutBinding(LinearLayout root, TextView batsman,
            TextView fall, TextView score,
            LinearLayout container) {
        this.root = root;
        this.batsman = batsman;
        this.fall = fall;
        this.score = score;
        this.container = container;
    }

    public static WicketInningLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent the view is left detached, and the caller attaches binding.root where
        // needed.
        View rootView = inflater.inflate(R.layout.wicket_inning_layout, null, false);
        int id;
        missingId: {
            id = R.id.batsman;
            TextView batsman = rootView.findViewById(id);
            if (batsman == null) {
                break missingId;
            }

            id = R.id.fall;
            TextView fall = rootView.findViewById(id);
            if (fall == null) {
                break missingId;
            }

            id = R.id.score;
            TextView score = rootView.findViewById(id);
            if (score == null) {
                break missingId;
            }

            // container is the inflated root cast to LinearLayout, not a child found by ID. A
            // layout with any other root type fails here.
            LinearLayout container = (LinearLayout) rootView;

            return new WicketInningLayoutBinding(container, batsman, fall, score,
                    container);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
