package app.base.hilt.fragments;

import android.content.SharedPreferences;
import android.widget.ProgressBar;

/**
 * On a non-empty snapshot, stores its integer as the event key, saves it, and loads that event.
 */
public final class HomeValueListener implements h.d.d.i.n_2 {
    public final LiveFragment fragment;

    @Override
    public void b(h.d.d.i.a snapshot) {
        k.o.c.h_2.e(snapshot, "snapshot");
        if (!snapshot.a_4.f.isEmpty()) {
            this.fragment.eventKey = ((Number) snapshot.d(Integer.TYPE)).intValue();
            LiveFragment res = this.fragment;
            int key = res.eventKey;
            // Saved before loading; apply() writes to disk in the background, so the load does not
            // wait for it.
            SharedPreferences.Editor editor = res.i().getSharedPreferences("UserSharedPref", 0).edit();
            editor.putInt("eventKey", key);
            editor.apply();
            fragment.loadEvent(this.fragment.eventKey);
        } else {
            ProgressBar progressBar = fragment.getFragBinding().progressBar;
            k.o.c.h_2.d(progressBar, "fragBinding.progressBar");
            // 8 is View.GONE.
            progressBar.setVisibility(8);
        }
    }

    @Override
    public void a(h.d.d.i.b error) {
        k.o.c.h_2.e(error, "error");
        // Errors only hide the progress bar; the event key stays unchanged.
        ProgressBar progressBar = fragment.getFragBinding().progressBar;
        k.o.c.h_2.d(progressBar, "fragBinding.progressBar");
        progressBar.setVisibility(8);
    }

    public HomeValueListener(LiveFragment fragment) {
        this.fragment = fragment;
    }
}
