/*
 * Inflates inning_score_layout into a row of five item text views plus a player name. inflate
 * finds each view by ID and throws a NullPointerException naming the first ID it cannot find. The
 * root LinearLayout is exposed twice, as root and as container, which are the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import liveline.matchscores.cricketline.livescores.liveline.R;

public final class InningScoreLayoutBinding {

    public final LinearLayout root;

    public final TextView itemOne;

    public final TextView itemTwo;

    public final TextView itemThree;

    public final TextView itemFour;

    public final TextView itemFive;

    public final LinearLayout container;

    public final TextView playerName;

    /**
     * The parameters run itemFive, itemFour, itemOne, itemThree, itemTwo, which differs from the
     * field order. Passing the arguments in the wrong order would silently swap columns, because
     * every one of them is a TextView.
     */
    public InningScoreLayoutBinding(LinearLayout root, TextView itemFive,
            TextView itemFour, TextView itemOne, TextView itemThree,
            TextView itemTwo, LinearLayout container,
            TextView playerName) {
        this.root = root;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.container = container;
        this.playerName = playerName;
    }

    public static InningScoreLayoutBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.inning_score_layout, null, false);
        int id;
        missingId: {
            // Lookups run five, four, one, three, two, then player_name, and the first null one
            // stops the chain, so only that one ID is reported even if several are missing.
            id = R.id.item_five;
            TextView itemFive = rootView.findViewById(id);
            if (itemFive == null) {
                break missingId;
            }

            id = R.id.item_four;
            TextView itemFour = rootView.findViewById(id);
            if (itemFour == null) {
                break missingId;
            }

            id = R.id.item_one;
            TextView itemOne = rootView.findViewById(id);
            if (itemOne == null) {
                break missingId;
            }

            id = R.id.item_three;
            TextView itemThree = rootView.findViewById(id);
            if (itemThree == null) {
                break missingId;
            }

            id = R.id.item_two;
            TextView itemTwo = rootView.findViewById(id);
            if (itemTwo == null) {
                break missingId;
            }

            // container is not looked up by ID; it is the inflated root itself cast to
            // LinearLayout, so this cast throws if the layout's root is a different type.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.player_name;
            TextView playerName = rootView.findViewById(id);
            if (playerName == null) {
                break missingId;
            }

            // The same LinearLayout is passed as both root and container.
            return new InningScoreLayoutBinding(container, itemFive, itemFour,
                    itemOne, itemThree, itemTwo, container, playerName);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
