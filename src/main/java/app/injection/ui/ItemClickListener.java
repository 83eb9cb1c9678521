/*
 * Row click handler. It remembers the adapter and the row's bound position, and on a click it
 * passes the event at that position to the adapter's listener.
 */
package app.injection.ui;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final MatchAdapter adapter;
    public final int position;

    public ItemClickListener(MatchAdapter matchAdapter, int position) {
        this.adapter = matchAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.listener.onItemClick(adapter.events.get(position));

    }
}
