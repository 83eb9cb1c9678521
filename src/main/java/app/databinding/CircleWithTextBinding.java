/*
 * Inflates the circle_with_text layout and holds its root, background image and text view
 * together. inflate looks up each child by ID in order and throws a NullPointerException naming
 * the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import liveline.matchscores.cricketline.livescores.liveline.R;

public final class CircleWithTextBinding {

    public final LinearLayout root;

    public final ImageView backgroundImage;

    public final TextView runText;

    public CircleWithTextBinding(LinearLayout root, ImageView backgroundImage,
            TextView runText) {
        this.root = root;
        this.backgroundImage = backgroundImage;
        this.runText = runText;
    }

    public static CircleWithTextBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is not attached, so the caller must add binding.root to a
        // parent itself.
        View rootView = inflater.inflate(R.layout.circle_with_text, null, false);
        int id;
        missingId: {
            id = R.id.background_image;
            ImageView backgroundImage = rootView.findViewById(id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.run_text;
            TextView runText = rootView.findViewById(id);
            if (runText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so any other root type in the layout fails here
            // with a ClassCastException.
            return new CircleWithTextBinding((LinearLayout) rootView, backgroundImage, runText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
