/*
 * Wraps a layout whose root is a ConstraintLayout and exposes only that root view.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintRootBinding {

    public final ConstraintLayout root;

    public ConstraintRootBinding(ConstraintLayout root) {
        this.root = root;
    }

}
